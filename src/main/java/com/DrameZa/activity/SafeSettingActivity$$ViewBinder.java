/*
 * Binds the seven view fields of a SafeSettingActivity to views found by id in the given source,
 * and clears them again on unbind. bind looks each view up with findRequiredView, which throws
 * with the quoted field description if the id is absent, and castView then assigns it with the
 * field's type. unbind nulls every field that bind set, so the target no longer holds its views.
 */
package com.DrameZa.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.DrameZa.R;

public class SafeSettingActivity$$ViewBinder<T extends com.DrameZa.activity.SafeSettingActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The single local view is reused for each lookup, so every find and cast pair must use the same
   * id for the cast to apply to the view just found.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.go_back, "field 'goBack'");
    target.goBack = finder.castView(view, R.id.go_back, "field 'goBack'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.right_img, "field 'rightImg'");
    target.rightImg = finder.castView(view, R.id.right_img, "field 'rightImg'");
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
   * This must clear exactly the fields bind assigns. A field added to bind but not here would keep
   * its view reachable after unbind.
   */
  @Override public void unbind(T target) {
    target.goBack = null;
    target.title = null;
    target.rightImg = null;
    target.clickGenggaimima = null;
    target.phoneNumber = null;
    target.clickJiebangshouji = null;
    target.clickYaoqingjiebang = null;
  }
}
