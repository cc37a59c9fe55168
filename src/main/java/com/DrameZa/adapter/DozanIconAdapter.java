/*
 * Shows the avatars of the accounts that liked a post, one image per account.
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
import com.DrameZa.bean.PostDetailBean;
import com.DrameZa.utils.StringUtils;

import java.util.List;

/**
 * 帖子详情里点赞人的头像
 */
public class DozanIconAdapter extends MyBaseAdapter<PostDetailBean.ObjectEntity.AccountsEntity> {

    public DozanIconAdapter(Context context, List<PostDetailBean.ObjectEntity.AccountsEntity> itemList) {
        super(context, itemList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_dozan_icon, null);
        }
        ImageView icon = (ImageView) convertView.findViewById(R.id.iv_icon);
        String headUrl = getItem(position).getHeadUrl();
        // An empty head URL sets default_icon explicitly, so a recycled cell never keeps the
        // previous account's avatar.
        if (!StringUtils.isNullOrEmpty(headUrl)) {
            // fit().centerCrop() scales the image to the view's measured size and crops the
            // overflow, so avatars of any shape fill the cell; default_icon also covers failed
            // loads.
            BaseApplication.p_instance.load(headUrl).fit().centerCrop().error(R.mipmap.default_icon).into(icon);
        } else {
            icon.setImageResource(R.mipmap.default_icon);
        }
        return convertView;
    }
}
