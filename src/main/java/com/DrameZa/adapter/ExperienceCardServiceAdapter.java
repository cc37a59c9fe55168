/*
 * Lists gift cards on sale with picture, name and either a price or a stock notice, caching child
 * views in a ViewHolder stored as each row's tag.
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
import com.DrameZa.bean.ExperienceCardServiceBean;

import java.util.List;

/**
 * 礼品卡列表
 */
public class ExperienceCardServiceAdapter extends MyBaseAdapter<ExperienceCardServiceBean.ObjectEntity.ListsEntity> {

    public ExperienceCardServiceAdapter(Context context, List<ExperienceCardServiceBean.ObjectEntity.ListsEntity> itemList) {
        super(context, itemList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_experience_card_service, null);
            holder = new ViewHolder();
            holder.card = (ImageView) convertView.findViewById(R.id.iv_card);
            holder.name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.price = (TextView) convertView.findViewById(R.id.tv_price);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ExperienceCardServiceBean.ObjectEntity.ListsEntity bean = getItem(position);
        holder.name.setText(bean.getExperienceCardName());
        // A quantity of exactly 0 replaces the price with "库存不足"; any other quantity, for example
        // 3 with amount 50, shows "￥50".
        holder.price.setText(bean.getQuantity() == 0 ? "库存不足" : "￥" + bean.getExperienceCardAmount());
        // The card picture is loaded again on each bind, scaled to the view and center-cropped,
        // with default_goods_icon when loading fails.
        BaseApplication.p_instance.load(bean.getExperienceCardPath()).fit().centerCrop()
                .error(R.mipmap.default_goods_icon).into(holder.card);
        return convertView;
    }

    /**
     * Non-static, so each holder keeps a reference to the adapter.
     */
    class ViewHolder {
        ImageView card;
        TextView name;
        TextView price;
    }
}
