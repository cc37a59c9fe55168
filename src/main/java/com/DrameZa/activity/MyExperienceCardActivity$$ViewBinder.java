/*
 * Binds the seven title-bar and list views of MyExperienceCardActivity's layout into its fields,
 * then clears them again. bind looks up each view by resource id and casts it to the target
 * field's type; unbind resets the same fields to null.
 */
package com.DrameZa.activity;

import android.view.View;

import com.DrameZa.R;

public class MyExperienceCardActivity$$ViewBinder<T extends com.DrameZa.activity.MyExperienceCardActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * Each lookup uses findRequiredView, so a layout missing any of these ids fails here; the quoted
   * field name is the description used in that failure message.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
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
    view = finder.findRequiredView(source, R.id.id_title, "field 'idTitle'");
    target.idTitle = finder.castView(view, R.id.id_title, "field 'idTitle'");
    view = finder.findRequiredView(source, R.id.lv_experience_card, "field 'lvExperienceCard'");
    target.lvExperienceCard = finder.castView(view, R.id.lv_experience_card, "field 'lvExperienceCard'");
  }

  /**
   * Sets the same seven fields to null that bind assigned.
   */
  @Override public void unbind(T target) {
    target.titleLeftImg = null;
    target.homeSearch = null;
    target.titleName = null;
    target.titleRightText = null;
    target.titleRightImg = null;
    target.idTitle = null;
    target.lvExperienceCard = null;
  }
}
