/*
 * Shows comments on a post as rows of author name, time and message. The three text views are
 * cached in a static ViewHolder stored in each row's tag and are read back when a row is recycled.
 */
package com.DrameZa.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.DrameZa.R;
import com.DrameZa.base.MyBaseAdapter;
import com.DrameZa.bean.PostDetailBean;
import com.DrameZa.utils.StringUtils;

import java.util.List;

/**
 * 帖子详情里的前几条评论
 */
public class NewCommentListAdapter extends MyBaseAdapter<PostDetailBean.ObjectEntity.CommentListEntity> {

    public NewCommentListAdapter(Context context, List<PostDetailBean.ObjectEntity.CommentListEntity> itemList) {
        super(context, itemList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_new_comment, null);
            holder = new ViewHolder();
            holder.name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.time = (TextView) convertView.findViewById(R.id.tv_time);
            holder.content = (TextView) convertView.findViewById(R.id.tv_content);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        PostDetailBean.ObjectEntity.CommentListEntity bean = getItem(position);
        // The author name comes from bak1, and a null or empty value falls back to the fixed
        // nickname 小火伴. For example, bak1 "" shows 小火伴, while bak1 "Tom" shows Tom.
        holder.name.setText(StringUtils.isNullOrEmpty(bean.getBak1()) ? "小火伴" : bean.getBak1());
        holder.time.setText(bean.getCommentTime());
        holder.content.setText(bean.getCommentMsg());
        return convertView;
    }

    /**
     * Being static, it holds no reference to the adapter. Its views are found once per inflated
     * row.
     */
    static class ViewHolder {
        TextView name;
        TextView time;
        TextView content;
    }
}
