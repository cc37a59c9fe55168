/*
 * Builds one row per TwoMenuListEntity: getView inflates or recycles a row, caches its views in a
 * tagged ViewHolder, then styles the icon and text from the entry's selected flag and loads the
 * entry's image, showing a default icon if loading fails.
 */
package com.DrameZa.adapter;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.DrameZa.R;
import com.DrameZa.base.BaseApplication;
import com.DrameZa.base.MyBaseAdapter;
import com.DrameZa.bean.FirstMenuBean;

import java.util.List;

public class TwoMenuAdapter extends MyBaseAdapter<FirstMenuBean.ObjectEntity.MenuListEntity.TwoMenuListEntity> {
    Context context;

    public TwoMenuAdapter(Context context, List<FirstMenuBean.ObjectEntity.MenuListEntity.TwoMenuListEntity> itemList) {
        super(context, itemList);
        this.context = context;
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        // Views are looked up only when a new row is inflated; recycled rows get them back from
        // the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_two_menu, null);
            holder = new ViewHolder();
            holder.icon = (ImageView) convertView.findViewById(R.id.iv_type);
            holder.name = (TextView) convertView.findViewById(R.id.tv_type);
            holder.background = (RelativeLayout) convertView.findViewById(R.id.rl_backgroud);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        FirstMenuBean.ObjectEntity.MenuListEntity.TwoMenuListEntity bean = getItem(position);
        if (bean.isSelected()) {
            //已选中时降低饱和度
            ColorMatrix matrix = new ColorMatrix();
            matrix.setSaturation(0.3f);// 0表示灰色，'1'表示彩色
            ColorMatrixColorFilter filter = new ColorMatrixColorFilter(matrix);
            holder.icon.setColorFilter(filter);
            holder.name.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            // Saturation 1 is the identity matrix; it and the black text must be set again because
            // a recycled row may still hold the 0.3 filter and white text of a selected entry.
            ColorMatrix matrix = new ColorMatrix();
            matrix.setSaturation(1f);// 0表示灰色，'1'表示彩色
            ColorMatrixColorFilter filter = new ColorMatrixColorFilter(matrix);
            holder.icon.setColorFilter(filter);
            holder.name.setTextColor(context.getResources().getColor(R.color.black));
        }
        holder.name.setText(bean.getMenuName());
        // The colour filter stays on the ImageView, so the loaded image or the default icon is
        // drawn with the saturation chosen above.
        BaseApplication.p_instance.load(bean.getImg()).error(R.mipmap.default_goods_icon).into(holder.icon);
        return convertView;
    }


    /**
     * Caches a row's child views so findViewById runs once per inflated row.
     */
    class ViewHolder {
        ImageView icon;
        TextView name;
        RelativeLayout background;
    }
}
