/*
 * Looks up thirteen views by id and stores each one in a field of a UserIndentActivity, then
 * clears those fields again. bind finds each view in the given source through ButterKnife's
 * Finder, casts it to the field's type and assigns it. unbind sets every one of the same fields to
 * null, so the activity no longer holds references to those views. Call bind before the activity
 * reads these fields, and call unbind once its views are discarded.
 */
package com.DrameZa.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.DrameZa.R;

/**
 * The bound type T lets the same binder serve UserIndentActivity and any of its subclasses,
 * because the fields are reached through target.
 */
public class UserIndentActivity$$ViewBinder<T extends UserIndentActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The description string passed with each id names the target field, so an error for a view that
   * is missing or of the wrong type can say which field failed.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and each value is kept only until the following
    // castView call.
    View view;
    view = finder.findRequiredView(source, R.id.quanbu, "field 'quanbu'");
    target.quanbu = finder.castView(view, R.id.quanbu, "field 'quanbu'");
    view = finder.findRequiredView(source, R.id.daifukuan, "field 'daifukuan'");
    target.daifukuan = finder.castView(view, R.id.daifukuan, "field 'daifukuan'");
    view = finder.findRequiredView(source, R.id.daifahuo, "field 'daifahuo'");
    target.daifahuo = finder.castView(view, R.id.daifahuo, "field 'daifahuo'");
    view = finder.findRequiredView(source, R.id.daishouhuo, "field 'daishouhuo'");
    target.daishouhuo = finder.castView(view, R.id.daishouhuo, "field 'daishouhuo'");
    view = finder.findRequiredView(source, R.id.lishidingdan, "field 'lishidingdan'");
    target.lishidingdan = finder.castView(view, R.id.lishidingdan, "field 'lishidingdan'");
    view = finder.findRequiredView(source, R.id.top_layout, "field 'topLayout'");
    target.topLayout = finder.castView(view, R.id.top_layout, "field 'topLayout'");
    view = finder.findRequiredView(source, R.id.replace_text_hint_tv, "field 'replaceTextHintTv'");
    target.replaceTextHintTv = finder.castView(view, R.id.replace_text_hint_tv, "field 'replaceTextHintTv'");
    view = finder.findRequiredView(source, R.id.no_indent_layout, "field 'noIndentLayout'");
    target.noIndentLayout = finder.castView(view, R.id.no_indent_layout, "field 'noIndentLayout'");
    view = finder.findRequiredView(source, R.id.refresh_view, "field 'refreshView'");
    target.refreshView = finder.castView(view, R.id.refresh_view, "field 'refreshView'");
    view = finder.findRequiredView(source, R.id.show_indent_activity, "field 'showIndentActivity'");
    target.showIndentActivity = finder.castView(view, R.id.show_indent_activity, "field 'showIndentActivity'");
    view = finder.findRequiredView(source, R.id.go_back, "field 'goBack'");
    target.goBack = finder.castView(view, R.id.go_back, "field 'goBack'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.right_img, "field 'rightImg'");
    target.rightImg = finder.castView(view, R.id.right_img, "field 'rightImg'");
  }

  @Override public void unbind(T target) {
    target.quanbu = null;
    target.daifukuan = null;
    target.daifahuo = null;
    target.daishouhuo = null;
    target.lishidingdan = null;
    target.topLayout = null;
    target.replaceTextHintTv = null;
    target.noIndentLayout = null;
    target.refreshView = null;
    target.showIndentActivity = null;
    target.goBack = null;
    target.title = null;
    // Each field assigned in bind needs a matching null here, or the activity keeps that view
    // reachable after unbind.
    target.rightImg = null;
  }
}
