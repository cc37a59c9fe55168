/*
 * Shows a list of plain strings, one per row, writing each item unchanged into the row's single
 * text view and inflating a row only when the list has none to recycle.
 */
package com.DrameZa.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.DrameZa.R;
import com.DrameZa.base.MyBaseAdapter;

import java.util.List;

/**
 * ODM 产品名称/规格选择列表
 */
public class OMDSPItemAdapter extends MyBaseAdapter<String> {

    public OMDSPItemAdapter(Context context, List<String> itemList) {
        super(context, itemList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_odm_sp, null);
        }
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(getItem(position));
        return convertView;
    }
}
