/*
 * Lists the top-level filter groups. Each row shows the group name beside the option currently
 * picked for it, both read directly from public fields of the bean.
 */
package com.DrameZa.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.DrameZa.R;
import com.DrameZa.base.MyBaseAdapter;
import com.DrameZa.bean.FatherFilterBean;

import java.util.List;

/**
 * 筛选：一级（品牌、价格、规格、人群、应用场景）及已选项
 */
public class ParentFilterdapter extends MyBaseAdapter<FatherFilterBean> {

    public ParentFilterdapter(Context context, List<FatherFilterBean> itemList) {
        super(context, itemList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_filter_parent, null);
        }
        // select_item is shown exactly as it is held, so whatever the caller stores there appears
        // as the picked text.
        FatherFilterBean bean = getItem(position);
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(bean.name);
        ((TextView) convertView.findViewById(R.id.tv_select)).setText(bean.select_item);
        return convertView;
    }
}
