/*
 * Binds UserAgreementActivity's three view fields from the layout by id and clears them again.
 * bind looks up each required view, failing if the id is missing from the layout, and casts it to
 * the field's type; unbind sets all three fields back to null.
 */
package com.DrameZa.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.DrameZa.R;

public class UserAgreementActivity$$ViewBinder<T extends UserAgreementActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.go_back, "field 'goBack'");
    target.goBack = finder.castView(view, R.id.go_back, "field 'goBack'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.right_img, "field 'rightImg'");
    target.rightImg = finder.castView(view, R.id.right_img, "field 'rightImg'");
  }

  @Override public void unbind(T target) {
    target.goBack = null;
    target.title = null;
    target.rightImg = null;
  }
}
