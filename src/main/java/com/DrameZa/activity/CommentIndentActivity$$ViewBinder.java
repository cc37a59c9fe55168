/*
 * Binds the five views of the order-review screen to the fields of a CommentIndentActivity: the
 * product list, back image, title, right image and submit button. bind looks up and casts each
 * view, and unbind sets the same fields back to null.
 */
package com.DrameZa.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.DrameZa.R;

public class CommentIndentActivity$$ViewBinder<T extends CommentIndentActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup requires the view to exist. The quoted field name goes into the error
    // ButterKnife raises if the id is missing from the layout.
    view = finder.findRequiredView(source, R.id.show_shangpin_item, "field 'showShangpinItem'");
    target.showShangpinItem = finder.castView(view, R.id.show_shangpin_item, "field 'showShangpinItem'");
    view = finder.findRequiredView(source, R.id.go_back, "field 'goBack'");
    target.goBack = finder.castView(view, R.id.go_back, "field 'goBack'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.right_img, "field 'rightImg'");
    target.rightImg = finder.castView(view, R.id.right_img, "field 'rightImg'");
    view = finder.findRequiredView(source, R.id.feed_back_commit, "field 'feedBackCommit'");
    target.feedBackCommit = finder.castView(view, R.id.feed_back_commit, "field 'feedBackCommit'");
  }

  /**
   * Clears exactly the five fields that bind assigned.
   */
  @Override
  public void unbind(T target) {
    target.showShangpinItem = null;
    target.goBack = null;
    target.title = null;
    target.rightImg = null;
    target.feedBackCommit = null;
  }
}
