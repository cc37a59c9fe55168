/*
 * Shows each hot community conversation as a row with its title and creation time, finding the two
 * text views again on every bind.
 */
package com.DrameZa.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.DrameZa.R;
import com.DrameZa.base.MyBaseAdapter;
import com.DrameZa.bean.CommunityBean;

import java.util.List;

/**
 * 社区的热议话题
 */
public class HotTopicAdapter extends MyBaseAdapter<CommunityBean.ObjectEntity.HotsEntity> {

    public HotTopicAdapter(Context context, List<CommunityBean.ObjectEntity.HotsEntity> itemList) {
        super(context, itemList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_hot_topic, null);
        }
        // Title and time are written exactly as the bean holds them, with no formatting.
        CommunityBean.ObjectEntity.HotsEntity bean = getItem(position);
        ((TextView) convertView.findViewById(R.id.tv_title)).setText(bean.getConversationTitle());
        ((TextView) convertView.findViewById(R.id.tv_time)).setText(bean.getCreateTime());
        return convertView;
    }
}
