/*
 * Renders second-level filter options, marking each selected one by highlighting its name and
 * showing a mark beside it.
 */
package com.DrameZa.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.DrameZa.R;
import com.DrameZa.base.MyBaseAdapter;
import com.DrameZa.bean.ChildFilterBean;

import java.util.List;

/**
 * 筛选：二级选项，选中的打勾（价格单选，其他多选）
 */
public class ChildFilterdapter extends MyBaseAdapter<ChildFilterBean> {
    /** 所属的一级筛选项 */
    private int position;

    public ChildFilterdapter(Context context, List<ChildFilterBean> itemList) {
        super(context, itemList);
    }

    /**
     * Set before the list redraws; getView reads it to choose the mark for every selected row.
     */
    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_filter_child, null);
        }
        ChildFilterBean bean = getItem(i);
        TextView name = (TextView) convertView.findViewById(R.id.tv_name);
        name.setText(bean.name);
        // When the owning first-level position is 1 a selected row shows "●", otherwise "✓";
        // unselected rows get an empty mark, which also clears a recycled row's old one.
        name.setSelected(bean.select);
        ((TextView) convertView.findViewById(R.id.tv_select)).setText(bean.select ? (position == 1 ? "●" : "✓") : "");
        return convertView;
    }
}
