/*
 * Wires the five view fields of AfterSaleActivity to their views by id when bind runs, then clears
 * them again in unbind so the activity stops holding those views.
 */
package com.DrameZa.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.DrameZa.R;

public class AfterSaleActivity$$ViewBinder<T extends AfterSaleActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required. findRequiredView fails with the quoted field description if the
   * source has no view with that id. castView then converts the view found to the field's declared
   * type. So the layout must contain all five ids.
   */
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.go_back, "field 'goBack'");
    target.goBack = finder.castView(view, R.id.go_back, "field 'goBack'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.right_img, "field 'rightImg'");
    target.rightImg = finder.castView(view, R.id.right_img, "field 'rightImg'");
    view = finder.findRequiredView(source, R.id.show_indent, "field 'showIndent'");
    target.showIndent = finder.castView(view, R.id.show_indent, "field 'showIndent'");
    view = finder.findRequiredView(source, R.id.after_sale, "field 'afterSale'");
    target.afterSale = finder.castView(view, R.id.after_sale, "field 'afterSale'");
  }

  /**
   * Nulls exactly the fields that bind assigned. A field added to bind needs a matching line here.
   */
  @Override public void unbind(T target) {
    target.goBack = null;
    target.title = null;
    target.rightImg = null;
    target.showIndent = null;
    target.afterSale = null;
  }
}
