/*
 * Fills each row of an order's item list with the product image, name, unit price, quantity and
 * chosen specification. Recycled rows reuse their child views through a ViewHoder kept in the
 * view's tag, so the lookups run only when a new row is inflated. Each field is read from itemList
 * at the row's position.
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
import com.DrameZa.bean.IndentDetailsBean;

import java.util.List;

/**
 * 订单商品的 适配器
 */
public class ItemIndentDetailsAdapter extends MyBaseAdapter<IndentDetailsBean.ObjectEntity.OrderItemListEntity> {

    public ItemIndentDetailsAdapter(Context context, List<IndentDetailsBean.ObjectEntity.OrderItemListEntity> itemList) {
        super(context, itemList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHoder hoder;
        // Without a reusable row a new one is inflated and its five views are cached in the tag;
        // otherwise the cached holder is taken back from the tag.
        if (convertView == null) {
            hoder = new ViewHoder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_item_indent, null);
            hoder.show_item_img = (ImageView) convertView.findViewById(R.id.item_item_indent_img);
            hoder.tvStandard = (TextView) convertView.findViewById(R.id.tv_standard);
            hoder.show_item_price = (TextView) convertView.findViewById(R.id.item_item_indent_price);
            hoder.show_item_sum = (TextView) convertView.findViewById(R.id.item_item_indent_num);
            hoder.show_item_name = (TextView) convertView.findViewById(R.id.item_item_indent_name);
            convertView.setTag(hoder);
        } else {
            hoder = (ViewHoder) convertView.getTag();
        }

        //显示图片
        BaseApplication.p_instance
                .load(itemList.get(position).getImgUrl())
                .fit()
                .centerCrop()
                .error(R.mipmap.default_goods_icon)
                .into(hoder.show_item_img);

        // The quantity is shown as "X" plus the count, so a count of 3 gives "X3", and the price
        // below is prefixed with "￥".
        hoder.show_item_sum.setText("X" + itemList.get(position).getCount());
        hoder.show_item_name.setText(itemList.get(position).getProductName());
        hoder.show_item_price.setText("￥" + itemList.get(position).getPrice());
        // The specification is cleared when it is null so that a recycled row does not keep the
        // text of a previous item.
        if (itemList.get(position).getProductPropertyName() != null) {
            hoder.tvStandard.setText(itemList.get(position).getProductPropertyName());
        } else {
            hoder.tvStandard.setText("");
        }

        return convertView;
    }

    /**
     * Declared static so each holder keeps no reference to the adapter instance.
     */
    private static class ViewHoder {
        TextView show_item_name, show_item_sum, show_item_price, tvStandard;
        ImageView show_item_img;
    }

}
