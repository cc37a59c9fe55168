/*
 * Lists articles with a title, a creation time and a thumbnail taken from the first picture entry,
 * and falls back to the default goods icon.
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
import com.DrameZa.bean.MotionEventBean;

import java.util.List;

/**
 * 轻生活、动态的文章列表
 */
public class MotionEventAdapter extends MyBaseAdapter<MotionEventBean.ObjectEntity> {

    public MotionEventAdapter(Context context, List<MotionEventBean.ObjectEntity> itemList) {
        super(context, itemList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_motion_event, null);
        }
        MotionEventBean.ObjectEntity bean = getItem(position);
        ((TextView) convertView.findViewById(R.id.tv_title)).setText(bean.getLifeTitle());
        ((TextView) convertView.findViewById(R.id.tv_time)).setText(bean.getCreateTime());
        ImageView pic = (ImageView) convertView.findViewById(R.id.iv_pic);
        // The null check comes first, so an absent picture list never reaches size(). Both null
        // and empty lists set the placeholder without calling the loader.
        if (bean.getPictures() != null && bean.getPictures().size() != 0) {
            // Only index 0 supplies the thumbnail URL, and any later pictures are ignored.
            BaseApplication.p_instance.load(bean.getPictures().get(0).getPictureUrl()).fit().centerCrop().error(R.mipmap.default_goods_icon).into(pic);
        } else {
            pic.setImageResource(R.mipmap.default_goods_icon);
        }
        return convertView;
    }
}
