/*
 * Lists cards by name, with one TextView per row. No holder is kept, so every getView call looks
 * up the text view again, whether the row is new or recycled.
 */
package com.DrameZa.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.DrameZa.R;
import com.DrameZa.base.MyBaseAdapter;
import com.DrameZa.bean.VipServiceBean;

import java.util.List;

/**
 * 贵宾卡列表
 */
public class VipServiceAdapter extends MyBaseAdapter<VipServiceBean.ObjectEntity.RecordListEntity> {

    public VipServiceAdapter(Context context, List<VipServiceBean.ObjectEntity.RecordListEntity> itemList) {
        super(context, itemList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflation happens only for a fresh row; the text is set on every call so a recycled row
        // shows the current card.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_vip_service, null);
        }
        ((TextView) convertView.findViewById(R.id.tv_card_name)).setText(getItem(position).getCardName());
        return convertView;
    }
}
