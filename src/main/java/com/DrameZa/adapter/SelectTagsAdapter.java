/*
 * Shows each tag as a CheckBox row for multi-select, reusing the same row layout as the menu
 * picker. The selection lives in each bean's isSelect flag: getView copies the flag onto the box,
 * and a click flips only the clicked bean before triggering a redraw, so the boxes always follow
 * the beans.
 */
package com.DrameZa.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.DrameZa.R;
import com.DrameZa.base.MyBaseAdapter;
import com.DrameZa.bean.AllTagsBean;

import java.util.List;

/**
 * 发布帖子时选择标签（多选）
 */
public class SelectTagsAdapter extends MyBaseAdapter<AllTagsBean.ObjectEntity.TagListEntity> {

    public SelectTagsAdapter(Context context, List<AllTagsBean.ObjectEntity.TagListEntity> itemList) {
        super(context, itemList);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_select_menu, null);
        }
        CheckBox cb = (CheckBox) convertView.findViewById(R.id.cb_select);
        final AllTagsBean.ObjectEntity.TagListEntity bean = getItem(position);
        cb.setText(bean.getTagName());
        cb.setChecked(bean.isSelect());
        cb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only this bean is toggled and the other tags keep their state, so any number of
                // tags can be selected, including none.
                bean.setIsSelect(!bean.isSelect());
                notifyDataSetChanged();
            }
        });
        return convertView;
    }
}
