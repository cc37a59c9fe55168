/*
 * Wires sixteen views from a layout into fields of a MyCouponsActivity and releases them again.
 * bind finds each id in source through the finder and stores it on target. Thirteen views are cast
 * to their field types, while the three indicator views are stored uncast. unbind sets all sixteen
 * fields back to null. bind has to run before the activity touches these fields.
 */
package com.DrameZa.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.DrameZa.R;

public class MyCouponsActivity$$ViewBinder<T extends MyCouponsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails with the quoted field description when the id is missing from source, so
    // binding stops at the first absent view and every later field stays unassigned.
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
    // From here the views come in three matching sets, named not used, used and overdue. Each set
    // is a text view, an indicator view and a linear layout, bound in that order.
    view = finder.findRequiredView(source, R.id.tv_not_used, "field 'tvNotUsed'");
    target.tvNotUsed = finder.castView(view, R.id.tv_not_used, "field 'tvNotUsed'");
    view = finder.findRequiredView(source, R.id.indicator_1, "field 'indicator1'");
    // The indicator takes the found view directly with no castView, so its field is a plain View
    // and any widget with that id fits.
    target.indicator1 = view;
    view = finder.findRequiredView(source, R.id.ll_not_used, "field 'llNotUsed'");
    target.llNotUsed = finder.castView(view, R.id.ll_not_used, "field 'llNotUsed'");
    view = finder.findRequiredView(source, R.id.tv_used, "field 'tvUsed'");
    target.tvUsed = finder.castView(view, R.id.tv_used, "field 'tvUsed'");
    view = finder.findRequiredView(source, R.id.indicator_2, "field 'indicator2'");
    target.indicator2 = view;
    view = finder.findRequiredView(source, R.id.ll_used, "field 'llUsed'");
    target.llUsed = finder.castView(view, R.id.ll_used, "field 'llUsed'");
    view = finder.findRequiredView(source, R.id.tv_overdue, "field 'tvOverdue'");
    target.tvOverdue = finder.castView(view, R.id.tv_overdue, "field 'tvOverdue'");
    view = finder.findRequiredView(source, R.id.indicator_3, "field 'indicator3'");
    target.indicator3 = view;
    view = finder.findRequiredView(source, R.id.ll_overdue, "field 'llOverdue'");
    target.llOverdue = finder.castView(view, R.id.ll_overdue, "field 'llOverdue'");
    // The coupon list is bound last, after all three sets, so it is left unassigned if any earlier
    // lookup in bind failed.
    view = finder.findRequiredView(source, R.id.lv_coupon, "field 'lvCoupon'");
    target.lvCoupon = finder.castView(view, R.id.lv_coupon, "field 'lvCoupon'");
  }

  /**
   * Nulls each of the sixteen fields bind set, the three uncast indicators included, so the target
   * keeps no view references and reads null for them until bind runs again.
   */
  @Override public void unbind(T target) {
    target.titleLeftImg = null;
    target.homeSearch = null;
    target.titleName = null;
    target.titleRightText = null;
    target.titleRightImg = null;
    target.idTitle = null;
    target.tvNotUsed = null;
    target.indicator1 = null;
    target.llNotUsed = null;
    target.tvUsed = null;
    target.indicator2 = null;
    target.llUsed = null;
    target.tvOverdue = null;
    target.indicator3 = null;
    target.llOverdue = null;
    target.lvCoupon = null;
  }
}
