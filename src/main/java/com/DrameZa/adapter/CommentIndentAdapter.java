/*
 * Builds one list row per ordered item for the order comment screen, each with a feedback text
 * box, a rating bar and the item's image. Rows are recycled through a ViewHoder kept in the view
 * tag, so the view lookups run only when a row is first inflated. Each call to getView loads only
 * the image; the text box and rating bar are looked up but not filled here.
 */
package com.DrameZa.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;

import com.DrameZa.R;
import com.DrameZa.base.BaseApplication;
import com.DrameZa.base.MyBaseAdapter;
import com.DrameZa.bean.IndentDetailsBean;

import java.util.List;

public class CommentIndentAdapter extends MyBaseAdapter<IndentDetailsBean.ObjectEntity.OrderItemListEntity> {

    public CommentIndentAdapter(Context context, List<IndentDetailsBean.ObjectEntity.OrderItemListEntity> itemList) {
        super(context, itemList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHoder hoder;
        // A null convertView means no recycled row is available, so a new one is inflated and its
        // child views are cached in a holder.
        if (convertView == null) {
            hoder = new ViewHoder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_indent_comment_layout, null);
            hoder.comment = (EditText) convertView.findViewById(R.id.edit_feedback);
            hoder.rb = (RatingBar) convertView.findViewById(R.id.ratingBar);
            hoder.icon = (ImageView) convertView.findViewById(R.id.imageView6);
            convertView.setTag(hoder);
        } else {
            hoder = (ViewHoder) convertView.getTag();
        }
        // The image is scaled to fit the icon view and center-cropped, with the logo shown if
        // loading fails.
        BaseApplication.p_instance.load(itemList.get(position).getImgUrl())
                .fit()
                .centerCrop()
                .error(R.mipmap.logo)
                .into(hoder.icon);
        return convertView;
    }

    /**
     * Holds the looked-up child views of one row so that a recycled row skips findViewById.
     */
    private static class ViewHoder {
        EditText comment;
        RatingBar rb;
        ImageView icon;
    }
}
