/*
 * Renders each comment under a discovery post as one line of the form "name: message".
 */
package com.DrameZa.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.DrameZa.R;
import com.DrameZa.base.MyBaseAdapter;
import com.DrameZa.bean.DiscoveryBean;
import com.DrameZa.utils.StringUtils;

import java.util.List;

/**
 * 发现列表每条帖子下的前几条评论
 */
public class DiscoveryItemCommentAdapter extends MyBaseAdapter<DiscoveryBean.ObjectEntity.PostsListEntity.ListCommentsEntity> {

    public DiscoveryItemCommentAdapter(Context context, List<DiscoveryBean.ObjectEntity.PostsListEntity.ListCommentsEntity> itemList) {
        super(context, itemList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is; its text is rewritten on every call, so earlier
        // content never stays.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_discovery_comment, null);
        }
        DiscoveryBean.ObjectEntity.PostsListEntity.ListCommentsEntity bean = getItem(position);
        // A null or empty getBak1() falls back to "小火伴"; for example bak1 "A" with message "hi"
        // shows "A: hi", and with no bak1 it shows "小火伴: hi".
        String name = StringUtils.isNullOrEmpty(bean.getBak1()) ? "小火伴" : bean.getBak1();
        ((TextView) convertView.findViewById(R.id.tv_comment)).setText(name + ": " + bean.getCommentMsg());
        return convertView;
    }
}
