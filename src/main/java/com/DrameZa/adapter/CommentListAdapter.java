/*
 * Displays each review record as a row with author, time, text and a run of star images whose
 * count comes from the record's level string. Rows are recycled through a holder, and the star
 * views are rebuilt on every bind.
 */
package com.DrameZa.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.DrameZa.R;
import com.DrameZa.base.MyBaseAdapter;
import com.DrameZa.bean.CommentBean;
import com.DrameZa.views.FlowLayout;

import java.text.DecimalFormat;
import java.util.List;

public class CommentListAdapter extends MyBaseAdapter<CommentBean.ObjectEntity.RecordListEntity> {
    /**
     * Used for inflating rows and creating the star ImageViews.
     */
    Context context;
    public CommentListAdapter(Context context, List<CommentBean.ObjectEntity.RecordListEntity> itemList) {
        super(context, itemList);
        this.context=context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_comment_list, null);
            holder = new ViewHolder();
            holder.name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.content = (TextView) convertView.findViewById(R.id.tv_content);
            holder.time = (TextView) convertView.findViewById(R.id.tv_time);
            holder.fl_layout = (FlowLayout) convertView.findViewById(R.id.fl_layout);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

           CommentBean.ObjectEntity.RecordListEntity bean=getItem(position);
           holder.name.setText(bean.getCreator());
           holder.time.setText(bean.getCreateTime());
           holder.content.setText(bean.getContent());

        // 添加评论星级设置
        // 取整
        int star;
        // Levels longer than two characters are treated as decimals and rounded by DecimalFormat,
        // which uses half-even rounding, so "3.6" gives 4 and "4.5" gives 4; shorter ones such as
        // "5" are parsed directly as integers.
        if(bean.getLevel().toString().trim().length()>2){
            Double aDouble = Double.valueOf(bean.getLevel());
            star=Integer.parseInt(new DecimalFormat("0").format(aDouble));
        }else{
            star=Integer.parseInt(bean.getLevel());
        }
        // A recycled row still holds the previous record's stars, so they are cleared before the
        // new ones are added.
        holder.fl_layout.removeAllViews();
        if (star != 0) {
            for (int i = 0; i < star; i++) {
                ImageView imageView = new ImageView(context);
                // Each star is 25 by 25 pixels with pixel margins; a level of 0 or below adds no
                // stars.
                ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(25, 25);
                lp.bottomMargin = 10;
                lp.topMargin = 10;
                lp.rightMargin = 5;
                imageView.setLayoutParams(lp);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                imageView.setImageResource(R.mipmap.yellow_stars_icon);
                holder.fl_layout.addView(imageView);
            }
        }

        return convertView;
    }

    class ViewHolder {
        TextView name;
        TextView content;
        TextView time;
        FlowLayout fl_layout;
    }
}
