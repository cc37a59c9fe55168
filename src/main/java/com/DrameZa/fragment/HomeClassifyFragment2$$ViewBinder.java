/*
 * Binds the three view fields of HomeClassifyFragment2 (lvClassify, ivVipService and
 * gvSecondaryClassify) by resource id through the Finder, failing with the field's name if any id
 * is missing or has the wrong type. unbind clears the same three fields to null.
 */
package com.DrameZa.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.DrameZa.R;

public class HomeClassifyFragment2$$ViewBinder<T extends HomeClassifyFragment2> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_classify, "field 'lvClassify'");
    target.lvClassify = finder.castView(view, R.id.lv_classify, "field 'lvClassify'");
    view = finder.findRequiredView(source, R.id.iv_vip_service, "field 'ivVipService'");
    target.ivVipService = finder.castView(view, R.id.iv_vip_service, "field 'ivVipService'");
    view = finder.findRequiredView(source, R.id.gv_secondary_classify, "field 'gvSecondaryClassify'");
    target.gvSecondaryClassify = finder.castView(view, R.id.gv_secondary_classify, "field 'gvSecondaryClassify'");
  }

  /**
   * Clearing the fields lets the views be released once the fragment's view is torn down. bind
   * must run again before the fields are used.
   */
  @Override
  public void unbind(T target) {
    target.lvClassify = null;
    target.ivVipService = null;
    target.gvSecondaryClassify = null;
  }
}
