/*
 * Connects the seven view fields of NormalQuestionActivity to views in a layout source through
 * ButterKnife: bind looks up each id and casts the view into its field, and unbind sets the same
 * seven fields back to null. The activity calls ButterKnife.bind right after setContentView, so
 * every id must already be present in the inflated layout.
 */
package com.DrameZa.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.DrameZa.R;

public class NormalQuestionActivity$$ViewBinder<T extends NormalQuestionActivity> implements ViewBinder<T> {
  /**
   * Each pair of lines finds a required view and casts it to the field's declared type; the quoted
   * text names the field in the error thrown when the id is missing, and a throw leaves the later
   * fields unset.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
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
    view = finder.findRequiredView(source, R.id.my_webView, "field 'myWebView'");
    target.myWebView = finder.castView(view, R.id.my_webView, "field 'myWebView'");
    view = finder.findRequiredView(source, R.id.progress_bar, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.progress_bar, "field 'progressBar'");
  }

  @Override public void unbind(T target) {
    target.titleLeftImg = null;
    target.homeSearch = null;
    target.titleName = null;
    target.titleRightText = null;
    target.titleRightImg = null;
    target.myWebView = null;
    target.progressBar = null;
  }
}
