/*
 * Renders a member's order records. Each row shows the order number, the bought products with
 * their counts, the paid amount and the payment time. A ViewHolder stored in the row's tag caches
 * the four TextViews, so recycled rows skip the findViewById lookups and only the texts are
 * rebound for the current position.
 */
package com.DrameZa.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.DrameZa.R;
import com.DrameZa.base.MyBaseAdapter;
import com.DrameZa.bean.VipDetailBean;

import java.util.List;

/**
 * 会员的订单列表
 */
public class VipDetailAdapter extends MyBaseAdapter<VipDetailBean.ObjectEntity.RecordListEntity> {

    public VipDetailAdapter(Context context, List<VipDetailBean.ObjectEntity.RecordListEntity> itemList) {
        super(context, itemList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder hoder;
        // A fresh row inflates the layout and builds its holder once; a recycled row takes the
        // holder back from its tag, which is set only in this branch.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_vip_detail, null);
            hoder = new ViewHolder();
            hoder.orderId = (TextView) convertView.findViewById(R.id.tv_order_id);
            hoder.goods = (TextView) convertView.findViewById(R.id.tv_goods);
            hoder.amount = (TextView) convertView.findViewById(R.id.tv_amount);
            hoder.time = (TextView) convertView.findViewById(R.id.tv_pay_time);
            convertView.setTag(hoder);
        } else {
            hoder = (ViewHolder) convertView.getTag();
        }
        VipDetailBean.ObjectEntity.RecordListEntity bean = getItem(position);
        hoder.orderId.setText("订单号:" + bean.getOrderId());
        StringBuilder goods = new StringBuilder();
        // A null item list leaves the goods text empty instead of throwing.
        if (bean.getOrderItemList() != null) {
            for (VipDetailBean.ObjectEntity.RecordListEntity.OrderItemListEntity item : bean.getOrderItemList()) {
                // Writes one line per product. For example, "A" with count 2 followed by "B" with
                // count 1 gives "A x2\nB x1\n".
                goods.append(item.getProductName()).append(" x").append(item.getCount()).append("\n");
            }
        }
        // trim drops the newline left after the last product, so the example becomes "A x2\nB x1".
        hoder.goods.setText(goods.toString().trim());
        hoder.amount.setText("实付:￥" + bean.getTotalAmount());
        hoder.time.setText(bean.getPayTime());
        return convertView;
    }

    /**
     * Holds one row's four views; exactly one instance is created per inflated row.
     */
    class ViewHolder {
        TextView orderId, goods, amount, time;
    }
}
