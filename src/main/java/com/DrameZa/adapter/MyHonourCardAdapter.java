/*
 * Shows each card as a row with the card name, the remaining balance in yuan and the end date,
 * caching the three text views in a ViewHolder stored in the row's tag.
 */
package com.DrameZa.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.DrameZa.R;
import com.DrameZa.base.MyBaseAdapter;
import com.DrameZa.bean.MyHonourCardBean;

import java.util.List;

/**
 * 我的贵宾卡列表
 */
public class MyHonourCardAdapter extends MyBaseAdapter<MyHonourCardBean.ObjectEntity.RecordListEntity> {

    public MyHonourCardAdapter(Context context, List<MyHonourCardBean.ObjectEntity.RecordListEntity> itemList) {
        super(context, itemList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder hoder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_honour_card, null);
            hoder = new ViewHolder();
            hoder.name = (TextView) convertView.findViewById(R.id.tv_card_name);
            hoder.remain = (TextView) convertView.findViewById(R.id.tv_remain_amount);
            hoder.time = (TextView) convertView.findViewById(R.id.tv_end_time);
            convertView.setTag(hoder);
        } else {
            hoder = (ViewHolder) convertView.getTag();
        }
        MyHonourCardBean.ObjectEntity.RecordListEntity bean = getItem(position);
        // The name sits on a nested annual card object. When that object is null, the name view is
        // not written on this bind.
        if (bean.getAnnualCard() != null) {
            hoder.name.setText(bean.getAnnualCard().getCardName());
        }
        // Balance and date are appended as they are after their labels, so remainAmount 120.5
        // shows 余额:￥120.5.
        hoder.remain.setText("余额:￥" + bean.getRemainAmount());
        hoder.time.setText("有效期至:" + bean.getEndTime());
        return convertView;
    }

    /**
     * Holds the three text views, found once when the row is inflated.
     */
    class ViewHolder {
        TextView name, remain, time;
    }
}
