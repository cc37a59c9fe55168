/*
 * Binds a list of orders to Android list rows, each showing an item count, a total price, one
 * nested view per order line and two buttons. getView reuses a holder kept in the row's tag,
 * clears and refills the nested container on every call, and wires both buttons to the row's
 * position. One button opens ChakanWuLiuActivity with the order's express number, company name and
 * id. The other calls querenshouhuo, which posts the status change and, when the reply shows
 * success, removes the row, redraws the list and posts a refresh event on EventBus.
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
import com.DrameZa.activity.ChakanWuLiuActivity;
import com.DrameZa.base.BaseActivity;
import com.DrameZa.base.BaseApplication;
import com.DrameZa.base.MyBaseAdapter;
import com.DrameZa.bean.UserIndtentAllBean;
import com.DrameZa.event.EventRefreshCenterFragment;
import com.DrameZa.utils.HttpUtils;

import de.greenrobot.event.EventBus;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;

public class UserIndentDaiShouHuoadapter extends MyBaseAdapter<UserIndtentAllBean.ObjectEntity.RecordListEntity> {
    List<UserIndtentAllBean.ObjectEntity.RecordListEntity> recordList;

    public UserIndentDaiShouHuoadapter(Context context, List<UserIndtentAllBean.ObjectEntity.RecordListEntity> itemList) {
        super(context, itemList);
    }

    /**
     * The id is the position, so ids shift for later rows once querenshouhuo removes an order.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public int getViewTypeCount() {
        return 5;
    }

    @Override
    public UserIndtentAllBean.ObjectEntity.RecordListEntity getItem(int position) {
        return super.getItem(position);
    }

    /**
     * ListView expects a view type in the range 0 to getViewTypeCount() - 1, so each order's
     * status must be between 0 and 4.
     */
    @Override
    public int getItemViewType(int position) {
        return itemList.get(position).getStatus();
    }



    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHoderdaishouhuo hoderdaishouhuo;
        // A new row gets its views looked up once and stored in the tag; a recycled row reads them
        // back from the tag.
        if (convertView == null) {
            hoderdaishouhuo = new ViewHoderdaishouhuo();
            // Inflating with a null parent means the root layout parameters of the item layout are
            // not applied.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_indent_daishouhuo_layout, null);
            hoderdaishouhuo.chakanwuliu = (Button) convertView.findViewById(R.id.item_chakanwuliu_indent);
            hoderdaishouhuo.querenshouhuo = (Button) convertView
                    .findViewById(R.id.item_indent_querenshouhuo);
            hoderdaishouhuo.shangpin_num = (TextView) convertView.findViewById(R.id.item_indent_zonggong_sum_daishouhuo);
            hoderdaishouhuo.shangpin_price = (TextView) convertView.findViewById(R.id.item_indent_zonggong_price_daishouhuo);
            hoderdaishouhuo.test_layout_add = (LinearLayout) convertView.findViewById(R.id.test_layout_add);
            convertView.setTag(hoderdaishouhuo);
        } else {
            hoderdaishouhuo = (ViewHoderdaishouhuo) convertView.getTag();
        }
        // An order with quantity 3 shows "共3件商品 合计:".
        hoderdaishouhuo.shangpin_num.setText("共" + itemList.get(position).getQuantity() + "件商品 合计:");
        String money = itemList.get(position).getTotalAmount();
        // When the total amount is null or empty, the price text is not set.
        if (money != null && !money.equals("")) {
            double pMoney;
            if (itemList.get(position).getFee() != null && !itemList.get(position).getFee().equals("")) {
                // Fee "10" and amount "89.5" give 99.5, formatted as "￥99.50"; a non-numeric
                // string makes parseDouble throw NumberFormatException.
                pMoney = Double.parseDouble(itemList.get(position).getFee()) + Double.parseDouble(money);
            } else {
                pMoney = Double.parseDouble(money);
            }
            hoderdaishouhuo.shangpin_price.setText("￥" + new DecimalFormat("#0.00").format(pMoney));
        }

        // The container must be emptied first because a recycled row still holds the line views of
        // the order it showed before.
        hoderdaishouhuo.test_layout_add.removeAllViews();
        for (int i = 0; i < itemList.get(position).getOrderItemList().size(); i++) {
            View v = LayoutInflater.from(context).inflate(R.layout.item_item_indent, null);
            ImageView show_item_img = (ImageView) v.findViewById(R.id.item_item_indent_img);
            TextView show_item_price = (TextView) v.findViewById(R.id.item_item_indent_price);
            TextView show_item_sum = (TextView) v.findViewById(R.id.item_item_indent_num);
            TextView show_item_name = (TextView) v.findViewById(R.id.item_item_indent_name);
            TextView tv_standard = (TextView) v.findViewById(R.id.tv_standard);
            if (itemList.get(position).getOrderItemList().get(i).getProductPropertyName() != null) {
                tv_standard.setText(itemList.get(position).getOrderItemList().get(i).getProductPropertyName());
            }
            // The image is scaled to fit and center-cropped, and default_goods_icon is shown if
            // loading fails.
            BaseApplication.p_instance.load(itemList.get(position).getOrderItemList().get(i).getImgUrl()).fit().centerCrop()
                    .error(R.mipmap.default_goods_icon).into(show_item_img);
            show_item_sum.setText("X" + itemList.get(position).getOrderItemList().get(i).getCount());
            show_item_name.setText(itemList.get(position).getOrderItemList().get(i).getProductName());
            show_item_price.setText("￥" + itemList.get(position).getOrderItemList().get(i).getPrice());
            hoderdaishouhuo.test_layout_add.addView(v);
        }
        // Listeners are set on every bind so a recycled button acts on the position of the order
        // it now shows.
        hoderdaishouhuo.chakanwuliu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ChakanWuLiuActivity.class);
                intent.putExtra("expressNo",itemList.get(position).getExpressNo());
                intent.putExtra("expressCompanyName",itemList.get(position).getExpressCompanyName());
                intent.putExtra("orderId",itemList.get(position).getOrderId());
                context.startActivity(intent);
            }
        });
        hoderdaishouhuo.querenshouhuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                querenshouhuo(itemList.get(position).getOrderId(),position);
            }
        });
        return convertView;
    }
    // Confirms receipt: sets the order status to 4 and drops the order from this list on success
    public void querenshouhuo(String OrderId, final int position) {
      // The context must be a BaseActivity, or this cast throws ClassCastException.
      final BaseActivity activity= (BaseActivity) context;
        activity.showProgressDialog();
        HashMap<String, String> params = new HashMap<>();
        // The user info must be non-null when the button is pressed.
        params.put("accountId", BaseApplication.softApplication.getUserInfo().getAccountId());
        params.put("orderId", OrderId);
        params.put("status", "4");
        HttpUtils.post("https://api.example/app/orderFront/modifyOrderStatus", params, new HttpUtils.HttpListener() {
            @Override
            public void onSuccess(String response) {
                activity.dismissProgressDialog();
                // Success is detected by a substring of the raw reply, not by parsing it; any
                // other reply only closes the dialog.
                if (response.contains("订单状态更改成功")) {
                    Toast.makeText(context,"订单状态更改成功",Toast.LENGTH_SHORT).show();
                    // Uses the position captured when the row was bound; removing it moves every
                    // later order up by one.
                    itemList.remove(position);
                    notifyDataSetChanged();
                    // The event is posted both sticky, so subscribers that register later still
                    // get it, and normally, so current subscribers get it at once.
                    EventBus.getDefault().postSticky(new EventRefreshCenterFragment("刷新"));
                    EventBus.getDefault().post(new EventRefreshCenterFragment("刷新"));

                }
            }

            @Override
            public void onError() {
                // A failed request only closes the dialog and shows no message.
                activity.dismissProgressDialog();
            }
        });
    }
    private static class ViewHolder {
        TextView show_item_name;
        ImageView show_item_img;
        TextView show_item_price;
        TextView show_item_sum;
    }

    /**
     * Holds the views of one order row, stored as the row's tag so getView can reuse them.
     */
    static class ViewHoderdaishouhuo {
        TextView shangpin_num;
        TextView shangpin_price;
        Button chakanwuliu,querenshouhuo;
        LinearLayout test_layout_add;
    }

    /**
     * Dispatches by the clicked view's id: the logistics button shows a toast and the confirm
     * button runs querenshouhuo for the stored position.
     */
    private class MyListener implements View.OnClickListener {
        int mPosition;

        public MyListener(int inPosition) {
            mPosition = inPosition;
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.item_chakanwuliu_indent:
                    Toast.makeText(context,"查看物流",Toast.LENGTH_SHORT).show();
                    break;
                case R.id.item_indent_querenshouhuo:
                    querenshouhuo(itemList.get(mPosition).getOrderId(), mPosition    );
                    break;
                default:
                    break;
            }
        }
    }

}
