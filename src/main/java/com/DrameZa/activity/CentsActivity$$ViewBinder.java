/*
 * Looks up thirteen views by resource id in the source ButterKnife passes, and stores each one,
 * cast to the field's type, on a CentsActivity. unbind clears the same fields. ButterKnife calls
 * bind before the activity uses these fields and unbind when they should be released.
 */
package com.DrameZa.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.DrameZa.R;

/**
 * Fields are assigned directly rather than through setters, so every bound field on CentsActivity
 * must be non-private and reachable from this package.
 */
public class CentsActivity$$ViewBinder<T extends CentsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each result must be cast and stored before the next
    // lookup replaces it.
    View view;
    // Each id is treated as required. If an id is missing from source, the lookup fails with a
    // message naming the quoted field, and binding stops there, leaving only the earlier fields
    // set.
    view = finder.findRequiredView(source, R.id.cents_remain_money, "field 'centsRemainMoney'");
    // castView casts to the type of the field being assigned, so a layout view whose class differs
    // from the field's type fails here.
    target.centsRemainMoney = finder.castView(view, R.id.cents_remain_money, "field 'centsRemainMoney'");
    view = finder.findRequiredView(source, R.id.cents_ckeck_cents_month_record, "field 'centsCkeckCentsMonthRecord'");
    target.centsCkeckCentsMonthRecord = finder.castView(view, R.id.cents_ckeck_cents_month_record, "field 'centsCkeckCentsMonthRecord'");
    view = finder.findRequiredView(source, R.id.tips1, "field 'tips1'");
    target.tips1 = finder.castView(view, R.id.tips1, "field 'tips1'");
    view = finder.findRequiredView(source, R.id.tips2, "field 'tips2'");
    target.tips2 = finder.castView(view, R.id.tips2, "field 'tips2'");
    view = finder.findRequiredView(source, R.id.tips3, "field 'tips3'");
    target.tips3 = finder.castView(view, R.id.tips3, "field 'tips3'");
    view = finder.findRequiredView(source, R.id.go_back, "field 'goBack'");
    target.goBack = finder.castView(view, R.id.go_back, "field 'goBack'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.right_img, "field 'rightImg'");
    target.rightImg = finder.castView(view, R.id.right_img, "field 'rightImg'");
    view = finder.findRequiredView(source, R.id.cents_money, "field 'centsMoney'");
    target.centsMoney = finder.castView(view, R.id.cents_money, "field 'centsMoney'");
    view = finder.findRequiredView(source, R.id.cents_money2, "field 'centsMoney2'");
    target.centsMoney2 = finder.castView(view, R.id.cents_money2, "field 'centsMoney2'");
    view = finder.findRequiredView(source, R.id.cents_tixian, "field 'centsTixian'");
    target.centsTixian = finder.castView(view, R.id.cents_tixian, "field 'centsTixian'");
    view = finder.findRequiredView(source, R.id.cents_yinhangka, "field 'centsYinhangka'");
    target.centsYinhangka = finder.castView(view, R.id.cents_yinhangka, "field 'centsYinhangka'");
    view = finder.findRequiredView(source, R.id.cents_ckeck_cents_record, "field 'centsCkeckCentsRecord'");
    target.centsCkeckCentsRecord = finder.castView(view, R.id.cents_ckeck_cents_record, "field 'centsCkeckCentsRecord'");
  }

  @Override
  public void unbind(T target) {
    // Nulling each field drops the activity's references to its views, so any use of these fields
    // after unbind sees null.
    target.centsRemainMoney = null;
    target.centsCkeckCentsMonthRecord = null;
    target.tips1 = null;
    target.tips2 = null;
    target.tips3 = null;
    target.goBack = null;
    target.title = null;
    target.rightImg = null;
    target.centsMoney = null;
    target.centsMoney2 = null;
    target.centsTixian = null;
    target.centsYinhangka = null;
    target.centsCkeckCentsRecord = null;
  }
}
