/*
 * Wires the views of a MainActivity layout into the activity's fields for ButterKnife. bind looks
 * up each view by resource id through the Finder, casts it to the field's type and stores it on
 * the target. unbind sets every one of those fields back to null. The Finder decides how source is
 * searched, so this code serves whatever root object ButterKnife passes in. bind must run after
 * the layout is set on the target, and unbind clears the references so the activity stops pointing
 * at views it no longer shows.
 */
package com.DrameZa.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.DrameZa.R;

public class MainActivity$$ViewBinder<T extends MainActivity>
    implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source)
  {
    // findRequiredView throws instead of returning null when the id is absent, so a layout missing
    // any of these ids stops bind part way through. The quoted text names the field in that error.
    View view = finder.findRequiredView(source, R.id.all_framlayout, "field 'allFramlayout'");
    // castView checks the found view against FrameLayout and fails with the same field description
    // if the layout uses an unrelated class for this id.
    target.allFramlayout = ((FrameLayout)finder.castView(view, R.id.all_framlayout, "field 'allFramlayout'"));
    view = finder.findRequiredView(source, R.id.rl_cart, "field 'rlCart'");
    target.rlCart = ((RelativeLayout)finder.castView(view, R.id.rl_cart, "field 'rlCart'"));
    view = finder.findRequiredView(source, R.id.home_shopping, "field 'home_shopping'");
    target.home_shopping = ((RadioButton)finder.castView(view, R.id.home_shopping, "field 'home_shopping'"));
    view = finder.findRequiredView(source, R.id.tv_message, "field 'tvMessage'");
    target.tvMessage = ((TextView)finder.castView(view, R.id.tv_message, "field 'tvMessage'"));
    view = finder.findRequiredView(source, R.id.rl_cart1, "field 'rlCart1'");
    target.rlCart1 = ((RelativeLayout)finder.castView(view, R.id.rl_cart1, "field 'rlCart1'"));
    view = finder.findRequiredView(source, R.id.fl_radio_group, "field 'flRadioGroup'");
    target.flRadioGroup = ((FrameLayout)finder.castView(view, R.id.fl_radio_group, "field 'flRadioGroup'"));
    view = finder.findRequiredView(source, R.id.ll_up, "field 'llUp'");
    target.llUp = ((LinearLayout)finder.castView(view, R.id.ll_up, "field 'llUp'"));
    view = finder.findRequiredView(source, R.id.main_container, "field 'main_container'");
    target.main_container = ((FrameLayout)finder.castView(view, R.id.main_container, "field 'main_container'"));
    // The radio group and the buttons bound after it are held in separate fields. Nothing in this
    // code ties a button to the group; that comes from how the layout nests them.
    view = finder.findRequiredView(source, R.id.home_radio_group, "field 'home_radio_group'");
    target.home_radio_group = ((RadioGroup)finder.castView(view, R.id.home_radio_group, "field 'home_radio_group'"));
    view = finder.findRequiredView(source, R.id.home_main, "field 'home_main'");
    target.home_main = ((RadioButton)finder.castView(view, R.id.home_main, "field 'home_main'"));
    view = finder.findRequiredView(source, R.id.home_discovery, "field 'home_discovery'");
    target.home_discovery = ((RadioButton)finder.castView(view, R.id.home_discovery, "field 'home_discovery'"));
    view = finder.findRequiredView(source, R.id.home_classify, "field 'home_classify'");
    target.home_classify = ((RadioButton)finder.castView(view, R.id.home_classify, "field 'home_classify'"));
    view = finder.findRequiredView(source, R.id.home_mine, "field 'home_mine'");
    target.home_mine = ((RadioButton)finder.castView(view, R.id.home_mine, "field 'home_mine'"));
  }
  
  @Override
  public void unbind(T target)
  {
    // Fields are nulled in the same order bind set them. A field left out here would keep its view
    // reachable after unbinding.
    target.allFramlayout = null;
    target.rlCart = null;
    target.home_shopping = null;
    target.tvMessage = null;
    target.rlCart1 = null;
    target.flRadioGroup = null;
    target.llUp = null;
    target.main_container = null;
    target.home_radio_group = null;
    target.home_main = null;
    target.home_discovery = null;
    target.home_classify = null;
    target.home_mine = null;
  }
}
