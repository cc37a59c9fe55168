/*
 * Shows each first-level menu entry as a CheckBox row and keeps one entry selected at a time. The
 * choice lives in each bean's isSelect flag rather than in the view, so it survives row recycling.
 * A click clears the flag on every item in the adapter's list, sets it on the clicked bean, and
 * asks the list to redraw. The redraw calls getView again, which copies each flag back onto its
 * box.
 */
package com.DrameZa.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.DrameZa.R;
import com.DrameZa.base.MyBaseAdapter;
import com.DrameZa.bean.FirstMenuBean;

import java.util.List;

/**
 * 发布帖子时选择频道（单选）
 */
public class SelectMenuAdapter extends MyBaseAdapter<FirstMenuBean.ObjectEntity.MenuListEntity> {

    public SelectMenuAdapter(Context context, List<FirstMenuBean.ObjectEntity.MenuListEntity> itemList) {
        super(context, itemList);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_select_menu, null);
        }
        CheckBox cb = (CheckBox) convertView.findViewById(R.id.cb_select);
        final FirstMenuBean.ObjectEntity.MenuListEntity bean = getItem(position);
        cb.setText(bean.getMenuName());
        // The checked state is read from the bean on every call, so a recycled row shows this
        // item's state instead of the previous item's.
        cb.setChecked(bean.isSelect());
        cb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing every item before setting one keeps the single-choice rule; clicking
                // the entry that is already selected leaves it selected.
                for (FirstMenuBean.ObjectEntity.MenuListEntity temp : itemList) {
                    temp.setIsSelect(false);
                }
                bean.setIsSelect(true);
                notifyDataSetChanged();
            }
        });
        return convertView;
    }
}
