/*
 * Binds the view fields of CentsRecordActivity to views in its inflated layout, then clears them
 * again. bind looks up each id through the ButterKnife Finder, casts the view to the field's
 * declared type and stores it on the target. unbind sets the same eleven fields back to null. bind
 * must run after the layout is set, because every lookup is required.
 */
package com.DrameZa.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.DrameZa.R;
import com.DrameZa.views.PulltoRefreshGridview.PullToRefreshLayout;

public class CentsRecordActivity$$ViewBinder<T extends com.DrameZa.activity.CentsRecordActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local holds each found view between the lookup and the cast into its typed field.
    View view;
    // findRequiredView throws an exception naming the field when the id is not in source, so
    // binding stops at the first id missing from the layout.
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    // castView casts to the field's type, so the RadioButton, ListView and PullToRefreshLayout
    // fields need layout views of matching classes.
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.cents_show_listview, "field 'centsShowListview'");
    target.centsShowListview = finder.castView(view, R.id.cents_show_listview, "field 'centsShowListview'");
    view = finder.findRequiredView(source, R.id.cents_jine, "field 'centsJine'");
    target.centsJine = finder.castView(view, R.id.cents_jine, "field 'centsJine'");
    view = finder.findRequiredView(source, R.id.yijihuiyuan, "field 'yijihuiyuan'");
    target.yijihuiyuan = finder.castView(view, R.id.yijihuiyuan, "field 'yijihuiyuan'");
    view = finder.findRequiredView(source, R.id.erjihuiyuan, "field 'erjihuiyuan'");
    target.erjihuiyuan = finder.castView(view, R.id.erjihuiyuan, "field 'erjihuiyuan'");
    view = finder.findRequiredView(source, R.id.tuanduikaifa, "field 'tuanduikaifa'");
    target.tuanduikaifa = finder.castView(view, R.id.tuanduikaifa, "field 'tuanduikaifa'");
    view = finder.findRequiredView(source, R.id.shudifuwu, "field 'shudifuwu'");
    target.shudifuwu = finder.castView(view, R.id.shudifuwu, "field 'shudifuwu'");
    view = finder.findRequiredView(source, R.id.nianzhongfanli, "field 'nianzhongfanli'");
    target.nianzhongfanli = finder.castView(view, R.id.nianzhongfanli, "field 'nianzhongfanli'");
    view = finder.findRequiredView(source, R.id.refresh_view, "field 'refreshView'");
    target.refreshView = finder.castView(view, R.id.refresh_view, "field 'refreshView'");
    view = finder.findRequiredView(source, R.id.go_back, "field 'goBack'");
    target.goBack = finder.castView(view, R.id.go_back, "field 'goBack'");
    view = finder.findRequiredView(source, R.id.right_img, "field 'rightImg'");
    target.rightImg = finder.castView(view, R.id.right_img, "field 'rightImg'");
  }

  @Override
  public void unbind(T target) {
    // Nulling every field bound above drops the target's references to its views; the fields stay
    // unusable until bind runs again.
    target.title = null;
    target.centsShowListview = null;
    target.centsJine = null;
    target.yijihuiyuan = null;
    target.erjihuiyuan = null;
    target.tuanduikaifa = null;
    target.shudifuwu = null;
    target.nianzhongfanli = null;
    target.refreshView = null;
    target.goBack = null;
    target.rightImg = null;
  }
}
