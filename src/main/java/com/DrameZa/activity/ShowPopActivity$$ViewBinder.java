/*
 * Assigns the cancel image and three LinearLayouts of a ShowPopActivity to its fields, and unbind
 * nulls all four. Each lookup throws if its id is not found, so the layout must contain all four
 * ids.
 */
package com.DrameZa.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.DrameZa.R;

public class ShowPopActivity$$ViewBinder<T extends ShowPopActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_cancel, "field 'ivCancel'");
    target.ivCancel = finder.castView(view, R.id.iv_cancel, "field 'ivCancel'");
    view = finder.findRequiredView(source, R.id.ll_cha, "field 'llCha'");
    target.llCha = finder.castView(view, R.id.ll_cha, "field 'llCha'");
    view = finder.findRequiredView(source, R.id.ll_wenzi, "field 'llWenzi'");
    target.llWenzi = finder.castView(view, R.id.ll_wenzi, "field 'llWenzi'");
    view = finder.findRequiredView(source, R.id.ll_paizao, "field 'llPaizao'");
    target.llPaizao = finder.castView(view, R.id.ll_paizao, "field 'llPaizao'");
  }

  /**
   * Drops the four view references so the activity no longer holds them after unbind.
   */
  @Override public void unbind(T target) {
    target.ivCancel = null;
    target.llCha = null;
    target.llWenzi = null;
    target.llPaizao = null;
  }
}
