/*
 * Binds the seven view fields of ChakanWuLiuActivity, including the WebView wvWuliu and the
 * title-bar views, to views found by id in its layout, and unbind nulls them again. Every lookup
 * is required, so binding throws at the first id the layout lacks. castView needs each view to
 * match its field's type.
 */
package com.DrameZa.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.DrameZa.R;

public class ChakanWuLiuActivity$$ViewBinder<T extends com.DrameZa.activity.ChakanWuLiuActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for each lookup before its typed assignment.
    View view;
    view = finder.findRequiredView(source, R.id.title_left_img, "field 'titleLeftImg'");
    target.titleLeftImg = finder.castView(view, R.id.title_left_img, "field 'titleLeftImg'");
    view = finder.findRequiredView(source, R.id.home_search, "field 'homeSearch'");
    target.homeSearch = finder.castView(view, R.id.home_search, "field 'homeSearch'");
    view = finder.findRequiredView(source, R.id.title_name, "field 'titleName'");
    target.titleName = finder.castView(view, R.id.title_name, "field 'titleName'");
    view = finder.findRequiredView(source, R.id.title_right_text, "field 'titleRightText'");
    target.titleRightText = finder.castView(view, R.id.title_right_text, "field 'titleRightText'");
    view = finder.findRequiredView(source, R.id.title_right_img, "field 'titleRightImg'");
    target.titleRightImg = finder.castView(view, R.id.title_right_img, "field 'titleRightImg'");
    view = finder.findRequiredView(source, R.id.id_title, "field 'idTitle'");
    target.idTitle = finder.castView(view, R.id.id_title, "field 'idTitle'");
    view = finder.findRequiredView(source, R.id.wv_wuliu, "field 'wvWuliu'");
    target.wvWuliu = finder.castView(view, R.id.wv_wuliu, "field 'wvWuliu'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields releases the target's view references, the WebView among them; they stay
    // null until bind runs again.
    target.titleLeftImg = null;
    target.homeSearch = null;
    target.titleName = null;
    target.titleRightText = null;
    target.titleRightImg = null;
    target.idTitle = null;
    target.wvWuliu = null;
  }
}
