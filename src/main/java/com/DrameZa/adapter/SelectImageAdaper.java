/*
 * Shows local photos in a grid, each with a checkbox that mirrors the PhotoBean's isSelect flag.
 * Clicks are forwarded as positions to the registered OnClickImageListener, which owns the
 * selection change. This adapter never changes isSelect itself.
 */
package com.DrameZa.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.DrameZa.R;
import com.DrameZa.base.BaseApplication;
import com.DrameZa.base.MyBaseAdapter;
import com.DrameZa.bean.PhotoBean;

import java.io.File;
import java.util.List;

/**
 * 选择图片的网格，点一格交给监听者切换选中
 */
public class SelectImageAdaper extends MyBaseAdapter<PhotoBean> {
    private OnClickImageListener listener;

    public interface OnClickImageListener {
        void onClickImage(int position);
    }

    public SelectImageAdaper(Context context, List<PhotoBean> itemList) {
        super(context, itemList);
    }

    public void setOnClickImageListener(OnClickImageListener listener) {
        this.listener = listener;
    }

    /**
     * The position parameter is final so the click listener created below can capture it.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.imgsitem, null);
        }
        PhotoBean bean = getItem(position);
        ImageView iv = (ImageView) convertView.findViewById(R.id.imageView1);
        BaseApplication.p_instance.load(Uri.fromFile(new File(bean.path))).into(iv);
        ((CheckBox) convertView.findViewById(R.id.checkBox1)).setChecked(bean.isSelect);
        // Set on every bind, so a recycled cell reports its new position. With no listener
        // registered a click does nothing, and the checkbox changes only when the grid binds the
        // cell again.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onClickImage(position);
            }
        });
        return convertView;
    }
}
