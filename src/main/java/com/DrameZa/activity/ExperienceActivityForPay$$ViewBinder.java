/*
 * Copies the pay screen's view references out of an inflated layout into the activity's fields,
 * and clears them again. bind looks up each view by resource id and casts it to the field's
 * declared type. unbind sets every one of the nine fields back to null.
 */
package com.DrameZa.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.DrameZa.R;

/**
 * Typed to the activity so bind and unbind can write its package-private fields directly.
 */
public class ExperienceActivityForPay$$ViewBinder<T extends ExperienceActivityForPay> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an exception naming the field when the id is absent, so the
    // layout must contain all nine ids.
    view = finder.findRequiredView(source, R.id.title_left_img, "field 'titleLeftImg'");
    // castView converts the found view to the type of the target field; a mismatch between layout
    // and field type fails here.
    target.titleLeftImg = finder.castView(view, R.id.title_left_img, "field 'titleLeftImg'");
    view = finder.findRequiredView(source, R.id.home_search, "field 'homeSearch'");
    target.homeSearch = finder.castView(view, R.id.home_search, "field 'homeSearch'");
    view = finder.findRequiredView(source, R.id.title_name, "field 'titleName'");
    target.titleName = finder.castView(view, R.id.title_name, "field 'titleName'");
    view = finder.findRequiredView(source, R.id.title_right_text, "field 'titleRightText'");
    target.titleRightText = finder.castView(view, R.id.title_right_text, "field 'titleRightText'");
    view = finder.findRequiredView(source, R.id.title_right_img, "field 'titleRightImg'");
    target.titleRightImg = finder.castView(view, R.id.title_right_img, "field 'titleRightImg'");
    view = finder.findRequiredView(source, R.id.id_title, "field 'idTitle'");
    target.idTitle = finder.castView(view, R.id.id_title, "field 'idTitle'");
    view = finder.findRequiredView(source, R.id.lv_experience_card, "field 'lvExperienceCard'");
    target.lvExperienceCard = finder.castView(view, R.id.lv_experience_card, "field 'lvExperienceCard'");
    view = finder.findRequiredView(source, R.id.tv_amount, "field 'tvAmount'");
    target.tvAmount = finder.castView(view, R.id.tv_amount, "field 'tvAmount'");
    view = finder.findRequiredView(source, R.id.rl_backgroud, "field 'rlBackgroud'");
    target.rlBackgroud = finder.castView(view, R.id.rl_backgroud, "field 'rlBackgroud'");
  }

  @Override
  public void unbind(T target) {
    // After unbind, the fields no longer point at the old views, and any use of them before a new
    // bind gets null.
    target.titleLeftImg = null;
    target.homeSearch = null;
    target.titleName = null;
    target.titleRightText = null;
    target.titleRightImg = null;
    target.idTitle = null;
    target.lvExperienceCard = null;
    target.tvAmount = null;
    target.rlBackgroud = null;
  }
}
