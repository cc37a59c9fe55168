/*
 * Connects the nine view fields of the feedback screen to views in its layout by id, and clears
 * them again. bind looks up each id in source through the finder, which fails with an error naming
 * the field when a required view is absent, then hands the view through castView to the field's
 * declared type. unbind sets the same nine fields back to null. The activity's
 * ButterKnife.bind(this) call is what reaches bind, so that call has to come after the layout is
 * set.
 */
package com.DrameZa.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.DrameZa.R;

public class FeedBackActivity$$ViewBinder<T extends FeedBackActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The single local view is reused for every lookup, each pair of lines fills one field, and the
   * quoted description appears only in error messages.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_left_img, "field 'titleLeftImg'");
    target.titleLeftImg = finder.castView(view, R.id.title_left_img, "field 'titleLeftImg'");
    view = finder.findRequiredView(source, R.id.home_search, "field 'homeSearch'");
    target.homeSearch = finder.castView(view, R.id.home_search, "field 'homeSearch'");
    view = finder.findRequiredView(source, R.id.title_name, "field 'titleName'");
    target.titleName = finder.castView(view, R.id.title_name, "field 'titleName'");
    view = finder.findRequiredView(source, R.id.title_right_text, "field 'titleRightText'");
    target.titleRightText = finder.castView(view, R.id.title_right_text, "field 'titleRightText'");
    view = finder.findRequiredView(source, R.id.title_right_img, "field 'titleRightImg'");
    target.titleRightImg = finder.castView(view, R.id.title_right_img, "field 'titleRightImg'");
    view = finder.findRequiredView(source, R.id.et_feed_back, "field 'etFeedBack'");
    target.etFeedBack = finder.castView(view, R.id.et_feed_back, "field 'etFeedBack'");
    view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
    target.etPhone = finder.castView(view, R.id.et_phone, "field 'etPhone'");
    view = finder.findRequiredView(source, R.id.commit, "field 'commit'");
    target.commit = finder.castView(view, R.id.commit, "field 'commit'");
    view = finder.findRequiredView(source, R.id.show_editview_sum, "field 'showEditviewSum'");
    target.showEditviewSum = finder.castView(view, R.id.show_editview_sum, "field 'showEditviewSum'");
  }

  /**
   * After this the fields are null, so any later use of them in the activity throws a
   * NullPointerException.
   */
  @Override public void unbind(T target) {
    target.titleLeftImg = null;
    target.homeSearch = null;
    target.titleName = null;
    target.titleRightText = null;
    target.titleRightImg = null;
    target.etFeedBack = null;
    target.etPhone = null;
    target.commit = null;
    target.showEditviewSum = null;
  }
}
