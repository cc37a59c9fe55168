/*
 * Binds the views of the settings screen to the fields of a MySettingsActivity and releases them
 * again. bind resolves each field's resource id in the given source, casts the view to the field's
 * type and assigns it; unbind sets every one of those fields back to null. The two methods touch
 * the same sixteen fields, so adding or removing a binding means changing both.
 */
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
  /**
   * Every lookup is required: a missing id throws with the quoted field description, and because
   * the assignments run in sequence, the fields set before that point stay set.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The five title bar views come first and use the same ids as the invite detail screen's title
    // bar.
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
    view = finder.findRequiredView(source, R.id.ll_normal_questions, "field 'llNormalQuestions'");
    target.llNormalQuestions = finder.castView(view, R.id.ll_normal_questions, "field 'llNormalQuestions'");
    view = finder.findRequiredView(source, R.id.tv_cache_size, "field 'tvCacheSize'");
    target.tvCacheSize = finder.castView(view, R.id.tv_cache_size, "field 'tvCacheSize'");
    view = finder.findRequiredView(source, R.id.ll_clear_cache, "field 'llClearCache'");
    target.llClearCache = finder.castView(view, R.id.ll_clear_cache, "field 'llClearCache'");
    view = finder.findRequiredView(source, R.id.ll_about_us, "field 'llAboutUs'");
    target.llAboutUs = finder.castView(view, R.id.ll_about_us, "field 'llAboutUs'");
    view = finder.findRequiredView(source, R.id.ll_update, "field 'llUpdate'");
    target.llUpdate = finder.castView(view, R.id.ll_update, "field 'llUpdate'");
    view = finder.findRequiredView(source, R.id.ll_feedback, "field 'llFeedback'");
    target.llFeedback = finder.castView(view, R.id.ll_feedback, "field 'llFeedback'");
    view = finder.findRequiredView(source, R.id.ll_call, "field 'llCall'");
    target.llCall = finder.castView(view, R.id.ll_call, "field 'llCall'");
    // castView here yields a Button, so the layout view with this id must be a Button or a
    // subclass, or the cast fails with the field description.
    view = finder.findRequiredView(source, R.id.bt_logout, "field 'btLogout'");
    target.btLogout = finder.castView(view, R.id.bt_logout, "field 'btLogout'");
    view = finder.findRequiredView(source, R.id.ll_manage_address, "field 'llManageAddress'");
    target.llManageAddress = finder.castView(view, R.id.ll_manage_address, "field 'llManageAddress'");
    // The switch is cast to the app's own ToggleButton class rather than a platform widget, so the
    // layout must declare that custom view.
    view = finder.findRequiredView(source, R.id.update_switch, "field 'updateSwitch'");
    target.updateSwitch = finder.castView(view, R.id.update_switch, "field 'updateSwitch'");
    view = finder.findRequiredView(source, R.id.tv_version, "field 'tvVersion'");
    target.tvVersion = finder.castView(view, R.id.tv_version, "field 'tvVersion'");
  }

  /**
   * Clearing the fields drops the activity's references to its views, so any use of them before
   * rebinding sees null.
   */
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
