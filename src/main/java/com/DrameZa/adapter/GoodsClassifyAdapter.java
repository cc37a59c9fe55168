/*
 * Fills a product grid cell with an image, a name, a price prefixed by the yuan sign and a sold
 * count. The cell's child views are cached in a ViewHolder kept in the view's tag, so recycled
 * cells skip the lookups.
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
import com.DrameZa.bean.GoodsClassifyBean;

import java.util.List;

/**
 * 商品分类的产品网格
 */
public class GoodsClassifyAdapter extends MyBaseAdapter<GoodsClassifyBean.ObjectEntity.ProductsEntity> {

    public GoodsClassifyAdapter(Context context, List<GoodsClassifyBean.ObjectEntity.ProductsEntity> itemList) {
        super(context, itemList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // New cells build and tag a holder, and recycled cells read it back. This relies on every
        // cell reaching here having been inflated by this adapter.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_goods_classify, null);
            holder = new ViewHolder();
            holder.img = (ImageView) convertView.findViewById(R.id.iv_goods);
            holder.name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.price = (TextView) convertView.findViewById(R.id.tv_price);
            holder.sell = (TextView) convertView.findViewById(R.id.tv_sell_count);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        GoodsClassifyBean.ObjectEntity.ProductsEntity bean = getItem(position);
        holder.name.setText(bean.getName());
        holder.price.setText("￥" + bean.getNowprice());
        holder.sell.setText("已售" + bean.getSellCount());
        // fit() and centerCrop() scale the picture to fill the image view, and a failed load shows
        // the default goods icon.
        BaseApplication.p_instance.load(bean.getSmallPicturePath()).fit().centerCrop()
                .error(R.mipmap.default_goods_icon).into(holder.img);
        return convertView;
    }

    /**
     * The child views of one cell, found once at inflation.
     */
    class ViewHolder {
        ImageView img;
        TextView name;
        TextView price;
        TextView sell;
    }
}
