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
    View view;
    view = (View) finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = (TextView) finder.castView(view, R.id.title, "field 'title'");
    view = (View) finder.findRequiredView(source, R.id.cents_show_listview, "field 'centsShowListview'");
    target.centsShowListview = (ListView) finder.castView(view, R.id.cents_show_listview, "field 'centsShowListview'");
    view = (View) finder.findRequiredView(source, R.id.cents_jine, "field 'centsJine'");
    target.centsJine = (TextView) finder.castView(view, R.id.cents_jine, "field 'centsJine'");
    view = (View) finder.findRequiredView(source, R.id.yijihuiyuan, "field 'yijihuiyuan'");
    target.yijihuiyuan = (RadioButton) finder.castView(view, R.id.yijihuiyuan, "field 'yijihuiyuan'");
    view = (View) finder.findRequiredView(source, R.id.erjihuiyuan, "field 'erjihuiyuan'");
    target.erjihuiyuan = (RadioButton) finder.castView(view, R.id.erjihuiyuan, "field 'erjihuiyuan'");
    view = (View) finder.findRequiredView(source, R.id.tuanduikaifa, "field 'tuanduikaifa'");
    target.tuanduikaifa = (RadioButton) finder.castView(view, R.id.tuanduikaifa, "field 'tuanduikaifa'");
    view = (View) finder.findRequiredView(source, R.id.shudifuwu, "field 'shudifuwu'");
    target.shudifuwu = (RadioButton) finder.castView(view, R.id.shudifuwu, "field 'shudifuwu'");
    view = (View) finder.findRequiredView(source, R.id.nianzhongfanli, "field 'nianzhongfanli'");
    target.nianzhongfanli = (RadioButton) finder.castView(view, R.id.nianzhongfanli, "field 'nianzhongfanli'");
    view = (View) finder.findRequiredView(source, R.id.refresh_view, "field 'refreshView'");
    target.refreshView = (PullToRefreshLayout) finder.castView(view, R.id.refresh_view, "field 'refreshView'");
    view = (View) finder.findRequiredView(source, R.id.go_back, "field 'goBack'");
    target.goBack = (ImageView) finder.castView(view, R.id.go_back, "field 'goBack'");
    view = (View) finder.findRequiredView(source, R.id.right_img, "field 'rightImg'");
    target.rightImg = (ImageView) finder.castView(view, R.id.right_img, "field 'rightImg'");
  }

  @Override
  public void unbind(T target) {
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
