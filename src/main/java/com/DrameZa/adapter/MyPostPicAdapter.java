/*
 * Shows the pictures of one post in a grid, with each item an image address handed straight to the
 * shared loader.
 */
package com.DrameZa.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.DrameZa.R;
import com.DrameZa.base.BaseApplication;
import com.DrameZa.base.MyBaseAdapter;

import java.util.List;

/**
 * 我的帖子列表每条的图片
 */
public class MyPostPicAdapter extends MyBaseAdapter<String> {

    public MyPostPicAdapter(Context context, List<String> itemList) {
        super(context, itemList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_my_post_pic, null);
        }
        ImageView pic = (ImageView) convertView.findViewById(R.id.iv_pic);
        // Each image is cropped to fill its cell, and the default goods icon appears if loading
        // fails.
        BaseApplication.p_instance.load(getItem(position)).fit().centerCrop().error(R.mipmap.default_goods_icon).into(pic);
        return convertView;
    }
}
