/*
 * Looks up each view of the invite detail screen by its resource id in the given source and stores
 * it in the matching field of the target activity, then clears those fields again on unbind. bind
 * must run after the layout is set, because every lookup is required. unbind only nulls the fields
 * and leaves the views themselves alone.
 */
package com.DrameZa.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.DrameZa.R;

public class MyInviteDetailAct$$ViewBinder<T extends com.DrameZa.activity.MyInviteDetailAct> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of calls first finds the view by id, failing with the quoted field description if it
   * is absent, then casts it to the field's declared type. The lookups run in field order, so a
   * failure partway through leaves the earlier fields already set.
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
    view = finder.findRequiredView(source, R.id.id_title, "field 'idTitle'");
    target.idTitle = finder.castView(view, R.id.id_title, "field 'idTitle'");
    view = finder.findRequiredView(source, R.id.tv_invite_list, "field 'tvInviteList'");
    target.tvInviteList = finder.castView(view, R.id.tv_invite_list, "field 'tvInviteList'");
    view = finder.findRequiredView(source, R.id.indicator_1, "field 'indicator1'");
    // The two indicator fields are declared as plain View, so the found view is assigned without a
    // cast.
    target.indicator1 = view;
    view = finder.findRequiredView(source, R.id.ll_invite_list, "field 'llInviteList'");
    target.llInviteList = finder.castView(view, R.id.ll_invite_list, "field 'llInviteList'");
    view = finder.findRequiredView(source, R.id.tv_order_list, "field 'tvOrderList'");
    target.tvOrderList = finder.castView(view, R.id.tv_order_list, "field 'tvOrderList'");
    view = finder.findRequiredView(source, R.id.indicator_2, "field 'indicator2'");
    target.indicator2 = view;
    view = finder.findRequiredView(source, R.id.ll_order_list, "field 'llOrderList'");
    target.llOrderList = finder.castView(view, R.id.ll_order_list, "field 'llOrderList'");
    view = finder.findRequiredView(source, R.id.ll_container, "field 'llContainer'");
    target.llContainer = finder.castView(view, R.id.ll_container, "field 'llContainer'");
  }

  /**
   * Nulls all thirteen bound fields so the activity no longer references its views once unbound.
   */
  @Override public void unbind(T target) {
    target.titleLeftImg = null;
    target.homeSearch = null;
    target.titleName = null;
    target.titleRightText = null;
    target.titleRightImg = null;
    target.idTitle = null;
    target.tvInviteList = null;
    target.indicator1 = null;
    target.llInviteList = null;
    target.tvOrderList = null;
    target.indicator2 = null;
    target.llOrderList = null;
    target.llContainer = null;
  }
}
