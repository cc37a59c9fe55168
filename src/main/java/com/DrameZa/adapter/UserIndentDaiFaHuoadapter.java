/*
 * Lists orders waiting to be shipped. Each row shows the item count and the total plus fee to two
 * decimals, with one inflated sub-row per order item. The remind button only shows a toast after a
 * one-second delay. The refund button sends a GET request and, on success, removes the row and
 * posts EventRefreshCenterFragment. The hosting context must be a BaseActivity, because refund
 * casts to it to use its Gson, version code and toasts.
 */
package com.DrameZa.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.DrameZa.R;
import com.DrameZa.base.BaseActivity;
import com.DrameZa.base.BaseApplication;
import com.DrameZa.base.BaseBean;
import com.DrameZa.base.MyBaseAdapter;
import com.DrameZa.bean.UserIndtentAllBean;
import com.DrameZa.event.EventRefreshCenterFragment;
import com.DrameZa.okhttp.callback.StringCallback;
import com.DrameZa.okhttp.utils.OkHttpUtils;

import de.greenrobot.event.EventBus;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 待发货订单
 */
public class UserIndentDaiFaHuoadapter extends MyBaseAdapter<UserIndtentAllBean.ObjectEntity.RecordListEntity> {

    public UserIndentDaiFaHuoadapter(Context context, List<UserIndtentAllBean.ObjectEntity.RecordListEntity> itemList) {
        super(context, itemList);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHoderdaifahuo hoderdaifauhuo;
        if (convertView == null) {
            hoderdaifauhuo = new ViewHoderdaifahuo();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_indent_daifahuo_layout, null);
            hoderdaifauhuo.tixingfahuo = (Button) convertView.findViewById(R.id.item_tixingfahuo);
            hoderdaifauhuo.refund = (Button) convertView.findViewById(R.id.item_refund);
            hoderdaifauhuo.shangpin_num = (TextView) convertView.findViewById(R.id.item_indent_zonggong_sum_daifahuo);
            hoderdaifauhuo.shangpin_price = (TextView) convertView.findViewById(R.id.item_indent_zonggong_price_daifahuo);
            hoderdaifauhuo.test_layout_add = (LinearLayout) convertView.findViewById(R.id.test_layout_add);
            convertView.setTag(hoderdaifauhuo);
        } else {
            hoderdaifauhuo = (ViewHoderdaifahuo) convertView.getTag();
        }
        // The count comes from the order's quantity field, not from the number of item sub-rows.
        hoderdaifauhuo.shangpin_num.setText("共" + itemList.get(position).getQuantity() + "件商品 合计:");
        String money = itemList.get(position).getTotalAmount();
        String fee = itemList.get(position).getFee();
        if (money != null && !money.equals("")) {
            // The fee is added to the total; for example, "100" and "8.5" show as ￥108.50, and a
            // null or empty fee counts as 0.
            hoderdaifauhuo.shangpin_price.setText("￥" + new DecimalFormat("#0.00").format(Double.parseDouble(money) + (fee == null || fee.equals("") ? 0 : Double.parseDouble(fee))));
        }
        // Recycled rows still hold the previous order's item views, so they are cleared before
        // rebuilding.
        hoderdaifauhuo.test_layout_add.removeAllViews();
        for (UserIndtentAllBean.ObjectEntity.RecordListEntity.OrderItemListEntity item : itemList.get(position).getOrderItemList()) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_item_indent, null);
            ImageView show_item_img = (ImageView) view.findViewById(R.id.item_item_indent_img);
            TextView tv_standard = (TextView) view.findViewById(R.id.tv_standard);
            // The spec text is set only when a property name exists.
            if (item.getProductPropertyName() != null) {
                tv_standard.setText(item.getProductPropertyName());
            }
            BaseApplication.p_instance.load(item.getImgUrl()).fit().centerCrop().error(R.mipmap.default_goods_icon).into(show_item_img);
            ((TextView) view.findViewById(R.id.item_item_indent_num)).setText("X" + item.getCount());
            ((TextView) view.findViewById(R.id.item_item_indent_name)).setText(item.getProductName());
            ((TextView) view.findViewById(R.id.item_item_indent_price)).setText("￥" + item.getPrice());
            hoderdaifauhuo.test_layout_add.addView(view);
        }
        hoderdaifauhuo.tixingfahuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No request is made; the toast simply appears one second after the click.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(context, "已经提醒商家", Toast.LENGTH_SHORT).show();
                    }
                }, 1000);
            }
        });
        hoderdaifauhuo.refund.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is captured when the row is bound and is used later to remove the
                // row.
                refund(itemList.get(position).getOrderId(), position);
            }
        });
        return convertView;
    }

    //取消待发货订单(退款)
    private void refund(String orderId, final int position) {
        // Throws ClassCastException if the adapter was created with a context that is not a
        // BaseActivity.
        final BaseActivity activity = (BaseActivity) context;
        OkHttpUtils.get()
                .url("https://api.example/shop/orderFront/reback")
                .addParams("orderId", orderId)
                .addParams("terminal", "android")
                .addParams("versionCode", activity.getVersionCode() + "")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(String response) {
                        // A response that does not start with "{" is treated as a server error and
                        // is not parsed.
                        if (response.startsWith("{")) {
                            BaseBean bean = activity.gs.fromJson(response, BaseBean.class);
                            // The server's message is shown whether or not the refund succeeded.
                            activity.showToast(bean.message);
                            if (bean.result) {
                                // On success the order leaves this list, and other screens are
                                // told to refresh through the event bus.
                                itemList.remove(position);
                                notifyDataSetChanged();
                                EventBus.getDefault().post(new EventRefreshCenterFragment(" "));
                            }
                        } else {
                            activity.showToast("服务器异常");
                        }
                    }
                });
    }

    /**
     * Holds the row's count and price text, the item container and both buttons.
     */
    static class ViewHoderdaifahuo {
        TextView shangpin_num;
        TextView shangpin_price;
        LinearLayout test_layout_add;
        Button tixingfahuo;
        Button refund;
    }
}
