/*
 * Lists related posts, each with a title and one thumbnail taken from the post's comma-separated
 * image string.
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
import com.DrameZa.bean.PostDetailBean;
import com.DrameZa.utils.StringUtils;

import java.util.List;

/**
 * 帖子详情里的“猜你喜欢”
 */
public class MostLikesAdapter extends MyBaseAdapter<PostDetailBean.ObjectEntity.LikePostsEntity> {

    public MostLikesAdapter(Context context, List<PostDetailBean.ObjectEntity.LikePostsEntity> itemList) {
        super(context, itemList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_most_likes, null);
        }
        ImageView pic = (ImageView) convertView.findViewById(R.id.iv_pic);
        PostDetailBean.ObjectEntity.LikePostsEntity bean = getItem(position);
        ((TextView) convertView.findViewById(R.id.tv_title)).setText(bean.getTitle());
        // A null or empty image string shows the default goods icon without calling the loader.
        if (!StringUtils.isNullOrEmpty(bean.getImgs())) {
            // Only the first entry is used, so "a.jpg,b.jpg" loads "a.jpg". A failed load falls
            // back to the same default icon.
            BaseApplication.p_instance.load(bean.getImgs().split(",")[0]).fit().centerCrop().error(R.mipmap.default_goods_icon).into(pic);
        } else {
            pic.setImageResource(R.mipmap.default_goods_icon);
        }
        return convertView;
    }
}
