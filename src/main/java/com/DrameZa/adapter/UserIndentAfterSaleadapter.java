/*
 * Shows order records with after-sale actions: each row shows the order id, a status label, one
 * nested line per ordered product and two buttons. getView recycles the outer row through a tagged
 * ViewHoderdaishouhuo but rebuilds the nested product lines on every call. A per-position
 * MyListener sends the apply button to the owning AfterSaleActivity's showPop and the progress
 * button to AfterSaleStateActivity with that order's id.
 */
package com.DrameZa.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.DrameZa.R;
import com.DrameZa.activity.AfterSaleActivity;
import com.DrameZa.activity.AfterSaleStateActivity;
import com.DrameZa.base.BaseApplication;
import com.DrameZa.base.MyBaseAdapter;
import com.DrameZa.bean.UserIndtentAllBean;

import java.util.List;

public class UserIndentAfterSaleadapter extends MyBaseAdapter<UserIndtentAllBean.ObjectEntity.RecordListEntity> {
    private static class ViewHolder {
        ImageView show_item_img;
        TextView show_item_name;
        TextView show_item_price;
        TextView show_item_sum;
    }
    /**
     * Owning screen, called back from MyListener when the after-sale apply button is tapped.
     */
    AfterSaleActivity activity;
    List<UserIndtentAllBean.ObjectEntity.RecordListEntity> recordList;
    public UserIndentAfterSaleadapter(Context context, List<UserIndtentAllBean.ObjectEntity.RecordListEntity> itemList, AfterSaleActivity activity) {
        super(context, itemList);
        this.activity=activity;
    }



    /**
     * Uses the position itself as the id, so a record's id changes when records are inserted or
     * removed before it.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public UserIndtentAllBean.ObjectEntity.RecordListEntity getItem(int position) {
        return super.getItem(position);
    }


    /**
     * Reports the record's status code as its view type; getView still inflates the same layout
     * for every type.
     */
    @Override
    public int getItemViewType(int position) {
        return itemList.get(position).getStatus();

    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHoderdaishouhuo hoderdaishouhuo = null;
        ViewHolder viewHolder = null;
        if (convertView == null) {
            hoderdaishouhuo = new ViewHoderdaishouhuo();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_indent_aftersale_layout, null);
            hoderdaishouhuo.shenqingshouhou = (Button) convertView.findViewById(R.id.item_shenqingshouhou);
            hoderdaishouhuo.shenqingjindu = (Button) convertView.findViewById(R.id.item_shenqingjindu);
            hoderdaishouhuo.test_layout_add = (LinearLayout) convertView.findViewById(R.id.test_layout_add);
            hoderdaishouhuo.order_number = (TextView) convertView.findViewById(R.id.order_number);
            hoderdaishouhuo.order_status = (TextView) convertView.findViewById(R.id.order_status);
            convertView.setTag(hoderdaishouhuo);
        } else {
            hoderdaishouhuo = (ViewHoderdaishouhuo) convertView.getTag();
        }
        // A fresh, untagged holder used only as scratch space while filling the nested product
        // views below.
        viewHolder = new ViewHolder();
        MyListener myListener = new MyListener(position);
        // Clears the product views left from the row's previous record; without this a recycled
        // row would show both orders' items.
        hoderdaishouhuo.test_layout_add.removeAllViews();
        // Example: an order with 3 products inflates 3 item_item_indent views and appends them in
        // list order.
        for (int i = 0; i < itemList.get(position).getOrderItemList().size(); i++) {
            View v = LayoutInflater.from(context).inflate(R.layout.item_item_indent, null);
            viewHolder.show_item_img = (ImageView) v.findViewById(R.id.item_item_indent_img);
            viewHolder.show_item_price = (TextView) v.findViewById(R.id.item_item_indent_price);
            viewHolder.show_item_sum = (TextView) v.findViewById(R.id.item_item_indent_num);
            viewHolder.show_item_name = (TextView) v.findViewById(R.id.item_item_indent_name);

            BaseApplication.p_instance.load(itemList.get(position).getOrderItemList().get(i).getImgUrl())
                    .fit()
                    .centerCrop()
                    .into(viewHolder.show_item_img);
            // Quantity shows as "X" plus the count, e.g. X2; the price line shows the item's total
            // after the yuan sign.
            viewHolder.show_item_sum.setText("X" + itemList.get(position).getOrderItemList().get(i).getCount());
            viewHolder.show_item_name.setText(itemList.get(position).getOrderItemList().get(i).getProductName());
            viewHolder.show_item_price.setText("￥" + itemList.get(position).getOrderItemList().get(i).getTotal());
            hoderdaishouhuo.test_layout_add.addView(v);
        }


        // Status 1 to 4 map to awaiting payment, awaiting shipment, awaiting receipt and
        // completed; any other value leaves the label text unchanged.
        switch (itemList.get(position).getStatus()) {
            case 1:
                hoderdaishouhuo.order_status.setText("待付款");
                break;
            case 2:
                hoderdaishouhuo.order_status.setText("待发货");
                break;
            case 3:
                hoderdaishouhuo.order_status.setText("待收货");
                break;
            case 4:
                hoderdaishouhuo.order_status.setText("已完成");
                break;
        }


        hoderdaishouhuo.order_number.setText(itemList.get(position).getOrderId());


        // Both buttons share one listener bound to this position; it tells them apart by view id.
        hoderdaishouhuo.shenqingjindu.setOnClickListener(myListener);
        hoderdaishouhuo.shenqingshouhou.setOnClickListener(myListener);

        return convertView;
    }

    static class ViewHoderdaishouhuo {
        TextView order_number, order_status;
        Button shenqingshouhou, shenqingjindu;
        LinearLayout test_layout_add;
    }

    private class MyListener implements View.OnClickListener {
        /**
         * Position captured when the row was bound, used to look up the record on click.
         */
        int mPosition;

        public MyListener(int inPosition) {
            mPosition = inPosition;
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.item_shenqingshouhou:
                    activity.showPop(mPosition);
                    break;

                case R.id.item_shenqingjindu:
                    AfterSaleStateActivity.startAfterStateActivity(context, itemList.get(mPosition).getOrderId());
                    break;
            }
        }
    }
}
