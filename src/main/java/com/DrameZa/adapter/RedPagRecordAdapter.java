/*
 * Lists red packet records with time, amount and status, reusing the three text views cached in a
 * ViewHolder stored in the tag of each recycled row.
 */
package com.DrameZa.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.DrameZa.R;
import com.DrameZa.base.MyBaseAdapter;
import com.DrameZa.bean.RedPagRecordBean;

import java.util.List;

/**
 * 红包领取记录
 */
public class RedPagRecordAdapter extends MyBaseAdapter<RedPagRecordBean.ObjectEntity.RecordListEntity> {

    public RedPagRecordAdapter(Context context, List<RedPagRecordBean.ObjectEntity.RecordListEntity> itemList) {
        super(context, itemList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder hoder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_red_pag_record, null);
            hoder = new ViewHolder();
            hoder.time = (TextView) convertView.findViewById(R.id.tv_time);
            hoder.money = (TextView) convertView.findViewById(R.id.tv_money);
            hoder.status = (TextView) convertView.findViewById(R.id.tv_status);
            convertView.setTag(hoder);
        } else {
            hoder = (ViewHolder) convertView.getTag();
        }
        RedPagRecordBean.ObjectEntity.RecordListEntity bean = getItem(position);
        // Every field is rewritten on each bind, so a recycled row never keeps text from the row
        // it showed before.
        hoder.time.setText(bean.getCreateTime());
        // The amount gets the yuan sign as a prefix, so money 8.8 shows ￥8.8. The status is shown
        // as the bean supplies it.
        hoder.money.setText("￥" + bean.getMoney());
        hoder.status.setText(bean.getStatus());
        return convertView;
    }

    /**
     * The text views of one row, looked up only when the row is inflated.
     */
    class ViewHolder {
        TextView time, money, status;
    }
}
