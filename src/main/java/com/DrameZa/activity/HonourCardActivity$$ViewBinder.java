/*
 * Connects the six view fields of a HonourCardActivity to views found in its layout by resource
 * id, and clears them again on unbind.
 */
package com.DrameZa.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.DrameZa.R;

public class HonourCardActivity$$ViewBinder<T extends HonourCardActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field is looked up with findRequiredView, which fails with the quoted field description
   * if the id is not in source, then cast to the field's declared type; the pairs run in
   * declaration order and reuse one scratch variable.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lijishenqingbanli, "field 'lijishenqingbanli'");
    target.lijishenqingbanli = finder.castView(view, R.id.lijishenqingbanli, "field 'lijishenqingbanli'");
    view = finder.findRequiredView(source, R.id.lijishenqingbanli_layout, "field 'lijishenqingbanliLayout'");
    target.lijishenqingbanliLayout = finder.castView(view, R.id.lijishenqingbanli_layout, "field 'lijishenqingbanliLayout'");
    view = finder.findRequiredView(source, R.id.go_back, "field 'goBack'");
    target.goBack = finder.castView(view, R.id.go_back, "field 'goBack'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.right_img, "field 'rightImg'");
    target.rightImg = finder.castView(view, R.id.right_img, "field 'rightImg'");
    view = finder.findRequiredView(source, R.id.show_myhonour_card, "field 'showMyhonourCard'");
    target.showMyhonourCard = finder.castView(view, R.id.show_myhonour_card, "field 'showMyhonourCard'");
  }

  /**
   * Sets every bound field back to null so the activity no longer refers to the views after
   * unbinding.
   */
  @Override public void unbind(T target) {
    target.lijishenqingbanli = null;
    target.lijishenqingbanliLayout = null;
    target.goBack = null;
    target.title = null;
    target.rightImg = null;
    target.showMyhonourCard = null;
  }
}
