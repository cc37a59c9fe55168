/*
 * Connects MotionEventFragment's bound fields to views in its layout: bind finds each required
 * view by id and casts it into its field, and unbind nulls both fields so the fragment stops
 * holding them.
 */
package com.DrameZa.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.DrameZa.R;

public class MotionEventFragment$$ViewBinder<T extends com.DrameZa.fragment.MotionEventFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_motion_event, "field 'lvMotionEvent'");
    target.lvMotionEvent = finder.castView(view, R.id.lv_motion_event, "field 'lvMotionEvent'");
    view = finder.findRequiredView(source, R.id.refresh_view, "field 'refreshView'");
    target.refreshView = finder.castView(view, R.id.refresh_view, "field 'refreshView'");
  }

  @Override
  public void unbind(T target) {
    target.lvMotionEvent = null;
    target.refreshView = null;
  }
}
