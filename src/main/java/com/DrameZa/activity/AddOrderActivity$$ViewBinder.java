/*
 * Fills the view fields of an AddOrderActivity from its inflated layout, and clears them again, as
 * a ButterKnife binder. ButterKnife calls bind with a Finder and a source to search. For each
 * field, bind looks up a required view by resource id, casts it to the field's declared type and
 * assigns it to the target. unbind sets the same fields back to null. The fields hold usable views
 * only between a bind call and the matching unbind call.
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
import com.DrameZa.views.ListViewForScrollView;

/**
 * The type bound T lets the binder write the target's fields directly, so those fields must stay
 * visible to this package and keep types compatible with their views.
 */
public class AddOrderActivity$$ViewBinder<T extends com.DrameZa.activity.AddOrderActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup passes a description such as "field 'title'", which ButterKnife uses in its error
   * message if the required id is not in source. Every lookup here is required, so a layout
   * without any one of these ids makes bind fail instead of leaving a field null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused across all lookups. It only carries each found view into the next
    // castView call.
    View view;
    // The field name and the resource id differ here, so match layout ids against the id argument,
    // not the field name.
    view = finder.findRequiredView(source, R.id.textview_chanpinguige_mingcheng, "field 'chanpin_guige'");
    // castView takes its target type from the field being assigned, so changing a field's declared
    // type changes what the view is cast to.
    target.chanpin_guige = finder.castView(view, R.id.textview_chanpinguige_mingcheng, "field 'chanpin_guige'");
    view = finder.findRequiredView(source, R.id.go_back, "field 'goBack'");
    target.goBack = finder.castView(view, R.id.go_back, "field 'goBack'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.right_img, "field 'rightImg'");
    target.rightImg = finder.castView(view, R.id.right_img, "field 'rightImg'");
    view = finder.findRequiredView(source, R.id.textview_user_type, "field 'textviewUserType'");
    target.textviewUserType = finder.castView(view, R.id.textview_user_type, "field 'textviewUserType'");
    view = finder.findRequiredView(source, R.id.user_type_layout, "field 'userTypeLayout'");
    target.userTypeLayout = finder.castView(view, R.id.user_type_layout, "field 'userTypeLayout'");
    view = finder.findRequiredView(source, R.id.textview_chanpin_mingcheng, "field 'textviewChanpinMingcheng'");
    target.textviewChanpinMingcheng = finder.castView(view, R.id.textview_chanpin_mingcheng, "field 'textviewChanpinMingcheng'");
    view = finder.findRequiredView(source, R.id.chanpin_layout, "field 'chanpinLayout'");
    target.chanpinLayout = finder.castView(view, R.id.chanpin_layout, "field 'chanpinLayout'");
    view = finder.findRequiredView(source, R.id.guige_layout, "field 'guigeLayout'");
    target.guigeLayout = finder.castView(view, R.id.guige_layout, "field 'guigeLayout'");
    view = finder.findRequiredView(source, R.id.img_add, "field 'imgAdd'");
    target.imgAdd = finder.castView(view, R.id.img_add, "field 'imgAdd'");
    view = finder.findRequiredView(source, R.id.editText, "field 'editText'");
    target.editText = finder.castView(view, R.id.editText, "field 'editText'");
    view = finder.findRequiredView(source, R.id.shuliang_layout, "field 'shuliangLayout'");
    target.shuliangLayout = finder.castView(view, R.id.shuliang_layout, "field 'shuliangLayout'");
    view = finder.findRequiredView(source, R.id.jiage_layout, "field 'jiageLayout'");
    target.jiageLayout = finder.castView(view, R.id.jiage_layout, "field 'jiageLayout'");
    view = finder.findRequiredView(source, R.id.button_layout, "field 'buttonLayout'");
    target.buttonLayout = finder.castView(view, R.id.button_layout, "field 'buttonLayout'");
    // The poplayout field is bound to pop_layout_date, and the id is what selects the view.
    view = finder.findRequiredView(source, R.id.pop_layout_date, "field 'poplayout'");
    target.poplayout = finder.castView(view, R.id.pop_layout_date, "field 'poplayout'");
    view = finder.findRequiredView(source, R.id.edit_price, "field 'price'");
    target.price = finder.castView(view, R.id.edit_price, "field 'price'");
    view = finder.findRequiredView(source, R.id.chanpinguige_chose_layout, "field 'chanpinguige_chose_layout'");
    target.chanpinguige_chose_layout = finder.castView(view, R.id.chanpinguige_chose_layout, "field 'chanpinguige_chose_layout'");
    // The field chanpin_chose_layouts is bound to the id chanpin_chose_layout, and the field name
    // has the extra s.
    view = finder.findRequiredView(source, R.id.chanpin_chose_layout, "field 'chanpin_chose_layouts'");
    target.chanpin_chose_layouts = finder.castView(view, R.id.chanpin_chose_layout, "field 'chanpin_chose_layouts'");
    view = finder.findRequiredView(source, R.id.commit_odm, "field 'commitodm'");
    target.commitodm = finder.castView(view, R.id.commit_odm, "field 'commitodm'");
    view = finder.findRequiredView(source, R.id.img_jian, "field 'imgJian'");
    target.imgJian = finder.castView(view, R.id.img_jian, "field 'imgJian'");
    view = finder.findRequiredView(source, R.id.show_my_omd_indent, "field 'showMyOmdIndent'");
    target.showMyOmdIndent = finder.castView(view, R.id.show_my_omd_indent, "field 'showMyOmdIndent'");
  }

  /**
   * Nulls exactly the 21 fields that bind sets, so the target stops referencing the views. The
   * views themselves are not changed. A field added to bind needs a matching line here, or it
   * keeps its view after unbinding.
   */
  @Override public void unbind(T target) {
    target.chanpin_guige = null;
    target.goBack = null;
    target.title = null;
    target.rightImg = null;
    target.textviewUserType = null;
    target.userTypeLayout = null;
    target.textviewChanpinMingcheng = null;
    target.chanpinLayout = null;
    target.guigeLayout = null;
    target.imgAdd = null;
    target.editText = null;
    target.shuliangLayout = null;
    target.jiageLayout = null;
    target.buttonLayout = null;
    target.poplayout = null;
    target.price = null;
    target.chanpinguige_chose_layout = null;
    target.chanpin_chose_layouts = null;
    target.commitodm = null;
    target.imgJian = null;
    target.showMyOmdIndent = null;
  }
}
