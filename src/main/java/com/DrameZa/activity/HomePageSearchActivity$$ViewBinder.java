/*
 * Connects the search screen's four fields (the search box, the search button, the goods grid and
 * the refresh layout) to their layout views by id. unbind sets the same four back to null.
 */
package com.DrameZa.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.DrameZa.R;
import com.DrameZa.views.PulltoRefreshGridview.PullToRefreshLayout;

public class HomePageSearchActivity$$ViewBinder<T extends HomePageSearchActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * If any of the four ids is missing from the layout, findRequiredView fails with an error naming
   * the field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_search, "field 'etSearch'");
    target.etSearch = finder.castView(view, R.id.et_search, "field 'etSearch'");
    view = finder.findRequiredView(source, R.id.tv_search, "field 'tvSearch'");
    target.tvSearch = finder.castView(view, R.id.tv_search, "field 'tvSearch'");
    view = finder.findRequiredView(source, R.id.gv_goods, "field 'gvGoods'");
    target.gvGoods = finder.castView(view, R.id.gv_goods, "field 'gvGoods'");
    view = finder.findRequiredView(source, R.id.refresh_layout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refresh_layout, "field 'refreshLayout'");
  }

  /**
   * After this, touching any of the four fields throws a NullPointerException.
   */
  @Override public void unbind(T target) {
    target.etSearch = null;
    target.tvSearch = null;
    target.gvGoods = null;
    target.refreshLayout = null;
  }
}
