/*
 * Lists top-level catalog names like the plain catalog list but marks one row as chosen. The row
 * whose index equals selectedPosition gets a selected text state and its own background colour,
 * and every other row gets the default ones.
 */
package com.DrameZa.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.DrameZa.R;
import com.DrameZa.base.MyBaseAdapter;
import com.DrameZa.bean.FirstClassifyBean;

import java.util.List;

/**
 * 一级分类列表，选中项高亮
 */
public class FirstClassifyAdapter2 extends MyBaseAdapter<FirstClassifyBean.ObjectEntity.CatalogsEntity> {
    /**
     * Index of the highlighted row, starting at the first row.
     */
    private int selectedPosition = 0;

    public FirstClassifyAdapter2(Context context, List<FirstClassifyBean.ObjectEntity.CatalogsEntity> itemList) {
        super(context, itemList);
    }

    /**
     * Only stores the index and redraws nothing, so the new highlight shows only once the list
     * binds its rows again.
     */
    public void clearSelection(int position) {
        selectedPosition = position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_first_classify, null);
        }
        TextView name = (TextView) convertView.findViewById(R.id.tv_name);
        name.setText(getItem(position).getCatalogName());
        name.setSelected(position == selectedPosition);
        // Both branches set an opaque colour, so a recycled row that was highlighted loses it when
        // it is bound to another index.
        convertView.setBackgroundColor(position == selectedPosition ? 0xFFFFFFFF : 0xFFF2F2F2);
        return convertView;
    }
}
