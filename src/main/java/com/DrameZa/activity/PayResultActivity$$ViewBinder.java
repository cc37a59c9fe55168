/*
 * Wires the ten view fields of PayResultActivity to views of its layout and clears them again.
 * bind looks each id up in source through the Finder, casts the view to the field's type and
 * assigns it straight into the target's package-visible field, so both classes must share a
 * package; unbind sets the same ten fields back to null.
 */
package com.DrameZa.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.DrameZa.R;

public class PayResultActivity$$ViewBinder<T extends PayResultActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every id is required: if a view is missing, findRequiredView throws IllegalStateException
   * quoting the description, e.g. "field 'btFinish'", and fields assigned earlier in this method
   * stay set while later ones stay untouched; castView throws likewise when the view's class does
   * not fit the field.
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
    view = finder.findRequiredView(source, R.id.iv_pay_status, "field 'ivPayStatus'");
    target.ivPayStatus = finder.castView(view, R.id.iv_pay_status, "field 'ivPayStatus'");
    view = finder.findRequiredView(source, R.id.tv_pay_status, "field 'tvPayStatus'");
    target.tvPayStatus = finder.castView(view, R.id.tv_pay_status, "field 'tvPayStatus'");
    view = finder.findRequiredView(source, R.id.tv_pay_status2, "field 'tvPayStatus2'");
    target.tvPayStatus2 = finder.castView(view, R.id.tv_pay_status2, "field 'tvPayStatus2'");
    view = finder.findRequiredView(source, R.id.bt_finish, "field 'btFinish'");
    target.btFinish = finder.castView(view, R.id.bt_finish, "field 'btFinish'");
  }

  /**
   * After this runs, each of these fields reads as null until bind is called again.
   */
  @Override public void unbind(T target) {
    target.titleLeftImg = null;
    target.homeSearch = null;
    target.titleName = null;
    target.titleRightText = null;
    target.titleRightImg = null;
    target.idTitle = null;
    target.ivPayStatus = null;
    target.tvPayStatus = null;
    target.tvPayStatus2 = null;
    target.btFinish = null;
  }
}
