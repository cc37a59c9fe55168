/*
 * Binds the search box, search text and number grid of a SearchVipActivity to its fields, and
 * nulls them again in unbind. Each findRequiredView throws if its id is absent from source, and
 * the description string names the field.
 */
package com.DrameZa.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.DrameZa.R;

public class SearchVipActivity$$ViewBinder<T extends SearchVipActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_search, "field 'etSearch'");
    target.etSearch = finder.castView(view, R.id.et_search, "field 'etSearch'");
    view = finder.findRequiredView(source, R.id.tv_search, "field 'tvSearch'");
    target.tvSearch = finder.castView(view, R.id.tv_search, "field 'tvSearch'");
    view = finder.findRequiredView(source, R.id.gv_number, "field 'gvNumber'");
    target.gvNumber = finder.castView(view, R.id.gv_number, "field 'gvNumber'");
  }

  /**
   * Clears the same three fields that bind set, so the activity stops holding the views.
   */
  @Override public void unbind(T target) {
    target.etSearch = null;
    target.tvSearch = null;
    target.gvNumber = null;
  }
}
