/*
 * Looks up each view of the order detail screen by its id and stores it in the matching field of
 * an IndentDetailsActivity, then clears those fields again. For every id, bind asks the Finder to
 * find the view inside source, casts it to the field's declared type and assigns it. unbind sets
 * the same twenty-seven fields back to null. The two methods keep no state of their own and share
 * only the target's fields, so bind must run before the activity reads any of them, and after
 * unbind each field reads as null until bind runs again.
 */
package com.DrameZa.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.DrameZa.R;

/**
 * T is bounded by IndentDetailsActivity, so this binder fills the same fields on any subclass of
 * that activity too.
 */
public class IndentDetailsActivity$$ViewBinder<T extends IndentDetailsActivity> implements ViewBinder<T> {
  /**
   * The Finder decides how source is searched for each id. source is only passed through to it and
   * never kept.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    // One local is reused for every lookup, because castView consumes each view before the next
    // lookup overwrites it.
    View view;
    // findRequiredView throws instead of returning null when the id is absent, and the quoted
    // string names the field in that error. If any id is missing, binding stops at that point,
    // leaving earlier fields set and later ones still null.
    view = finder.findRequiredView(source, R.id.go_back, "field 'goBack'");
    // castView converts the view to the field's declared type and throws if the view's class does
    // not fit, so the layout's view type and the field type must agree.
    target.goBack = finder.castView(view, R.id.go_back, "field 'goBack'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.right_img, "field 'rightImg'");
    target.rightImg = finder.castView(view, R.id.right_img, "field 'rightImg'");
    view = finder.findRequiredView(source, R.id.indent_details_num, "field 'indentDetailsNum'");
    target.indentDetailsNum = finder.castView(view, R.id.indent_details_num, "field 'indentDetailsNum'");
    view = finder.findRequiredView(source, R.id.indent_details_zhuangtai, "field 'indentDetailsZhuangtai'");
    target.indentDetailsZhuangtai = finder.castView(view, R.id.indent_details_zhuangtai, "field 'indentDetailsZhuangtai'");
    view = finder.findRequiredView(source, R.id.second_button, "field 'second_button'");
    target.second_button = finder.castView(view, R.id.second_button, "field 'second_button'");
    view = finder.findRequiredView(source, R.id.showhuoren, "field 'showhuoren'");
    target.showhuoren = finder.castView(view, R.id.showhuoren, "field 'showhuoren'");
    view = finder.findRequiredView(source, R.id.indent_details_listview, "field 'indentDetailsListview'");
    target.indentDetailsListview = finder.castView(view, R.id.indent_details_listview, "field 'indentDetailsListview'");
    view = finder.findRequiredView(source, R.id.indent_details_sum, "field 'indentDetailsSum'");
    target.indentDetailsSum = finder.castView(view, R.id.indent_details_sum, "field 'indentDetailsSum'");
    view = finder.findRequiredView(source, R.id.indent_details_price, "field 'indentDetailsPrice'");
    target.indentDetailsPrice = finder.castView(view, R.id.indent_details_price, "field 'indentDetailsPrice'");
    view = finder.findRequiredView(source, R.id.indent_details_yunfei, "field 'indentDetailsYunfei'");
    target.indentDetailsYunfei = finder.castView(view, R.id.indent_details_yunfei, "field 'indentDetailsYunfei'");
    // Each lookup is independent, so the order of these pairs changes nothing on success. It only
    // decides which fields are already filled if a later lookup fails.
    view = finder.findRequiredView(source, R.id.first_button, "field 'firstButton'");
    target.firstButton = finder.castView(view, R.id.first_button, "field 'firstButton'");
    view = finder.findRequiredView(source, R.id.layout_yunfei, "field 'layoutYunfei'");
    target.layoutYunfei = finder.castView(view, R.id.layout_yunfei, "field 'layoutYunfei'");
    view = finder.findRequiredView(source, R.id.fukuanzonge, "field 'fukuanzonge'");
    target.fukuanzonge = finder.castView(view, R.id.fukuanzonge, "field 'fukuanzonge'");
    view = finder.findRequiredView(source, R.id.fukuanzonge_layout, "field 'fukuanzongeLayout'");
    target.fukuanzongeLayout = finder.castView(view, R.id.fukuanzonge_layout, "field 'fukuanzongeLayout'");
    view = finder.findRequiredView(source, R.id.shifuzonge, "field 'shifuzonge'");
    target.shifuzonge = finder.castView(view, R.id.shifuzonge, "field 'shifuzonge'");
    view = finder.findRequiredView(source, R.id.xiadanshijian, "field 'xiadanshijian'");
    target.xiadanshijian = finder.castView(view, R.id.xiadanshijian, "field 'xiadanshijian'");
    view = finder.findRequiredView(source, R.id.shoujianrennub, "field 'shoujianrennub'");
    target.shoujianrennub = finder.castView(view, R.id.shoujianrennub, "field 'shoujianrennub'");
    view = finder.findRequiredView(source, R.id.shouhuodizhi, "field 'shouhuodizhi'");
    target.shouhuodizhi = finder.castView(view, R.id.shouhuodizhi, "field 'shouhuodizhi'");
    // Container views are bound as required fields alongside the views they hold, so removing a
    // container id from the layout breaks binding just like removing a text view.
    view = finder.findRequiredView(source, R.id.address_layout, "field 'addressLayout'");
    target.addressLayout = finder.castView(view, R.id.address_layout, "field 'addressLayout'");
    view = finder.findRequiredView(source, R.id.layout_shifuzonge, "field 'layoutShifuzonge'");
    target.layoutShifuzonge = finder.castView(view, R.id.layout_shifuzonge, "field 'layoutShifuzonge'");
    view = finder.findRequiredView(source, R.id.wanchengshijian, "field 'wanchengshijian'");
    target.wanchengshijian = finder.castView(view, R.id.wanchengshijian, "field 'wanchengshijian'");
    view = finder.findRequiredView(source, R.id.rl_complete_time, "field 'rlCompleteTime'");
    target.rlCompleteTime = finder.castView(view, R.id.rl_complete_time, "field 'rlCompleteTime'");
    view = finder.findRequiredView(source, R.id.indent_details_fapiao, "field 'indentDetailsFapiao'");
    target.indentDetailsFapiao = finder.castView(view, R.id.indent_details_fapiao, "field 'indentDetailsFapiao'");
    view = finder.findRequiredView(source, R.id.layout_fapiao, "field 'layoutFapiao'");
    target.layoutFapiao = finder.castView(view, R.id.layout_fapiao, "field 'layoutFapiao'");
    view = finder.findRequiredView(source, R.id.indent_details_liuyan, "field 'indentDetailsLiuyan'");
    target.indentDetailsLiuyan = finder.castView(view, R.id.indent_details_liuyan, "field 'indentDetailsLiuyan'");
    view = finder.findRequiredView(source, R.id.layout_liuyan, "field 'layoutLiuyan'");
    target.layoutLiuyan = finder.castView(view, R.id.layout_liuyan, "field 'layoutLiuyan'");
  }

  /**
   * Drops the activity's reference to every view assigned in bind. Any field added to bind needs a
   * matching line here, or it keeps its view after unbind.
   */
  @Override public void unbind(T target) {
    target.goBack = null;
    target.title = null;
    target.rightImg = null;
    target.indentDetailsNum = null;
    target.indentDetailsZhuangtai = null;
    target.second_button = null;
    target.showhuoren = null;
    target.indentDetailsListview = null;
    target.indentDetailsSum = null;
    target.indentDetailsPrice = null;
    target.indentDetailsYunfei = null;
    target.firstButton = null;
    target.layoutYunfei = null;
    target.fukuanzonge = null;
    target.fukuanzongeLayout = null;
    target.shifuzonge = null;
    target.xiadanshijian = null;
    target.shoujianrennub = null;
    target.shouhuodizhi = null;
    target.addressLayout = null;
    target.layoutShifuzonge = null;
    target.wanchengshijian = null;
    target.rlCompleteTime = null;
    target.indentDetailsFapiao = null;
    target.layoutFapiao = null;
    target.indentDetailsLiuyan = null;
    target.layoutLiuyan = null;
  }
}
