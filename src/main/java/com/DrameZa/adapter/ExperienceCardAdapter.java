/*
 * Lists the user's experience (gift) cards with card name, face amount, remaining balance and
 * creation time, reusing row views through a ViewHolder kept in each row's tag.
 */
package com.DrameZa.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.DrameZa.R;
import com.DrameZa.base.MyBaseAdapter;
import com.DrameZa.bean.ExperienceCardBean;

import java.util.List;

/**
 * 体验卡（礼品卡）列表
 */
public class ExperienceCardAdapter extends MyBaseAdapter<ExperienceCardBean.ObjectEntity.RecordListEntity> {

    public ExperienceCardAdapter(Context context, List<ExperienceCardBean.ObjectEntity.RecordListEntity> itemList) {
        super(context, itemList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder hoder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_experience_card, null);
            hoder = new ViewHolder();
            hoder.name = (TextView) convertView.findViewById(R.id.tv_card_name);
            hoder.amount = (TextView) convertView.findViewById(R.id.tv_card_amount);
            hoder.remain = (TextView) convertView.findViewById(R.id.tv_remain_amount);
            hoder.time = (TextView) convertView.findViewById(R.id.tv_create_time);
            convertView.setTag(hoder);
        } else {
            hoder = (ViewHolder) convertView.getTag();
        }
        ExperienceCardBean.ObjectEntity.RecordListEntity bean = getItem(position);
        // Name and amount are set only when the nested card is present; balance and time below are
        // set for every entry.
        if (bean.getExperienceCard() != null) {
            hoder.name.setText(bean.getExperienceCard().getExperienceCardName());
            // A card amount of 100 shows "￥100".
            hoder.amount.setText("￥" + bean.getExperienceCard().getExperienceCardAmount());
        }
        // A remaining amount of 35.5 shows "余额:￥35.5".
        hoder.remain.setText("余额:￥" + bean.getRemainAmount());
        hoder.time.setText(bean.getCreateTime());
        return convertView;
    }

    /**
     * Inner rather than static, so each holder also keeps a reference to its adapter.
     */
    class ViewHolder {
        TextView name, amount, remain, time;
    }
}
