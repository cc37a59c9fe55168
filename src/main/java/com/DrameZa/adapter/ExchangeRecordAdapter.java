/*
 * Lists points exchange records, showing the product picture, name, points spent and time for each
 * entry, with child views cached in a ViewHolder per row.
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
import com.DrameZa.bean.ExchangeRecordBean;

import java.util.List;

/**
 * 积分兑换记录
 */
public class ExchangeRecordAdapter extends MyBaseAdapter<ExchangeRecordBean.ObjectEntity.RecordListEntity> {

    public ExchangeRecordAdapter(Context context, List<ExchangeRecordBean.ObjectEntity.RecordListEntity> itemList) {
        super(context, itemList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The holder is created only for newly inflated rows and stored as the view's tag;
        // recycled rows fetch it back and skip the findViewById calls.
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_exchange_record, null);
            holder.img = (ImageView) convertView.findViewById(R.id.iv_goods_pic);
            holder.name = (TextView) convertView.findViewById(R.id.tv_goods_name);
            holder.score = (TextView) convertView.findViewById(R.id.tv_score);
            holder.time = (TextView) convertView.findViewById(R.id.tv_time);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ExchangeRecordBean.ObjectEntity.RecordListEntity bean = getItem(position);
        // The picture is loaded again on every bind, scaled to fit and center-cropped, with
        // default_goods_icon when loading fails.
        BaseApplication.p_instance.load(bean.getSmallPicturePath()).fit().centerCrop().error(R.mipmap.default_goods_icon).into(holder.img);
        holder.name.setText(bean.getProductName());
        // A score of 200, for example, shows "积分: 200".
        holder.score.setText("积分: " + bean.getScore());
        // The create time is shown as received, with no formatting.
        holder.time.setText(bean.getCreateTime());
        return convertView;
    }

    /**
     * Static, so holders keep no reference to the adapter.
     */
    static class ViewHolder {
        ImageView img;
        TextView name, score, time;
    }
}
