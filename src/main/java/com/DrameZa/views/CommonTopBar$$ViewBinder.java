/*
 * Copies views from an inflated top-bar layout into the fields of a CommonTopBar. bind looks up
 * each child by its resource id in the source, casts it to the field's declared type and assigns
 * it. unbind sets the same eighteen fields back to null. bind has to run before the target reads
 * any of these fields, and after unbind each field reads as null until bind runs again.
 */
package com.DrameZa.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.DrameZa.R;

/**
 * The type bound lets one binder serve CommonTopBar and any subclass, since every field it writes
 * is reachable through CommonTopBar.
 */
public class CommonTopBar$$ViewBinder<T extends CommonTopBar> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required, so if the source lacks one of these ids the finder raises an error
   * whose text includes the quoted field description. A layout that drops a view therefore fails
   * here rather than leaving a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup and only carries the found view from the find call to
    // the cast.
    View view;
    view = finder.findRequiredView(source, R.id.txt_header_title, "field 'txtHeaderTitle'");
    // castView infers its result type from the field being assigned, so a change to a field's
    // declared type changes the cast without an edit here.
    target.txtHeaderTitle = finder.castView(view, R.id.txt_header_title, "field 'txtHeaderTitle'");
    view = finder.findRequiredView(source, R.id.txt_header_title_below, "field 'txtHeaderTitleBelow'");
    target.txtHeaderTitleBelow = finder.castView(view, R.id.txt_header_title_below, "field 'txtHeaderTitleBelow'");
    view = finder.findRequiredView(source, R.id.txt_left, "field 'txt_left'");
    target.txt_left = finder.castView(view, R.id.txt_left, "field 'txt_left'");
    view = finder.findRequiredView(source, R.id.txt_center, "field 'txt_center'");
    target.txt_center = finder.castView(view, R.id.txt_center, "field 'txt_center'");
    view = finder.findRequiredView(source, R.id.txt_right, "field 'txt_right'");
    target.txt_right = finder.castView(view, R.id.txt_right, "field 'txt_right'");
    view = finder.findRequiredView(source, R.id.select_center, "field 'select_center'");
    target.select_center = finder.castView(view, R.id.select_center, "field 'select_center'");
    view = finder.findRequiredView(source, R.id.l_center, "field 'l_center'");
    target.l_center = finder.castView(view, R.id.l_center, "field 'l_center'");
    view = finder.findRequiredView(source, R.id.iv_select, "field 'ivSelect'");
    target.ivSelect = finder.castView(view, R.id.iv_select, "field 'ivSelect'");
    view = finder.findRequiredView(source, R.id.ll_select, "field 'll_select'");
    target.ll_select = finder.castView(view, R.id.ll_select, "field 'll_select'");
    view = finder.findRequiredView(source, R.id.iv_right, "field 'iv_right'");
    target.iv_right = finder.castView(view, R.id.iv_right, "field 'iv_right'");
    view = finder.findRequiredView(source, R.id.tv_message, "field 'tv_message'");
    target.tv_message = finder.castView(view, R.id.tv_message, "field 'tv_message'");
    view = finder.findRequiredView(source, R.id.ll_right_img, "field 'll_right_img'");
    target.ll_right_img = finder.castView(view, R.id.ll_right_img, "field 'll_right_img'");
    view = finder.findRequiredView(source, R.id.rl_right_img, "field 'rl_right_img'");
    target.rl_right_img = finder.castView(view, R.id.rl_right_img, "field 'rl_right_img'");
    view = finder.findRequiredView(source, R.id.iv_left, "field 'iv_left'");
    target.iv_left = finder.castView(view, R.id.iv_left, "field 'iv_left'");
    view = finder.findRequiredView(source, R.id.ll_left_img, "field 'll_left_img'");
    target.ll_left_img = finder.castView(view, R.id.ll_left_img, "field 'll_left_img'");
    view = finder.findRequiredView(source, R.id.txt_right_two, "field 'txt_right_two'");
    target.txt_right_two = finder.castView(view, R.id.txt_right_two, "field 'txt_right_two'");
    view = finder.findRequiredView(source, R.id.ll_right_txt, "field 'll_right_txt'");
    target.ll_right_txt = finder.castView(view, R.id.ll_right_txt, "field 'll_right_txt'");
    // A field added to the top bar needs both a lookup here and a matching null in unbind, or it
    // stays unset or keeps its view after unbind.
    view = finder.findRequiredView(source, R.id.common_header_container, "field 'commonHeaderContainer'");
    target.commonHeaderContainer = finder.castView(view, R.id.common_header_container, "field 'commonHeaderContainer'");
  }

  /**
   * Clears exactly the fields bind set, in the same order, so the target stops holding the views.
   * The source is left untouched.
   */
  @Override public void unbind(T target) {
    target.txtHeaderTitle = null;
    target.txtHeaderTitleBelow = null;
    target.txt_left = null;
    target.txt_center = null;
    target.txt_right = null;
    target.select_center = null;
    target.l_center = null;
    target.ivSelect = null;
    target.ll_select = null;
    target.iv_right = null;
    target.tv_message = null;
    target.ll_right_img = null;
    target.rl_right_img = null;
    target.iv_left = null;
    target.ll_left_img = null;
    target.txt_right_two = null;
    target.ll_right_txt = null;
    target.commonHeaderContainer = null;
  }
}
