/*
 * Looks up seven views by resource id in a source and stores each one in a matching field of a
 * LightLifeFragment or subtype; unbind later sets the same fields back to null. The fields hold no
 * views until bind has run, and after unbind they are null again.
 */
package com.DrameZa.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.DrameZa.R;

public class LightLifeFragment$$ViewBinder<T extends com.DrameZa.fragment.LightLifeFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Finds the view by id in the source; the quoted text names the field in the error reported
    // when the id is missing.
    view = finder.findRequiredView(source, R.id.iv_light_heart, "field 'ivLightHeart'");
    // Casts the found view to the field's declared type, with the same id and text used if the
    // cast fails.
    target.ivLightHeart = finder.castView(view, R.id.iv_light_heart, "field 'ivLightHeart'");
    view = finder.findRequiredView(source, R.id.iv_light_body, "field 'ivLightBody'");
    target.ivLightBody = finder.castView(view, R.id.iv_light_body, "field 'ivLightBody'");
    view = finder.findRequiredView(source, R.id.iv_light_food, "field 'ivLightFood'");
    target.ivLightFood = finder.castView(view, R.id.iv_light_food, "field 'ivLightFood'");
    view = finder.findRequiredView(source, R.id.iv_light_live, "field 'ivLightLive'");
    target.ivLightLive = finder.castView(view, R.id.iv_light_live, "field 'ivLightLive'");
    view = finder.findRequiredView(source, R.id.lv_light_life, "field 'lvLightLife'");
    target.lvLightLife = finder.castView(view, R.id.lv_light_life, "field 'lvLightLife'");
    view = finder.findRequiredView(source, R.id.gv_discovery_type, "field 'gvDiscoveryType'");
    target.gvDiscoveryType = finder.castView(view, R.id.gv_discovery_type, "field 'gvDiscoveryType'");
    view = finder.findRequiredView(source, R.id.refresh_view, "field 'refreshView'");
    target.refreshView = finder.castView(view, R.id.refresh_view, "field 'refreshView'");
  }

  @Override
  public void unbind(T target) {
    // Sets to null every field that bind filled, which drops the fragment's references to those
    // views.
    target.ivLightHeart = null;
    target.ivLightBody = null;
    target.ivLightFood = null;
    target.ivLightLive = null;
    target.lvLightLife = null;
    target.gvDiscoveryType = null;
    target.refreshView = null;
  }
}
