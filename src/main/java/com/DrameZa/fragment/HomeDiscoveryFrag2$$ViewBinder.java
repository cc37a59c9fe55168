/*
 * Attaches the five views of the HomeDiscoveryFrag2 layout to the fragment's fields and later
 * detaches them. bind looks up each id with findRequiredView, whose description text names the
 * field when the view is missing, and casts it to the field's type. unbind nulls the same five
 * fields.
 */
package com.DrameZa.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.DrameZa.R;
import com.DrameZa.views.widget.PagerSlidingTabStrip;
import com.lzy.widget.HeaderViewPager;
import com.lzy.widget.loop.LoopViewPager;
import com.lzy.widget.tab.CircleIndicator;

public class HomeDiscoveryFrag2$$ViewBinder<T extends com.DrameZa.fragment.HomeDiscoveryFrag2> implements ButterKnife.ViewBinder<T> {
  /**
   * The fields are assigned directly, so they must not be private in the target class.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pagerHeader, "field 'pagerHeader'");
    target.pagerHeader = finder.castView(view, R.id.pagerHeader, "field 'pagerHeader'");
    view = finder.findRequiredView(source, R.id.ci, "field 'ci'");
    target.ci = finder.castView(view, R.id.ci, "field 'ci'");
    view = finder.findRequiredView(source, R.id.tabs, "field 'tabs'");
    target.tabs = finder.castView(view, R.id.tabs, "field 'tabs'");
    view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewPager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.scrollableLayout, "field 'scrollableLayout'");
    target.scrollableLayout = finder.castView(view, R.id.scrollableLayout, "field 'scrollableLayout'");
  }

  /**
   * Reached through ButterKnife.unbind in the fragment's onDestroyView; the fields stay null until
   * the next bind.
   */
  @Override public void unbind(T target) {
    target.pagerHeader = null;
    target.ci = null;
    target.tabs = null;
    target.viewPager = null;
    target.scrollableLayout = null;
  }
}
