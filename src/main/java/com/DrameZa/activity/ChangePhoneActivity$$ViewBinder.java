/*
 * Wires the eight annotated view fields of ChangePhoneActivity to views in its layout, in the form
 * ButterKnife expects of a generated binder. ButterKnife.bind(this) in the activity's onCreate
 * runs bind after setContentView, so the views already exist; unbind later clears the same fields.
 * Field names and resource ids here must stay in step with the @Bind annotations and the layout.
 */
package com.DrameZa.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.DrameZa.R;

public class ChangePhoneActivity$$ViewBinder<T extends com.DrameZa.activity.ChangePhoneActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each pair finds the view by id in source and casts it to the field's declared type;
    // findRequiredView throws when the id is missing, and the quoted field description goes into
    // that error message.
    view = finder.findRequiredView(source, R.id.go_back, "field 'goBack'");
    target.goBack = finder.castView(view, R.id.go_back, "field 'goBack'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.right_img, "field 'rightImg'");
    target.rightImg = finder.castView(view, R.id.right_img, "field 'rightImg'");
    view = finder.findRequiredView(source, R.id.input_mima, "field 'inputMima'");
    target.inputMima = finder.castView(view, R.id.input_mima, "field 'inputMima'");
    view = finder.findRequiredView(source, R.id.input_number, "field 'inputNumber'");
    target.inputNumber = finder.castView(view, R.id.input_number, "field 'inputNumber'");
    view = finder.findRequiredView(source, R.id.yanzhengma_edit, "field 'yanzhengmaEdit'");
    target.yanzhengmaEdit = finder.castView(view, R.id.yanzhengma_edit, "field 'yanzhengmaEdit'");
    view = finder.findRequiredView(source, R.id.get_code, "field 'getCode'");
    target.getCode = finder.castView(view, R.id.get_code, "field 'getCode'");
    view = finder.findRequiredView(source, R.id.change_phone_button, "field 'changePhoneButton'");
    target.changePhoneButton = finder.castView(view, R.id.change_phone_button, "field 'changePhoneButton'");
  }

  @Override
  public void unbind(T target) {
    // Nulls every field that bind set, so the activity keeps no view references after unbinding.
    target.goBack = null;
    target.title = null;
    target.rightImg = null;
    target.inputMima = null;
    target.inputNumber = null;
    target.yanzhengmaEdit = null;
    target.getCode = null;
    target.changePhoneButton = null;
  }
}
