/*
 * Renders discovery categories, each row with a type name and an icon loaded from its type URL.
 */
package com.DrameZa.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.DrameZa.R;
import com.DrameZa.base.BaseApplication;
import com.DrameZa.base.MyBaseAdapter;
import com.DrameZa.bean.DiscoveryTypeBean;
import com.DrameZa.utils.StringUtils;

import java.util.List;

/**
 * 轻生活的分类
 */
public class DiscoveryTypeAdapter extends MyBaseAdapter<DiscoveryTypeBean.ObjectEntity> {

    public DiscoveryTypeAdapter(Context context, List<DiscoveryTypeBean.ObjectEntity> itemList) {
        super(context, itemList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_discovery_type, null);
        }
        // Child views are looked up on every call rather than cached in a holder.
        DiscoveryTypeBean.ObjectEntity bean = getItem(position);
        ((TextView) convertView.findViewById(R.id.tv_type)).setText(bean.getTypeName());
        ImageView icon = (ImageView) convertView.findViewById(R.id.iv_type);
        // No load starts for a null or empty URL, and the ImageView is left untouched.
        if (!StringUtils.isNullOrEmpty(bean.getTypeUrl())) {
            // When loading fails, default_goods_icon is shown instead.
            BaseApplication.p_instance.load(bean.getTypeUrl()).error(R.mipmap.default_goods_icon).into(icon);
        }
        return convertView;
    }
}
