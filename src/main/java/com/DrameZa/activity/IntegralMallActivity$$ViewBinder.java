/*
 * Finds eight views of the integral mall screen by id and assigns them to an
 * IntegralMallActivity's fields in bind. unbind nulls those same fields, so the fields are usable
 * only between the two calls.
 */
package com.DrameZa.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.DrameZa.R;

public class IntegralMallActivity$$ViewBinder<T extends IntegralMallActivity> implements ViewBinder<T> {
  /**
   * Each id must exist in source and match its field's type. Otherwise the Finder throws and the
   * remaining fields stay unassigned.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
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
    view = finder.findRequiredView(source, R.id.tv_integral, "field 'tvIntegral'");
    target.tvIntegral = finder.castView(view, R.id.tv_integral, "field 'tvIntegral'");
    view = finder.findRequiredView(source, R.id.gv_integral, "field 'gvIntegral'");
    target.gvIntegral = finder.castView(view, R.id.gv_integral, "field 'gvIntegral'");
    // refresh_view is looked up last, so if it is missing the seven earlier fields are already set
    // when the exception is thrown.
    view = finder.findRequiredView(source, R.id.refresh_view, "field 'refreshView'");
    target.refreshView = finder.castView(view, R.id.refresh_view, "field 'refreshView'");
  }

  /**
   * Mirrors bind with one line per field, so the two lists must be kept in step when a view is
   * added or removed.
   */
  @Override public void unbind(T target) {
    target.titleLeftImg = null;
    target.homeSearch = null;
    target.titleName = null;
    target.titleRightText = null;
    target.titleRightImg = null;
    target.tvIntegral = null;
    target.gvIntegral = null;
    target.refreshView = null;
  }
}
