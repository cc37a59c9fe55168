/*
 * Fills a grid of second-level categories, each cell showing a name and an image. A cell is reused
 * through its ViewHolder; when a category has no image path, the default icon is shown instead.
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
import com.DrameZa.bean.SecondClassifyBean;

import java.util.List;

/**
 * 二级分类网格
 */
public class SecondClassifyAdapter extends MyBaseAdapter<SecondClassifyBean.ObjectEntity.CatalogsEntity> {

    public SecondClassifyAdapter(Context context, List<SecondClassifyBean.ObjectEntity.CatalogsEntity> itemList) {
        super(context, itemList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_second_classify, null);
            holder = new ViewHolder();
            holder.img = (ImageView) convertView.findViewById(R.id.iv_img);
            holder.name = (TextView) convertView.findViewById(R.id.tv_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        SecondClassifyBean.ObjectEntity.CatalogsEntity bean = getItem(position);
        holder.name.setText(bean.getCatalogName());
        // Loads only when the path is neither null nor empty; a failed load falls back to the
        // default icon.
        if (bean.getImgPath() != null && !"".equals(bean.getImgPath())) {
            BaseApplication.p_instance.load(bean.getImgPath()).fit().centerCrop()
                    .error(R.mipmap.default_goods_icon).into(holder.img);
        } else {
            // Cancels any request still aimed at this recycled ImageView, so an earlier cell's
            // image cannot later replace the default icon.
            BaseApplication.p_instance.cancelRequest(holder.img);
            holder.img.setImageResource(R.mipmap.default_goods_icon);
        }
        return convertView;
    }

    /**
     * Holds the image and name views of a cell.
     */
    class ViewHolder {
        ImageView img;
        TextView name;
    }
}
