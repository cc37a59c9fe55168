/*
 * Binds the nine views of a card top-up screen, including the amount field, the recharge button
 * and the description WebView, into the activity, and nulls them on unbind. Every lookup is
 * required, so the layout must carry each id or binding fails with the field named in the error.
 */
package com.DrameZa.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.DrameZa.R;

public class RechargeVipCardActivity$$ViewBinder<T extends RechargeVipCardActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of calls fetches a view by id from source and casts it to the field's type before
   * assigning it to the target.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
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
    view = finder.findRequiredView(source, R.id.et_recharge_amount, "field 'etRechargeAmount'");
    target.etRechargeAmount = finder.castView(view, R.id.et_recharge_amount, "field 'etRechargeAmount'");
    view = finder.findRequiredView(source, R.id.bt_recharge, "field 'btRecharge'");
    target.btRecharge = finder.castView(view, R.id.bt_recharge, "field 'btRecharge'");
    // The WebView is bound like any other view; loading its content is left to the activity.
    view = finder.findRequiredView(source, R.id.wv_recharge_des, "field 'wvRechargeDes'");
    target.wvRechargeDes = finder.castView(view, R.id.wv_recharge_des, "field 'wvRechargeDes'");
  }

  /**
   * Resets each of the nine bound fields to null, matching the set written in bind.
   */
  @Override public void unbind(T target) {
    target.titleLeftImg = null;
    target.homeSearch = null;
    target.titleName = null;
    target.titleRightText = null;
    target.titleRightImg = null;
    target.idTitle = null;
    target.etRechargeAmount = null;
    target.btRecharge = null;
    target.wvRechargeDes = null;
  }
}
