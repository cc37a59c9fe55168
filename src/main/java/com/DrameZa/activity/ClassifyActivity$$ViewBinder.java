/*
 * Binds the ten views of the classify screen to the fields of a ClassifyActivity and releases them
 * again. bind looks up each view by id in the source, casts it to the field's declared type and
 * stores it on the target. unbind clears the same fields. bind has to run before the activity
 * touches any of these fields, which is why the activity calls ButterKnife.bind right after
 * setContentView.
 */
package com.DrameZa.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.DrameZa.R;

/**
 * T is bounded by ClassifyActivity so the binder can write the package-visible fields of that
 * activity directly.
 */
public class ClassifyActivity$$ViewBinder<T extends ClassifyActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView does not return null for a missing id. The quoted text names the field in
    // the error ButterKnife raises when the layout has no view with that id.
    view = finder.findRequiredView(source, R.id.title_left_img, "field 'titleLeftImg'");
    // castView converts the found view to the field's type, here the ImageView declared in the
    // activity.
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
    view = finder.findRequiredView(source, R.id.lv_classify, "field 'lvClassify'");
    target.lvClassify = finder.castView(view, R.id.lv_classify, "field 'lvClassify'");
    view = finder.findRequiredView(source, R.id.iv_custom_service, "field 'ivCustomService'");
    target.ivCustomService = finder.castView(view, R.id.iv_custom_service, "field 'ivCustomService'");
    view = finder.findRequiredView(source, R.id.iv_experience_card, "field 'ivExperienceCard'");
    target.ivExperienceCard = finder.castView(view, R.id.iv_experience_card, "field 'ivExperienceCard'");
    view = finder.findRequiredView(source, R.id.gv_secondary_classify, "field 'gvSecondaryClassify'");
    target.gvSecondaryClassify = finder.castView(view, R.id.gv_secondary_classify, "field 'gvSecondaryClassify'");
  }

  /**
   * Sets every field that bind filled back to null, so the activity no longer holds on to its
   * views after unbinding.
   */
  @Override
  public void unbind(T target) {
    target.titleLeftImg = null;
    target.homeSearch = null;
    target.titleName = null;
    target.titleRightText = null;
    target.titleRightImg = null;
    target.idTitle = null;
    target.lvClassify = null;
    target.ivCustomService = null;
    target.ivExperienceCard = null;
    target.gvSecondaryClassify = null;
  }
}
