/*
 * Lists ODM and group-buy orders, each with the order code, a type label, the total amount in yuan
 * and the creation time.
 */
package com.DrameZa.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.DrameZa.R;
import com.DrameZa.base.MyBaseAdapter;
import com.DrameZa.bean.ODMOrderBean;

import java.util.List;

/**
 * ODM 定制/团购订单列表
 */
public class ODMIndentAdapter extends MyBaseAdapter<ODMOrderBean.RecordListEntity> {

    public ODMIndentAdapter(Context context, List<ODMOrderBean.RecordListEntity> itemList) {
        super(context, itemList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_odm_indent, null);
        }
        // Only the exact lowercase value "odm" shows the ODM label, and any other type, null
        // included, is labelled as a group buy. The view with the status id receives the creation
        // time.
        ODMOrderBean.RecordListEntity bean = getItem(position);
        ((TextView) convertView.findViewById(R.id.tv_order_code)).setText("订单号:" + bean.getOrderCode());
        ((TextView) convertView.findViewById(R.id.tv_order_type)).setText("odm".equals(bean.getOrderType()) ? "ODM定制" : "团购");
        ((TextView) convertView.findViewById(R.id.tv_total)).setText("￥" + bean.getTotalAmount());
        ((TextView) convertView.findViewById(R.id.tv_status)).setText(bean.getCreateTime());
        return convertView;
    }
}
