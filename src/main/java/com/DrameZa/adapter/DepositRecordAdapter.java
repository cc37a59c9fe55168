/*
 * Shows withdrawal records as rows of amount, apply time and a status label chosen from the
 * record's status code, reusing recycled rows through a view holder.
 */
package com.DrameZa.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.DrameZa.R;
import com.DrameZa.base.MyBaseAdapter;
import com.DrameZa.bean.DepositRecordBean;

import java.util.List;

public class DepositRecordAdapter extends MyBaseAdapter<DepositRecordBean.ObjectEntity.RecordListEntity> {


    private static class ViewHoder{
        TextView money;
        TextView state;
        TextView time;
    }

    public DepositRecordAdapter(Context context, List<DepositRecordBean.ObjectEntity.RecordListEntity> itemList) {
        super(context, itemList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Only inflates a row and looks up its three views when no recycled view is passed in;
        // otherwise the holder comes from the tag.
        ViewHoder hoder;
        if(convertView==null){
            convertView= LayoutInflater.from(context).inflate(R.layout.item_depositecord_layout,null);
            hoder=new ViewHoder();
            hoder.money=(TextView) convertView.findViewById(R.id.item_tixian_money);
            hoder.state=(TextView) convertView.findViewById(R.id.item_tixian_state);
            hoder.time=(TextView) convertView.findViewById(R.id.item_tixian_time);
            convertView.setTag(hoder);
        }else{
            hoder=(ViewHoder)convertView.getTag();
        }
        // The amount and time strings are shown exactly as the record holds them, without
        // formatting.
        hoder.money.setText(itemList.get(position).getWithdraewMoney());
        hoder.time.setText(itemList.get(position).getApplyTime());
        String states = itemList.get(position).getStatus(); //1 处理中，2已打款，3交易关闭，4审核通过，5交易失败
        // A switch on a String throws a NullPointerException if getStatus() returns null; a code
        // other than "1" to "5" matches no case and leaves whatever text the view already held.
        switch (states){
            case "1":
                hoder.state.setText("处理中");
                break;
            case "2":
                hoder.state.setText("已打款");
                break;
            case "3":
                hoder.state.setText("交易关闭");
                break;
            case "4":
                hoder.state.setText("审核通过");
                break;
            case "5":
                hoder.state.setText("交易失败");
                break;
        }
        return convertView;
    }
}
