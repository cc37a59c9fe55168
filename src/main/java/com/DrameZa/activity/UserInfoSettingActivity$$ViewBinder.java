/*
 * Wires the account-settings screen's views into the activity's fields and clears them again. bind
 * finds each of twelve required views in the source by resource id and casts it into the matching
 * field of the target; unbind sets the same twelve fields back to null. bind has to run before the
 * activity reads any of these fields.
 */
package com.DrameZa.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.DrameZa.R;

public class UserInfoSettingActivity$$ViewBinder<T extends UserInfoSettingActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One local variable is reused for every lookup; each view is looked up and then cast before
    // the next lookup.
    View view;
    // findRequiredView fails when the id is missing from the layout, and the quoted description
    // names the field in that failure message.
    view = finder.findRequiredView(source, R.id.go_back, "field 'goBack'");
    // castView converts the found view to the field's declared type, and the description again
    // names the field if the cast fails.
    target.goBack = finder.castView(view, R.id.go_back, "field 'goBack'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.right_img, "field 'rightImg'");
    target.rightImg = finder.castView(view, R.id.right_img, "field 'rightImg'");
    // The three clickable rows bound here are RelativeLayouts, and the activity attaches its click
    // listener to them after binding.
    view = finder.findRequiredView(source, R.id.user_setting_head_click, "field 'userSettingHeadClick'");
    target.userSettingHeadClick = finder.castView(view, R.id.user_setting_head_click, "field 'userSettingHeadClick'");
    view = finder.findRequiredView(source, R.id.user_setting_name_click, "field 'userSettingNameClick'");
    target.userSettingNameClick = finder.castView(view, R.id.user_setting_name_click, "field 'userSettingNameClick'");
    view = finder.findRequiredView(source, R.id.user_setting_anquan_click, "field 'userSettingAnquanClick'");
    target.userSettingAnquanClick = finder.castView(view, R.id.user_setting_anquan_click, "field 'userSettingAnquanClick'");
    view = finder.findRequiredView(source, R.id.setting_userhead_img, "field 'settingUserheadImg'");
    target.settingUserheadImg = finder.castView(view, R.id.setting_userhead_img, "field 'settingUserheadImg'");
    view = finder.findRequiredView(source, R.id.username, "field 'username'");
    target.username = finder.castView(view, R.id.username, "field 'username'");
    view = finder.findRequiredView(source, R.id.click_genggaimima, "field 'clickGenggaimima'");
    target.clickGenggaimima = finder.castView(view, R.id.click_genggaimima, "field 'clickGenggaimima'");
    view = finder.findRequiredView(source, R.id.phone_number, "field 'phoneNumber'");
    target.phoneNumber = finder.castView(view, R.id.phone_number, "field 'phoneNumber'");
    view = finder.findRequiredView(source, R.id.click_jiebangshouji, "field 'clickJiebangshouji'");
    target.clickJiebangshouji = finder.castView(view, R.id.click_jiebangshouji, "field 'clickJiebangshouji'");
    view = finder.findRequiredView(source, R.id.click_yaoqingjiebang, "field 'clickYaoqingjiebang'");
    target.clickYaoqingjiebang = finder.castView(view, R.id.click_yaoqingjiebang, "field 'clickYaoqingjiebang'");
  }

  /**
   * Clearing every bound field drops the activity's references to the old view hierarchy, so it
   * can be garbage-collected.
   */
  @Override public void unbind(T target) {
    target.goBack = null;
    target.title = null;
    target.rightImg = null;
    target.userSettingHeadClick = null;
    target.userSettingNameClick = null;
    target.userSettingAnquanClick = null;
    target.settingUserheadImg = null;
    target.username = null;
    target.clickGenggaimima = null;
    target.phoneNumber = null;
    target.clickJiebangshouji = null;
    target.clickYaoqingjiebang = null;
  }
}
