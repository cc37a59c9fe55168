package com.DrameZa.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.DrameZa.R;
import com.DrameZa.views.togglebutton.ToggleButton;

public class MySettingsActivity$$ViewBinder<T extends com.DrameZa.activity.MySettingsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.title_left_img, "field 'titleLeftImg'");
    target.titleLeftImg = (ImageView) finder.castView(view, R.id.title_left_img, "field 'titleLeftImg'");
    view = (View) finder.findRequiredView(source, R.id.home_search, "field 'homeSearch'");
    target.homeSearch = (EditText) finder.castView(view, R.id.home_search, "field 'homeSearch'");
    view = (View) finder.findRequiredView(source, R.id.title_name, "field 'titleName'");
    target.titleName = (TextView) finder.castView(view, R.id.title_name, "field 'titleName'");
    view = (View) finder.findRequiredView(source, R.id.title_right_text, "field 'titleRightText'");
    target.titleRightText = (TextView) finder.castView(view, R.id.title_right_text, "field 'titleRightText'");
    view = (View) finder.findRequiredView(source, R.id.title_right_img, "field 'titleRightImg'");
    target.titleRightImg = (ImageView) finder.castView(view, R.id.title_right_img, "field 'titleRightImg'");
    view = (View) finder.findRequiredView(source, R.id.ll_normal_questions, "field 'llNormalQuestions'");
    target.llNormalQuestions = (LinearLayout) finder.castView(view, R.id.ll_normal_questions, "field 'llNormalQuestions'");
    view = (View) finder.findRequiredView(source, R.id.tv_cache_size, "field 'tvCacheSize'");
    target.tvCacheSize = (TextView) finder.castView(view, R.id.tv_cache_size, "field 'tvCacheSize'");
    view = (View) finder.findRequiredView(source, R.id.ll_clear_cache, "field 'llClearCache'");
    target.llClearCache = (LinearLayout) finder.castView(view, R.id.ll_clear_cache, "field 'llClearCache'");
    view = (View) finder.findRequiredView(source, R.id.ll_about_us, "field 'llAboutUs'");
    target.llAboutUs = (LinearLayout) finder.castView(view, R.id.ll_about_us, "field 'llAboutUs'");
    view = (View) finder.findRequiredView(source, R.id.ll_update, "field 'llUpdate'");
    target.llUpdate = (LinearLayout) finder.castView(view, R.id.ll_update, "field 'llUpdate'");
    view = (View) finder.findRequiredView(source, R.id.ll_feedback, "field 'llFeedback'");
    target.llFeedback = (LinearLayout) finder.castView(view, R.id.ll_feedback, "field 'llFeedback'");
    view = (View) finder.findRequiredView(source, R.id.ll_call, "field 'llCall'");
    target.llCall = (LinearLayout) finder.castView(view, R.id.ll_call, "field 'llCall'");
    view = (View) finder.findRequiredView(source, R.id.bt_logout, "field 'btLogout'");
    target.btLogout = (Button) finder.castView(view, R.id.bt_logout, "field 'btLogout'");
    view = (View) finder.findRequiredView(source, R.id.ll_manage_address, "field 'llManageAddress'");
    target.llManageAddress = (LinearLayout) finder.castView(view, R.id.ll_manage_address, "field 'llManageAddress'");
    view = (View) finder.findRequiredView(source, R.id.update_switch, "field 'updateSwitch'");
    target.updateSwitch = (ToggleButton) finder.castView(view, R.id.update_switch, "field 'updateSwitch'");
    view = (View) finder.findRequiredView(source, R.id.tv_version, "field 'tvVersion'");
    target.tvVersion = (TextView) finder.castView(view, R.id.tv_version, "field 'tvVersion'");
  }

  @Override public void unbind(T target) {
    target.titleLeftImg = null;
    target.homeSearch = null;
    target.titleName = null;
    target.titleRightText = null;
    target.titleRightImg = null;
    target.llNormalQuestions = null;
    target.tvCacheSize = null;
    target.llClearCache = null;
    target.llAboutUs = null;
    target.llUpdate = null;
    target.llFeedback = null;
    target.llCall = null;
    target.btLogout = null;
    target.llManageAddress = null;
    target.updateSwitch = null;
    target.tvVersion = null;
  }
}
