/*
 * Shows each top-level catalog entry as a single row holding only its name, reusing a recycled row
 * view when the list supplies one and inflating the one-text layout only when it does not.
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
 * 一级分类列表（旧版分类页）
 */
public class FirstClassifyAdapter extends MyBaseAdapter<FirstClassifyBean.ObjectEntity.CatalogsEntity> {
    public FirstClassifyAdapter(Context context, List<FirstClassifyBean.ObjectEntity.CatalogsEntity> itemList) {
        super(context, itemList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A reused row already holds the text view, so only its text changes below and the row
        // never needs inflating again.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_first_classify, null);
        }
        TextView name = (TextView) convertView.findViewById(R.id.tv_name);
        name.setText(getItem(position).getCatalogName());
        return convertView;
    }
}
