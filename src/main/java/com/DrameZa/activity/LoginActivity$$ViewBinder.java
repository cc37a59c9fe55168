/*
 * Looks up each view of the login screen's layout by resource id through a ButterKnife Finder and
 * stores it in the matching field of a LoginActivity, then clears those fields again on unbind.
 * bind has to run before the activity reads any of these fields, and after unbind all of them are
 * null. Every lookup is required, so a layout lacking one of these ids makes the Finder fail, with
 * the quoted field description in its message.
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

/**
 * The type bound T extends LoginActivity lets the same binder fill these fields on a subclass of
 * the activity as well.
 */
public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is whatever the Finder searches for views; the one local view is reused for each lookup
   * and then handed to castView, which casts it to the field's declared type and names the field
   * if that cast fails.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    view = finder.findRequiredView(source, R.id.ll_short_message_login, "field 'llShortMessageLogin'");
    target.llShortMessageLogin = finder.castView(view, R.id.ll_short_message_login, "field 'llShortMessageLogin'");
    view = finder.findRequiredView(source, R.id.ll_account_login, "field 'llAccountLogin'");
    target.llAccountLogin = finder.castView(view, R.id.ll_account_login, "field 'llAccountLogin'");
    view = finder.findRequiredView(source, R.id.edit_phonenumer, "field 'editPhonenumer'");
    target.editPhonenumer = finder.castView(view, R.id.edit_phonenumer, "field 'editPhonenumer'");
    view = finder.findRequiredView(source, R.id.login_edit_password, "field 'loginEditPassword'");
    target.loginEditPassword = finder.castView(view, R.id.login_edit_password, "field 'loginEditPassword'");
    view = finder.findRequiredView(source, R.id.bt_get_code, "field 'btGetCode'");
    target.btGetCode = finder.castView(view, R.id.bt_get_code, "field 'btGetCode'");
    view = finder.findRequiredView(source, R.id.go_login, "field 'goLogin'");
    target.goLogin = finder.castView(view, R.id.go_login, "field 'goLogin'");
    view = finder.findRequiredView(source, R.id.forget_password, "field 'forgetPassword'");
    target.forgetPassword = finder.castView(view, R.id.forget_password, "field 'forgetPassword'");
    view = finder.findRequiredView(source, R.id.iv_wechat_login, "field 'ivWechatLogin'");
    target.ivWechatLogin = finder.castView(view, R.id.iv_wechat_login, "field 'ivWechatLogin'");
    view = finder.findRequiredView(source, R.id.iv_sina_login, "field 'ivSinaLogin'");
    target.ivSinaLogin = finder.castView(view, R.id.iv_sina_login, "field 'ivSinaLogin'");
    view = finder.findRequiredView(source, R.id.iv_qq_login, "field 'ivQqLogin'");
    target.ivQqLogin = finder.castView(view, R.id.iv_qq_login, "field 'ivQqLogin'");
    view = finder.findRequiredView(source, R.id.register_user, "field 'registerUser'");
    target.registerUser = finder.castView(view, R.id.register_user, "field 'registerUser'");
    // view1 and view2 skip castView because the assignment needs no cast, so their fields take the
    // found View directly.
    view = finder.findRequiredView(source, R.id.view1, "field 'view1'");
    target.view1 = view;
    view = finder.findRequiredView(source, R.id.view2, "field 'view2'");
    target.view2 = view;
  }

  /**
   * Sets to null each of the fourteen fields that bind assigned, so the activity stops holding
   * these views; the views themselves are left untouched.
   */
  @Override public void unbind(T target) {
    target.ivBack = null;
    target.llShortMessageLogin = null;
    target.llAccountLogin = null;
    target.editPhonenumer = null;
    target.loginEditPassword = null;
    target.btGetCode = null;
    target.goLogin = null;
    target.forgetPassword = null;
    target.ivWechatLogin = null;
    target.ivSinaLogin = null;
    target.ivQqLogin = null;
    target.registerUser = null;
    target.view1 = null;
    target.view2 = null;
  }
}
