/*
 * Binds eight views of a layout to fields of a MyInviteFragment, or a subclass, and clears them
 * again. bind looks up each id in source through the Finder, which throws if the view is absent.
 * It then casts the view to the field's declared type. unbind nulls the same fields, so bind must
 * run before the fragment reads them.
 */
package com.DrameZa.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.DrameZa.R;

// Generated code from Butter Knife. Do not modify!
public class MyInviteFragment$$ViewBinder<T extends MyInviteFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup reuses the local view and is cast at once. The string argument only names the
   * field, or the field and method, in the error raised when the id is missing or the cast fails.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_total_number, "field 'tvTotalNumber'");
    target.tvTotalNumber = finder.castView(view, R.id.tv_total_number, "field 'tvTotalNumber'");
    view = finder.findRequiredView(source, R.id.tv_tip, "field 'tvTip'");
    target.tvTip = finder.castView(view, R.id.tv_tip, "field 'tvTip'");
    view = finder.findRequiredView(source, R.id.tv_count, "field 'tvCount'");
    target.tvCount = finder.castView(view, R.id.tv_count, "field 'tvCount'");
    view = finder.findRequiredView(source, R.id.et_search, "field 'etSearch'");
    target.etSearch = finder.castView(view, R.id.et_search, "field 'etSearch'");
    view = finder.findRequiredView(source, R.id.tv_search, "field 'tvSearch'");
    target.tvSearch = finder.castView(view, R.id.tv_search, "field 'tvSearch'");
    view = finder.findRequiredView(source, R.id.head_view, "field 'headView'");
    target.headView = finder.castView(view, R.id.head_view, "field 'headView'");
    view = finder.findRequiredView(source, R.id.gv_number, "field 'gvNumber'");
    target.gvNumber = finder.castView(view, R.id.gv_number, "field 'gvNumber'");
    view = finder.findRequiredView(source, R.id.refresh_view, "field 'refreshView'");
    target.refreshView = finder.castView(view, R.id.refresh_view, "field 'refreshView'");
  }

  /**
   * Clears every field that bind assigned. No listeners are set in this binder, so nothing else is
   * left to detach.
   */
  @Override public void unbind(T target) {
    target.tvTotalNumber = null;
    target.tvTip = null;
    target.tvCount = null;
    target.etSearch = null;
    target.tvSearch = null;
    target.headView = null;
    target.gvNumber = null;
    target.refreshView = null;
  }
}
