/*
 * Lists invited members, with each row showing one record's nickname and phone number. It uses the
 * same holder pattern as the order list. The two TextViews are looked up once when a row is
 * inflated and kept in the row's tag. When the list hands back a recycled view, the holder is
 * reused and only the texts are replaced.
 */
package com.DrameZa.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.DrameZa.R;
import com.DrameZa.base.MyBaseAdapter;
import com.DrameZa.bean.VipBean;

import java.util.List;

/**
 * 我的邀请：被邀请的会员
 */
public class VipNumberAdapter extends MyBaseAdapter<VipBean.ObjectEntity.PageBeanEntity.RecordListEntity> {

    public VipNumberAdapter(Context context, List<VipBean.ObjectEntity.PageBeanEntity.RecordListEntity> itemList) {
        super(context, itemList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder hoder;
        // Only a fresh row needs the lookups; the else branch depends on the tag being set here.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_vip_number, null);
            hoder = new ViewHolder();
            hoder.name = (TextView) convertView.findViewById(R.id.item_vip_name);
            hoder.phone = (TextView) convertView.findViewById(R.id.item_vip_phone);
            convertView.setTag(hoder);
        } else {
            hoder = (ViewHolder) convertView.getTag();
        }
        VipBean.ObjectEntity.PageBeanEntity.RecordListEntity bean = getItem(position);
        hoder.name.setText(bean.getNickName());
        hoder.phone.setText(bean.getTelephone());
        return convertView;
    }

    /**
     * Caches a row's name and phone views between getView calls.
     */
    class ViewHolder {
        TextView name, phone;
    }
}
