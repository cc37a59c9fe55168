/*
 * Shows the replies under a topic comment, each as a single line built from the replier's name,
 * the label 回复: and the reply text.
 */
package com.DrameZa.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.DrameZa.R;
import com.DrameZa.base.MyBaseAdapter;
import com.DrameZa.bean.TopicListBean;

import java.util.List;

/**
 * 话题留言下楼主的回复
 */
public class ReplyAdapter extends MyBaseAdapter<TopicListBean.ObjectEntity.ConversationCommentEntity.CommentsEntity> {

    public ReplyAdapter(Context context, List<TopicListBean.ObjectEntity.ConversationCommentEntity.CommentsEntity> itemList) {
        super(context, itemList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_discovery_comment, null);
        }
        // Only a null nickname is replaced by 楼主, and an empty one stays empty. For example,
        // nickName null with content hi gives 楼主回复: hi.
        TopicListBean.ObjectEntity.ConversationCommentEntity.CommentsEntity bean = getItem(position);
        ((TextView) convertView.findViewById(R.id.tv_comment)).setText((bean.getNickName() == null ? "楼主" : bean.getNickName()) + "回复: " + bean.getCommentContent());
        return convertView;
    }
}
