/*
 * Binds the six view fields of ODMOrderActivity to layout views through ButterKnife and clears
 * them again: bind fills each field from its id, and unbind sets those same six fields to null so
 * they no longer reference views.
 */
package com.DrameZa.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.DrameZa.R;

public class ODMOrderActivity$$ViewBinder<T extends ODMOrderActivity> implements ViewBinder<T> {
  /**
   * The lookups run in field order; a missing id throws with the quoted field name, leaving the
   * fields before the failure set and the rest untouched.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.go_back, "field 'goBack'");
    target.goBack = finder.castView(view, R.id.go_back, "field 'goBack'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.right_img, "field 'rightImg'");
    target.rightImg = finder.castView(view, R.id.right_img, "field 'rightImg'");
    view = finder.findRequiredView(source, R.id.weiwancheng, "field 'weiwancheng'");
    target.weiwancheng = finder.castView(view, R.id.weiwancheng, "field 'weiwancheng'");
    view = finder.findRequiredView(source, R.id.yiwancheng, "field 'yiwancheng'");
    target.yiwancheng = finder.castView(view, R.id.yiwancheng, "field 'yiwancheng'");
    view = finder.findRequiredView(source, R.id.show_odm_indent, "field 'showOdmIndent'");
    target.showOdmIndent = finder.castView(view, R.id.show_odm_indent, "field 'showOdmIndent'");
  }

  @Override public void unbind(T target) {
    target.goBack = null;
    target.title = null;
    target.rightImg = null;
    target.weiwancheng = null;
    target.yiwancheng = null;
    target.showOdmIndent = null;
  }
}
