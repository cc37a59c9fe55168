/*
 * Connects RegisterActivity's six view fields to the views in its layout, and disconnects them
 * again. bind looks up each id with findRequiredView, which fails when the view is absent and uses
 * the quoted field name in its error. castView then converts the view to the field's declared
 * type. unbind sets the same six fields to null, so the activity stops holding the views.
 */
package com.DrameZa.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.DrameZa.R;

public class RegisterActivity$$ViewBinder<T extends RegisterActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A single view local is reused. Each field takes a find step, then a cast step on the same
    // id.
    view = finder.findRequiredView(source, R.id.go_back, "field 'goBack'");
    target.goBack = finder.castView(view, R.id.go_back, "field 'goBack'");
    view = finder.findRequiredView(source, R.id.number_edit, "field 'numberEdit'");
    target.numberEdit = finder.castView(view, R.id.number_edit, "field 'numberEdit'");
    // Here the layout id and the field name differ, and the error text names the field, codeEdit.
    view = finder.findRequiredView(source, R.id.yanzhengma_edit, "field 'codeEdit'");
    target.codeEdit = finder.castView(view, R.id.yanzhengma_edit, "field 'codeEdit'");
    view = finder.findRequiredView(source, R.id.get_code, "field 'get_code'");
    target.get_code = finder.castView(view, R.id.get_code, "field 'get_code'");
    view = finder.findRequiredView(source, R.id.next_step, "field 'nextStep'");
    target.nextStep = finder.castView(view, R.id.next_step, "field 'nextStep'");
    view = finder.findRequiredView(source, R.id.register_title, "field 'registerTitle'");
    target.registerTitle = finder.castView(view, R.id.register_title, "field 'registerTitle'");
  }

  /**
   * Must stay in step with bind: a field added there also needs clearing here.
   */
  @Override public void unbind(T target) {
    target.goBack = null;
    target.numberEdit = null;
    target.codeEdit = null;
    target.get_code = null;
    target.nextStep = null;
    target.registerTitle = null;
  }
}
