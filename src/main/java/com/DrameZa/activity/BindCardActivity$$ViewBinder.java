/*
 * Copies the views of a BindCardActivity layout into the activity's fields, and later clears them.
 * bind looks up each of the eleven view ids in source, requires the view to exist and casts it to
 * the field's type before assigning it. unbind sets the same fields back to null. bind must run
 * after the layout is inflated, and the fields hold views only between bind and a later unbind.
 */
package com.DrameZa.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.DrameZa.R;

public class BindCardActivity$$ViewBinder<T extends com.DrameZa.activity.BindCardActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with the quoted field description when an id is absent from source.
   * castView fails the same way when the view's class does not match the field. A missing or
   * mistyped view therefore stops binding at that field, and fields assigned before it stay set.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.go_back, "field 'goBack'");
    target.goBack = finder.castView(view, R.id.go_back, "field 'goBack'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.right_img, "field 'rightImg'");
    target.rightImg = finder.castView(view, R.id.right_img, "field 'rightImg'");
    view = finder.findRequiredView(source, R.id.edit_card_code, "field 'editCardCode'");
    target.editCardCode = finder.castView(view, R.id.edit_card_code, "field 'editCardCode'");
    view = finder.findRequiredView(source, R.id.edit_card_manname, "field 'editCardManname'");
    target.editCardManname = finder.castView(view, R.id.edit_card_manname, "field 'editCardManname'");
    view = finder.findRequiredView(source, R.id.edit_shenfenzheng_code, "field 'editShenfenzhengCode'");
    target.editShenfenzhengCode = finder.castView(view, R.id.edit_shenfenzheng_code, "field 'editShenfenzhengCode'");
    view = finder.findRequiredView(source, R.id.edit_card_local, "field 'editCardLocal'");
    target.editCardLocal = finder.castView(view, R.id.edit_card_local, "field 'editCardLocal'");
    view = finder.findRequiredView(source, R.id.edit_card_phone_number, "field 'editCardPhoneNumber'");
    target.editCardPhoneNumber = finder.castView(view, R.id.edit_card_phone_number, "field 'editCardPhoneNumber'");
    view = finder.findRequiredView(source, R.id.edit_yanzhengma, "field 'editYanzhengma'");
    target.editYanzhengma = finder.castView(view, R.id.edit_yanzhengma, "field 'editYanzhengma'");
    view = finder.findRequiredView(source, R.id.bind_get_code, "field 'bindGetCode'");
    target.bindGetCode = finder.castView(view, R.id.bind_get_code, "field 'bindGetCode'");
    view = finder.findRequiredView(source, R.id.bind_commit, "field 'bindCommit'");
    target.bindCommit = finder.castView(view, R.id.bind_commit, "field 'bindCommit'");
  }

  /**
   * Dropping every reference lets the views be reclaimed once the activity is done; any read of
   * these fields after this call sees null.
   */
  @Override public void unbind(T target) {
    target.goBack = null;
    target.title = null;
    target.rightImg = null;
    target.editCardCode = null;
    target.editCardManname = null;
    target.editShenfenzhengCode = null;
    target.editCardLocal = null;
    target.editCardPhoneNumber = null;
    target.editYanzhengma = null;
    target.bindGetCode = null;
    target.bindCommit = null;
  }
}
