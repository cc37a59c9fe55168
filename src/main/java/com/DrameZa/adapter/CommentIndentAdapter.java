/*
 * Shows one row per ordered item where the user types a review and picks a star rating, with the
 * item's image loaded from its URL. Entered text and ratings live in the two public arrays,
 * indexed by list position, so they survive row recycling and can be read back once the list is
 * filled in. Listeners are attached once per inflated row and write to whatever position the row's
 * holder currently records, so getView must update that position before it pushes saved values
 * back into the widgets.
 */
package com.DrameZa.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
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

import java.util.Arrays;
import java.util.List;

public class CommentIndentAdapter extends MyBaseAdapter<IndentDetailsBean.ObjectEntity.OrderItemListEntity> {
    /** 每件商品填写的评价和星级，行被复用或滑出屏幕时也不丢 */
    public String[] comments;
    public float[] ratings;

    public CommentIndentAdapter(Context context, List<IndentDetailsBean.ObjectEntity.OrderItemListEntity> itemList) {
        super(context, itemList);
        // Both arrays are sized once here, so the item list must keep this size while the adapter
        // is in use; ratings start at 0 and comments at the empty string, which keeps setText from
        // ever receiving null.
        comments = new String[itemList.size()];
        Arrays.fill(comments, "");
        ratings = new float[itemList.size()];
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHoder hoder;
        if (convertView == null) {
            hoder = new ViewHoder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_indent_comment_layout, null);
            hoder.comment = (EditText) convertView.findViewById(R.id.edit_feedback);
            hoder.rb = (RatingBar) convertView.findViewById(R.id.ratingBar);
            hoder.icon = (ImageView) convertView.findViewById(R.id.imageView6);
            // The listeners read the position from this holder at the moment they fire, not the
            // position the row was first inflated for.
            final ViewHoder h = hoder;
            hoder.comment.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    comments[h.position] = s.toString();
                }
            });
            hoder.rb.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
                @Override
                public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                    ratings[h.position] = rating;
                }
            });
            convertView.setTag(hoder);
        } else {
            hoder = (ViewHoder) convertView.getTag();
        }
        // Set before setText and setRating, because both calls fire the listeners: a row recycled
        // from position 0 to 5 would otherwise copy item 5's values into slot 0.
        hoder.position = position;
        hoder.comment.setText(comments[position]);
        hoder.rb.setRating(ratings[position]);
        BaseApplication.p_instance.load(itemList.get(position).getImgUrl())
                .fit()
                .centerCrop()
                .error(R.mipmap.logo)
                .into(hoder.icon);
        return convertView;
    }

    private static class ViewHoder {
        EditText comment;
        RatingBar rb;
        ImageView icon;
        int position;
    }
}
