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
import com.DrameZa.bean.MyHonourCardBean;

import java.util.List;

/**
 * 我的贵宾卡
 */
public class MyHonourCardAdapter extends MyBaseAdapter<MyHonourCardBean.ObjectEntity.RecordListEntity> {

    public MyHonourCardAdapter(Context context, List<MyHonourCardBean.ObjectEntity.RecordListEntity> itemList) {
        super(context, itemList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_my_honour_card, null);
            holder = new ViewHolder();
            holder.card = (ImageView) convertView.findViewById(R.id.iv_card);
            holder.name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.remain = (TextView) convertView.findViewById(R.id.tv_remain);
            holder.time = (TextView) convertView.findViewById(R.id.tv_time);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        MyHonourCardBean.ObjectEntity.RecordListEntity bean = getItem(position);
        holder.name.setText(bean.getAnnualCard().getCardName());
        holder.remain.setText("余额: ￥" + bean.getRemainAmount());
        holder.time.setText("有效期至: " + bean.getEndTime());
        BaseApplication.p_instance.load(bean.getAnnualCard().getCardPath()).fit().centerCrop()
                .error(R.mipmap.default_goods_icon).into(holder.card);
        return convertView;
    }

    class ViewHolder {
        ImageView card;
        TextView name;
        TextView remain;
        TextView time;
    }
}
