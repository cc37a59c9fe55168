/*
 * Connects a DepositActivity's widget fields to the views in its current layout, and later clears
 * them. bind looks up each id through the ButterKnife Finder, casts the view to the field's
 * declared type and assigns it on the target. unbind sets the same twelve fields back to null so
 * the activity stops holding references to views. bind must run after the activity's content view
 * is set and before any of these fields are read; after unbind every field is null again.
 */
package com.DrameZa.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.DrameZa.R;

public class DepositActivity$$ViewBinder<T extends DepositActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The source is where ids are searched, so the layout holding all twelve ids must already be
   * attached to it; a missing id stops binding at that field, and the fields after it stay
   * unassigned.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted field description is text for the error raised when the view is absent; it does
    // not affect the lookup.
    view = finder.findRequiredView(source, R.id.zhuanchujin_hint, "field 'zhuanchujinHint'");
    // The cast target is inferred from the field's declared type, so changing a field's type in
    // DepositActivity changes the check done here.
    target.zhuanchujinHint = finder.castView(view, R.id.zhuanchujin_hint, "field 'zhuanchujinHint'");
    view = finder.findRequiredView(source, R.id.tv_tips, "field 'tvTips'");
    target.tvTips = finder.castView(view, R.id.tv_tips, "field 'tvTips'");
    view = finder.findRequiredView(source, R.id.go_back, "field 'goBack'");
    target.goBack = finder.castView(view, R.id.go_back, "field 'goBack'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.right_img, "field 'rightImg'");
    target.rightImg = finder.castView(view, R.id.right_img, "field 'rightImg'");
    view = finder.findRequiredView(source, R.id.textView, "field 'textView'");
    target.textView = finder.castView(view, R.id.textView, "field 'textView'");
    view = finder.findRequiredView(source, R.id.dangqian_fenrun_yue, "field 'dangqianFenrunYue'");
    target.dangqianFenrunYue = finder.castView(view, R.id.dangqian_fenrun_yue, "field 'dangqianFenrunYue'");
    // The field keeps its underscore name, so the text in the description must match it exactly.
    view = finder.findRequiredView(source, R.id.card_img, "field 'card_img'");
    target.card_img = finder.castView(view, R.id.card_img, "field 'card_img'");
    view = finder.findRequiredView(source, R.id.card_num, "field 'cardNum'");
    target.cardNum = finder.castView(view, R.id.card_num, "field 'cardNum'");
    view = finder.findRequiredView(source, R.id.edit_zhuanchujine, "field 'editZhuanchujine'");
    target.editZhuanchujine = finder.castView(view, R.id.edit_zhuanchujine, "field 'editZhuanchujine'");
    view = finder.findRequiredView(source, R.id.tijiao_zhuanchujine, "field 'tijiaoZhuanchujine'");
    target.tijiaoZhuanchujine = finder.castView(view, R.id.tijiao_zhuanchujine, "field 'tijiaoZhuanchujine'");
    view = finder.findRequiredView(source, R.id.card_layout, "field 'card_layout'");
    target.card_layout = finder.castView(view, R.id.card_layout, "field 'card_layout'");
  }

  /**
   * Clears exactly the fields that bind set, one for one; a field added to bind also needs a line
   * here.
   */
  @Override public void unbind(T target) {
    target.zhuanchujinHint = null;
    target.tvTips = null;
    target.goBack = null;
    target.title = null;
    target.rightImg = null;
    target.textView = null;
    target.dangqianFenrunYue = null;
    target.card_img = null;
    target.cardNum = null;
    target.editZhuanchujine = null;
    target.tijiaoZhuanchujine = null;
    target.card_layout = null;
  }
}
