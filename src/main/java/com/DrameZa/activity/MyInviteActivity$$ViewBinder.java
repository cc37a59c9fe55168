/*
 * Fills MyInviteActivity's view fields from its layout and clears them again. bind looks up each
 * resource id in the source through the ButterKnife Finder, casts the view to the field's type
 * where needed, and stores it on the target. unbind sets the same 23 fields back to null. bind
 * must run after the layout holding these ids has been inflated, or the first lookup fails.
 */
package com.DrameZa.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.DrameZa.R;

/**
 * The type bound lets bind and unbind write the target's fields directly, so every field named
 * here must stay visible to this package.
 */
public class MyInviteActivity$$ViewBinder<T extends com.DrameZa.activity.MyInviteActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each view is stored on the target before the next
    // lookup replaces it.
    View view;
    // findRequiredView throws if the id is absent from the source. The quoted field description
    // goes into that error message, so it should keep matching the field name when either one is
    // renamed.
    view = finder.findRequiredView(source, R.id.title_left_img, "field 'titleLeftImg'");
    // castView converts the found view to the field's declared type and fails if the layout uses
    // an incompatible widget for this id.
    target.titleLeftImg = finder.castView(view, R.id.title_left_img, "field 'titleLeftImg'");
    view = finder.findRequiredView(source, R.id.home_search, "field 'homeSearch'");
    target.homeSearch = finder.castView(view, R.id.home_search, "field 'homeSearch'");
    view = finder.findRequiredView(source, R.id.title_name, "field 'titleName'");
    target.titleName = finder.castView(view, R.id.title_name, "field 'titleName'");
    view = finder.findRequiredView(source, R.id.title_right_text, "field 'titleRightText'");
    target.titleRightText = finder.castView(view, R.id.title_right_text, "field 'titleRightText'");
    view = finder.findRequiredView(source, R.id.title_right_img, "field 'titleRightImg'");
    target.titleRightImg = finder.castView(view, R.id.title_right_img, "field 'titleRightImg'");
    view = finder.findRequiredView(source, R.id.tv_develop_vip, "field 'tvDevelopVip'");
    target.tvDevelopVip = finder.castView(view, R.id.tv_develop_vip, "field 'tvDevelopVip'");
    // The indicator fields take the plain View from the lookup without castView, because the
    // assignment compiles only when the field's type accepts any View.
    view = finder.findRequiredView(source, R.id.indicator_1, "field 'indicator1'");
    target.indicator1 = view;
    view = finder.findRequiredView(source, R.id.ll_develop_vip, "field 'llDevelopVip'");
    target.llDevelopVip = finder.castView(view, R.id.ll_develop_vip, "field 'llDevelopVip'");
    view = finder.findRequiredView(source, R.id.tv_service_vip, "field 'tvServiceVip'");
    target.tvServiceVip = finder.castView(view, R.id.tv_service_vip, "field 'tvServiceVip'");
    view = finder.findRequiredView(source, R.id.indicator_2, "field 'indicator2'");
    target.indicator2 = view;
    view = finder.findRequiredView(source, R.id.ll_service_vip, "field 'llServiceVip'");
    target.llServiceVip = finder.castView(view, R.id.ll_service_vip, "field 'llServiceVip'");
    view = finder.findRequiredView(source, R.id.tv_total_number, "field 'tvTotalNumber'");
    target.tvTotalNumber = finder.castView(view, R.id.tv_total_number, "field 'tvTotalNumber'");
    // gvNumber and refreshView are cast like the other fields, so their declared types must match
    // the widgets used in the layout.
    view = finder.findRequiredView(source, R.id.gv_number, "field 'gvNumber'");
    target.gvNumber = finder.castView(view, R.id.gv_number, "field 'gvNumber'");
    view = finder.findRequiredView(source, R.id.refresh_view, "field 'refreshView'");
    target.refreshView = finder.castView(view, R.id.refresh_view, "field 'refreshView'");
    view = finder.findRequiredView(source, R.id.tv_third_vip, "field 'tvThirdVip'");
    target.tvThirdVip = finder.castView(view, R.id.tv_third_vip, "field 'tvThirdVip'");
    view = finder.findRequiredView(source, R.id.indicator_3, "field 'indicator3'");
    target.indicator3 = view;
    view = finder.findRequiredView(source, R.id.ll_third_vip, "field 'llThirdVip'");
    target.llThirdVip = finder.castView(view, R.id.ll_third_vip, "field 'llThirdVip'");
    view = finder.findRequiredView(source, R.id.tv_total_person, "field 'tvTotalPerson'");
    target.tvTotalPerson = finder.castView(view, R.id.tv_total_person, "field 'tvTotalPerson'");
    view = finder.findRequiredView(source, R.id.tv_total_money, "field 'tvTotalMoney'");
    target.tvTotalMoney = finder.castView(view, R.id.tv_total_money, "field 'tvTotalMoney'");
    view = finder.findRequiredView(source, R.id.tv_total_count, "field 'tvTotalCount'");
    target.tvTotalCount = finder.castView(view, R.id.tv_total_count, "field 'tvTotalCount'");
    view = finder.findRequiredView(source, R.id.tv_tip, "field 'tvTip'");
    target.tvTip = finder.castView(view, R.id.tv_tip, "field 'tvTip'");
    // The search field and its trigger are bound last. All 23 lookups are required, so a layout
    // missing any one of these ids makes bind throw part way through.
    view = finder.findRequiredView(source, R.id.et_search, "field 'etSearch'");
    target.etSearch = finder.castView(view, R.id.et_search, "field 'etSearch'");
    view = finder.findRequiredView(source, R.id.tv_search, "field 'tvSearch'");
    target.tvSearch = finder.castView(view, R.id.tv_search, "field 'tvSearch'");
  }

  /**
   * Clears exactly the fields that bind sets, so the target holds no view references afterwards.
   * Code that touches these fields after unbinding sees null.
   */
  @Override
  public void unbind(T target) {
    target.titleLeftImg = null;
    target.homeSearch = null;
    target.titleName = null;
    target.titleRightText = null;
    target.titleRightImg = null;
    target.tvDevelopVip = null;
    target.indicator1 = null;
    target.llDevelopVip = null;
    target.tvServiceVip = null;
    target.indicator2 = null;
    target.llServiceVip = null;
    target.tvTotalNumber = null;
    target.gvNumber = null;
    target.refreshView = null;
    target.tvThirdVip = null;
    target.indicator3 = null;
    target.llThirdVip = null;
    target.tvTotalPerson = null;
    target.tvTotalMoney = null;
    target.tvTotalCount = null;
    target.tvTip = null;
    // When a field is added to bind, it needs a matching reset here so that unbind still clears
    // every bound view.
    target.etSearch = null;
    target.tvSearch = null;
  }
}
