/*
 * Connects the six view fields of AfterSaleStateActivity to their views by id when bind runs, and
 * releases them again in unbind. Three of those fields are the status rows.
 */
package com.DrameZa.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.DrameZa.R;

public class AfterSaleStateActivity$$ViewBinder<T extends AfterSaleStateActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Lookups run in field order. findRequiredView stops the bind with an error naming the field if
   * its id is missing from the source. So the activity layout must contain all six ids, including
   * the three status rows.
   */
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.go_back, "field 'goBack'");
    target.goBack = finder.castView(view, R.id.go_back, "field 'goBack'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.right_img, "field 'rightImg'");
    target.rightImg = finder.castView(view, R.id.right_img, "field 'rightImg'");
    view = finder.findRequiredView(source, R.id.houtaichulizhong_layout, "field 'houtaichulizhongLayout'");
    target.houtaichulizhongLayout = finder.castView(view, R.id.houtaichulizhong_layout, "field 'houtaichulizhongLayout'");
    view = finder.findRequiredView(source, R.id.shouhouchulizhong_layout, "field 'shouhouchulizhongLayout'");
    target.shouhouchulizhongLayout = finder.castView(view, R.id.shouhouchulizhong_layout, "field 'shouhouchulizhongLayout'");
    view = finder.findRequiredView(source, R.id.shouhouyiwancheng_layout, "field 'shouhouyiwanchengLayout'");
    target.shouhouyiwanchengLayout = finder.castView(view, R.id.shouhouyiwancheng_layout, "field 'shouhouyiwanchengLayout'");
  }

  /**
   * Nulls the same six fields that bind assigned, so the views can be released while the activity
   * object lives on. Keep both lists in step when a field is added.
   */
  @Override public void unbind(T target) {
    target.goBack = null;
    target.title = null;
    target.rightImg = null;
    target.houtaichulizhongLayout = null;
    target.shouhouchulizhongLayout = null;
    target.shouhouyiwanchengLayout = null;
  }
}
