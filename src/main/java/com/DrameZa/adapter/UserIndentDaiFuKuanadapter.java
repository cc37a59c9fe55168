/*
 * Lists unpaid orders, each showing its item sub-rows, the item count and the total plus fee. Pay
 * calls getPayObject, which requests payment info and opens VipCardPayActivity for annual or
 * experience card orders and PayActivity for all others. Delete calls deleteIndent, which removes
 * the order on the server and then from the list, and notifies other screens through EventBus.
 * Both methods cast the context to BaseActivity for its progress dialog, user info, Gson and
 * toasts, so the adapter must be created with one.
 */
package com.DrameZa.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.DrameZa.R;
import com.DrameZa.activity.PayActivity;
import com.DrameZa.activity.VipCardPayActivity;
import com.DrameZa.base.BaseActivity;
import com.DrameZa.base.BaseApplication;
import com.DrameZa.base.BaseBean;
import com.DrameZa.base.MyBaseAdapter;
import com.DrameZa.bean.SaveOrderResultBean;
import com.DrameZa.bean.UserIndtentAllBean;
import com.DrameZa.event.EventRefreshCenterFragment;
import com.DrameZa.utils.HttpUtils;

import de.greenrobot.event.EventBus;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;

/**
 * 待付款订单
 */
public class UserIndentDaiFuKuanadapter extends MyBaseAdapter<UserIndtentAllBean.ObjectEntity.RecordListEntity> {

    public UserIndentDaiFuKuanadapter(Context context, List<UserIndtentAllBean.ObjectEntity.RecordListEntity> itemList) {
        super(context, itemList);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHoderdaifukuan hoderdaifukuan;
        if (convertView == null) {
            hoderdaifukuan = new ViewHoderdaifukuan();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_show_indent, null);
            hoderdaifukuan.test_layout_add = (LinearLayout) convertView.findViewById(R.id.test_layout_add);
            hoderdaifukuan.delete_indent = (Button) convertView.findViewById(R.id.item_delete_indent);
            hoderdaifukuan.go_zhifu = (Button) convertView.findViewById(R.id.item_go_zhifu);
            hoderdaifukuan.shangpin_num = (TextView) convertView.findViewById(R.id.item_indent_zonggong_sum);
            hoderdaifukuan.shangpin_price = (TextView) convertView.findViewById(R.id.item_indent_zonggong_price);
            convertView.setTag(hoderdaifukuan);
        } else {
            hoderdaifukuan = (ViewHoderdaifukuan) convertView.getTag();
        }
        // Clears item views left over from the recycled row before adding this order's items.
        hoderdaifukuan.test_layout_add.removeAllViews();
        for (UserIndtentAllBean.ObjectEntity.RecordListEntity.OrderItemListEntity item : itemList.get(position).getOrderItemList()) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_item_indent, null);
            ImageView show_item_img = (ImageView) view.findViewById(R.id.item_item_indent_img);
            TextView tv_standard = (TextView) view.findViewById(R.id.tv_standard);
            // The spec line is filled only when the item has a property name.
            if (item.getProductPropertyName() != null) {
                tv_standard.setText(item.getProductPropertyName());
            }
            BaseApplication.p_instance.load(item.getImgUrl()).fit().centerCrop().error(R.mipmap.default_goods_icon).into(show_item_img);
            ((TextView) view.findViewById(R.id.item_item_indent_num)).setText("X" + item.getCount());
            ((TextView) view.findViewById(R.id.item_item_indent_name)).setText(item.getProductName());
            ((TextView) view.findViewById(R.id.item_item_indent_price)).setText("￥" + item.getPrice());
            hoderdaifukuan.test_layout_add.addView(view);
        }
        hoderdaifukuan.shangpin_num.setText("共" + itemList.get(position).getQuantity() + "件商品 合计:");
        String money = itemList.get(position).getTotalAmount();
        if (money != null && !money.equals("")) {
            // For example, total "59.9" plus fee "10" gives 69.9, shown as ￥69.90; a missing fee
            // leaves only the total.
            double pMoney = Double.parseDouble(money);
            if (itemList.get(position).getFee() != null && !itemList.get(position).getFee().equals("")) {
                pMoney += Double.parseDouble(itemList.get(position).getFee());
            }
            hoderdaifukuan.shangpin_price.setText("￥" + new DecimalFormat("#0.00").format(pMoney));
        }
        hoderdaifukuan.go_zhifu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPayObject(position);
            }
        });
        hoderdaifukuan.delete_indent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The order id and position are read when the click happens; the position is the
                // one bound to this row.
                deleteIndent(itemList.get(position).getOrderId(), position);
            }
        });
        return convertView;
    }

    /**
     * 去支付: 普通订单进 PayActivity, 贵宾卡/体验卡订单进 VipCardPayActivity
     */
    private void getPayObject(final int position) {
        final BaseActivity activity = (BaseActivity) context;
        final String orderType = itemList.get(position).getOrderType();
        // orderType must not be null, or equals throws; only the two card types take the card
        // path.
        final boolean isCard = orderType.equals("annualCard") || orderType.equals("experienceCard");
        activity.showProgressDialog();
        HashMap<String, String> params = new HashMap<>();
        params.put("orderId", itemList.get(position).getOrderId());
        params.put("accountId", activity.getUserInfo().getAccountId());
        params.put("versionCode", activity.getVersionCode() + "");
        params.put("terminal", "android");
        // Card orders also send the order total as ptotal and the order type.
        if (isCard) {
            params.put("ptotal", itemList.get(position).getTotalAmount());
            params.put("type", orderType);
        }
        HttpUtils.post("https://api.example/shop/orderFront/fingPayInfo", params, new HttpUtils.HttpListener() {
            @Override
            public void onSuccess(String response) {
                activity.dismissProgressDialog();
                // A reply that is not a JSON object is reported as a server error before parsing.
                if (!response.startsWith("{")) {
                    activity.showToast("服务器异常");
                    return;
                }
                SaveOrderResultBean bean = activity.gs.fromJson(response, SaveOrderResultBean.class);
                if (bean.isResult()) {
                    Intent intent;
                    if (isCard) {
                        intent = new Intent(context, VipCardPayActivity.class);
                        // The card pay screen receives the type 2 and the payment object, but no
                        // amount.
                        intent.putExtra("type", 2);
                    } else {
                        String fee = itemList.get(position).getFee();
                        intent = new Intent(context, PayActivity.class);
                        // Regular orders pass the amount as a double of total plus fee, for
                        // example 59.9 + 10 = 69.9; an empty fee adds 0.
                        intent.putExtra("money", Double.parseDouble(itemList.get(position).getTotalAmount()) + (fee != null && !fee.equals("") ? Double.parseDouble(fee) : 0));
                    }
                    // Both screens receive the payment info object returned by the server.
                    intent.putExtra("bean", bean.getObject());
                    context.startActivity(intent);
                } else {
                    activity.showToast(bean.getMessage());
                }
            }

            @Override
            public void onError() {
                activity.dismissProgressDialog();
                activity.showToast("服务器异常");
            }
        });
    }

    //删除订单
    private void deleteIndent(String orderId, final int position) {
        final BaseActivity activity = (BaseActivity) context;
        activity.showProgressDialog();
        HashMap<String, String> params = new HashMap<>();
        params.put("orderId", orderId);
        params.put("accountId", activity.getUserInfo().getAccountId());
        HttpUtils.post("https://api.example/shop/orderFront/removeOrder", params, new HttpUtils.HttpListener() {
            @Override
            public void onSuccess(String response) {
                activity.dismissProgressDialog();
                BaseBean bean = activity.gs.fromJson(response, BaseBean.class);
                if (bean.result) {
                    Toast.makeText(context, "订单删除成功", Toast.LENGTH_SHORT).show();
                    // The row is removed locally only after the server confirms, and the list is
                    // redrawn.
                    itemList.remove(position);
                    notifyDataSetChanged();
                    // Posted as sticky so a subscriber that registers later still gets it, and
                    // posted normally for current subscribers.
                    EventBus.getDefault().postSticky(new EventRefreshCenterFragment("刷新"));
                    EventBus.getDefault().post(new EventRefreshCenterFragment("刷新"));
                } else {
                    Toast.makeText(context, bean.message, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError() {
                // On a network error only the dialog is closed and no message is shown.
                activity.dismissProgressDialog();
            }
        });
    }

    /**
     * Holds the row's count and price text, the item container and the delete and pay buttons.
     */
    static class ViewHoderdaifukuan {
        TextView shangpin_num;
        TextView shangpin_price;
        LinearLayout test_layout_add;
        Button delete_indent;
        Button go_zhifu;
    }
}
