/*
 * Wires the views of a Discover screen layout to fields of a HomeDiscoverFragment and clears them
 * again. bind looks up each view by resource id in the source and assigns it to the target; unbind
 * sets the same ten fields back to null. The two methods must stay in step, so any field added to
 * one needs a matching line in the other.
 */
package com.DrameZa.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.DrameZa.R;

public class HomeDiscoverFragment$$ViewBinder<T extends com.DrameZa.fragment.HomeDiscoverFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup goes through findRequiredView, which fails at bind time if the id is absent from
   * the source. The quoted field description is passed along for ButterKnife's error messages.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_light_life, "field 'tvLightLife'");
    target.tvLightLife = finder.castView(view, R.id.tv_light_life, "field 'tvLightLife'");
    view = finder.findRequiredView(source, R.id.indicator_1, "field 'indicator1'");
    // Assigned without castView, so this field accepts a plain View, unlike the TextView and
    // LinearLayout fields that get a cast.
    target.indicator1 = view;
    view = finder.findRequiredView(source, R.id.ll_light_life, "field 'llLightLife'");
    target.llLightLife = finder.castView(view, R.id.ll_light_life, "field 'llLightLife'");
    view = finder.findRequiredView(source, R.id.tv_motion_event, "field 'tvMotionEvent'");
    target.tvMotionEvent = finder.castView(view, R.id.tv_motion_event, "field 'tvMotionEvent'");
    view = finder.findRequiredView(source, R.id.indicator_2, "field 'indicator2'");
    target.indicator2 = view;
    view = finder.findRequiredView(source, R.id.ll_motion_event, "field 'llMotionEvent'");
    target.llMotionEvent = finder.castView(view, R.id.ll_motion_event, "field 'llMotionEvent'");
    view = finder.findRequiredView(source, R.id.tv_community, "field 'tvCommunity'");
    target.tvCommunity = finder.castView(view, R.id.tv_community, "field 'tvCommunity'");
    view = finder.findRequiredView(source, R.id.indicator_3, "field 'indicator3'");
    target.indicator3 = view;
    view = finder.findRequiredView(source, R.id.ll_community, "field 'llCommunity'");
    target.llCommunity = finder.castView(view, R.id.ll_community, "field 'llCommunity'");
    view = finder.findRequiredView(source, R.id.ll_discovery_container, "field 'llDiscoveryContainer'");
    target.llDiscoveryContainer = finder.castView(view, R.id.ll_discovery_container, "field 'llDiscoveryContainer'");
  }

  /**
   * Nulling the fields drops the fragment's references to these views.
   */
  @Override public void unbind(T target) {
    target.tvLightLife = null;
    target.indicator1 = null;
    target.llLightLife = null;
    target.tvMotionEvent = null;
    target.indicator2 = null;
    target.llMotionEvent = null;
    target.tvCommunity = null;
    target.indicator3 = null;
    target.llCommunity = null;
    target.llDiscoveryContainer = null;
  }
}
