/*
 * Shows chosen pictures in a grid from local file paths. Each string is turned into a file Uri so
 * the shared image loader reads it from storage.
 */
package com.DrameZa.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.DrameZa.R;
import com.DrameZa.base.BaseApplication;
import com.DrameZa.base.MyBaseAdapter;

import java.io.File;
import java.util.List;

/**
 * 发布话题时已选图片（本地路径）
 */
public class ImageAdaper extends MyBaseAdapter<String> {

    public ImageAdaper(Context context, List<String> itemList) {
        super(context, itemList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_my_post_pic, null);
        }
        // Items must be filesystem paths, because each one is wrapped in a File before conversion.
        // No placeholder or error image is set here.
        BaseApplication.p_instance.load(Uri.fromFile(new File(getItem(position)))).into((ImageView) convertView.findViewById(R.id.iv_pic));
        return convertView;
    }
}
