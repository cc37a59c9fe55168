/*
 * Builds one list row for each ordered product of an order. The first call for a row inflates the
 * layout, finds its four views once and stores them in a holder set as the view's tag. Later calls
 * reuse that holder. Every call then fills the image, count, name and total from the item at the
 * given position.
 */
package com.DrameZa.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.DrameZa.R;
import com.DrameZa.base.BaseApplication;
import com.DrameZa.base.MyBaseAdapter;
import com.DrameZa.bean.UserIndtentAllBean;

import java.util.List;

/**
 * 订单商品的 适配器
 */
public class ItemIndentAdapter extends MyBaseAdapter<UserIndtentAllBean.ObjectEntity.RecordListEntity.OrderItemListEntity> {

    public ItemIndentAdapter(Context context, List<UserIndtentAllBean.ObjectEntity.RecordListEntity.OrderItemListEntity> itemList) {
        super(context, itemList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHoder hoder;
        if (convertView == null) {
            hoder = new ViewHoder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_item_indent, null);
            // The count view is stored as show_item_sum, so the name does not match the id it is
            // found by.
            hoder.show_item_img = (ImageView) convertView.findViewById(R.id.item_item_indent_img);
            hoder.show_item_price = (TextView) convertView.findViewById(R.id.item_item_indent_price);
            hoder.show_item_sum = (TextView) convertView.findViewById(R.id.item_item_indent_num);
            hoder.show_item_name = (TextView) convertView.findViewById(R.id.item_item_indent_name);
            convertView.setTag(hoder);
        } else {
            // A recycled row's tag must be the holder set above, so every convertView reaching
            // this adapter has to come from this method.
            hoder = (ViewHoder) convertView.getTag();
        }

        //显示图片
        BaseApplication.p_instance
                .load(itemList.get(position).getImgUrl())
                .fit()
                .centerCrop()
                .error(R.mipmap.default_goods_icon)
                .into(hoder.show_item_img);

        // Shows the quantity with a leading X, so a count of 3 displays as "X3".
        hoder.show_item_sum.setText("X" + itemList.get(position).getCount());
        hoder.show_item_name.setText(itemList.get(position).getProductName());
        // The line total is shown, not the unit price, prefixed with the yen sign, so a total of
        // 25.5 shows as "￥25.5".
        hoder.show_item_price.setText("￥" + itemList.get(position).getTotal());

        return convertView;
    }

    /**
     * Static, so a holder kept in a row's tag holds no reference back to the adapter.
     */
    private static class ViewHoder {
        TextView show_item_name, show_item_sum, show_item_price;
        ImageView show_item_img;
    }

}
