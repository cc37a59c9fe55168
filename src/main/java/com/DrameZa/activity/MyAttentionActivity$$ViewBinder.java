/*
 * Wires six views from a layout into fields of a MyAttentionActivity and releases them again. bind
 * looks up each id in source through the finder, casts the match to its field's type and stores it
 * on target. unbind sets the same six fields back to null. bind has to run before the activity
 * touches any of these fields.
 */
package com.DrameZa.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.DrameZa.R;
import com.DrameZa.views.PulltoRefreshGridview.PullToRefreshLayout;
import com.DrameZa.views.PulltoRefreshGridview.PullableListView;

public class MyAttentionActivity$$ViewBinder<T extends MyAttentionActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is absent, so a layout
    // missing one of these views stops binding there and leaves the later fields unassigned.
    view = finder.findRequiredView(source, R.id.lv_fans, "field 'lvFans'");
    target.lvFans = finder.castView(view, R.id.lv_fans, "field 'lvFans'");
    view = finder.findRequiredView(source, R.id.refresh_view, "field 'refreshView'");
    target.refreshView = finder.castView(view, R.id.refresh_view, "field 'refreshView'");
    view = finder.findRequiredView(source, R.id.title_left_img, "field 'titleLeftImg'");
    target.titleLeftImg = finder.castView(view, R.id.title_left_img, "field 'titleLeftImg'");
    view = finder.findRequiredView(source, R.id.title_name, "field 'titleName'");
    target.titleName = finder.castView(view, R.id.title_name, "field 'titleName'");
    view = finder.findRequiredView(source, R.id.title_right_text, "field 'titleRightText'");
    target.titleRightText = finder.castView(view, R.id.title_right_text, "field 'titleRightText'");
    view = finder.findRequiredView(source, R.id.title_right_img, "field 'titleRightImg'");
    target.titleRightImg = finder.castView(view, R.id.title_right_img, "field 'titleRightImg'");
  }

  /**
   * Clears every reference bind set, so the target holds none of these views afterwards and reads
   * null for them until bind runs again.
   */
  @Override public void unbind(T target) {
    target.lvFans = null;
    target.refreshView = null;
    target.titleLeftImg = null;
    target.titleName = null;
    target.titleRightText = null;
    target.titleRightImg = null;
  }
}
