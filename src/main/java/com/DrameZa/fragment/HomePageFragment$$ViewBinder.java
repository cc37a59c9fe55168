/*
 * Wires five views from a layout into fields of a HomePageFragment and later clears them. bind
 * looks up each view by resource id in the source and casts it to the field's type. unbind sets
 * the same fields to null so the fragment stops holding the views.
 */
package com.DrameZa.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.DrameZa.R;
import com.DrameZa.views.PulltoRefreshGridview.PullToRefreshLayout;
import com.DrameZa.views.PulltoRefreshGridview.PullableListView2;

public class HomePageFragment$$ViewBinder<T extends HomePageFragment> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
      View view;
      // A required lookup fails when the id is absent from the source, and the quoted field name
      // goes into that error message.
      view = finder.findRequiredView(source, R.id.scan_tdc, "field 'scanTdc'");
    // The cast target is inferred from the field's declared type.
    target.scanTdc = finder.castView(view, R.id.scan_tdc, "field 'scanTdc'");
    view = finder.findRequiredView(source, R.id.mail_box, "field 'mailBox'");
    target.mailBox = finder.castView(view, R.id.mail_box, "field 'mailBox'");
    view = finder.findRequiredView(source, R.id.homepage_search_layout, "field 'homepageSearchLayout'");
    target.homepageSearchLayout = finder.castView(view, R.id.homepage_search_layout, "field 'homepageSearchLayout'");
    view = finder.findRequiredView(source, R.id.ba_list, "field 'baList'");
    target.baList = finder.castView(view, R.id.ba_list, "field 'baList'");
    view = finder.findRequiredView(source, R.id.refresh_view, "field 'refreshView'");
    target.refreshView = finder.castView(view, R.id.refresh_view, "field 'refreshView'");
  }

  @Override
  public void unbind(T target) {
    // Every field that bind set is cleared here, so bind must run again before these fields are
    // read.
    target.scanTdc = null;
    target.mailBox = null;
    target.homepageSearchLayout = null;
    target.baList = null;
    target.refreshView = null;
  }
}
