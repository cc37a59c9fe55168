/*
 * Binds the invite-rebind screen's five view fields to views looked up by id in the given source,
 * and clears them again on unbind. For each field, bind looks up a required view with the finder
 * and then casts it to the field's declared type. ButterKnife reports a missing id by naming the
 * quoted field. Unbind nulls exactly the fields that bind set.
 */
package com.DrameZa.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.DrameZa.R;

public class YoqingJieBangActivity$$ViewBinder<T extends YoqingJieBangActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The one local is reused for every lookup, and the string argument only labels the field in
    // error messages.
    View view;
    view = finder.findRequiredView(source, R.id.go_back, "field 'goBack'");
    target.goBack = finder.castView(view, R.id.go_back, "field 'goBack'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.right_img, "field 'rightImg'");
    target.rightImg = finder.castView(view, R.id.right_img, "field 'rightImg'");
    view = finder.findRequiredView(source, R.id.edit_yaoqingma, "field 'editYaoqingma'");
    target.editYaoqingma = finder.castView(view, R.id.edit_yaoqingma, "field 'editYaoqingma'");
    view = finder.findRequiredView(source, R.id.button_yaoqingjiebang, "field 'buttonYaoqingjiebang'");
    target.buttonYaoqingjiebang = finder.castView(view, R.id.button_yaoqingjiebang, "field 'buttonYaoqingjiebang'");
  }

  @Override
  public void unbind(T target) {
    // After this, any handler that touches these fields would see null, so unbind must come after
    // the last use of the views.
    target.goBack = null;
    target.title = null;
    target.rightImg = null;
    target.editYaoqingma = null;
    target.buttonYaoqingjiebang = null;
  }
}
