/*
 * Wires the views of a rebate-bill screen into an activity's fields and clears them again. bind
 * looks up each view in the source by resource id, casts it to the field's declared type and
 * assigns it to the target. unbind then sets the same seventeen fields back to null. Each lookup
 * in bind is required, so the layout must contain every id listed here or binding stops with an
 * error.
 */
package com.DrameZa.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.DrameZa.R;

public class RebateBillActivity$$ViewBinder<T extends RebateBillActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each id is handled in the same two steps: findRequiredView fetches the view from source (an
   * activity or a view), then castView converts it to the field's type. The description string is
   * used only in the error text when the view is absent or the cast fails.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws rather than returning null, so a layout without title_left_img fails
    // here, before the activity uses any field.
    view = finder.findRequiredView(source, R.id.title_left_img, "field 'titleLeftImg'");
    // The cast target is inferred from the field, so an ImageView field bound to a non-ImageView
    // id fails at this line.
    target.titleLeftImg = finder.castView(view, R.id.title_left_img, "field 'titleLeftImg'");
    view = finder.findRequiredView(source, R.id.home_search, "field 'homeSearch'");
    target.homeSearch = finder.castView(view, R.id.home_search, "field 'homeSearch'");
    view = finder.findRequiredView(source, R.id.title_name, "field 'titleName'");
    target.titleName = finder.castView(view, R.id.title_name, "field 'titleName'");
    view = finder.findRequiredView(source, R.id.title_right_text, "field 'titleRightText'");
    target.titleRightText = finder.castView(view, R.id.title_right_text, "field 'titleRightText'");
    view = finder.findRequiredView(source, R.id.title_right_img, "field 'titleRightImg'");
    target.titleRightImg = finder.castView(view, R.id.title_right_img, "field 'titleRightImg'");
    view = finder.findRequiredView(source, R.id.tv_first, "field 'tvFirst'");
    target.tvFirst = finder.castView(view, R.id.tv_first, "field 'tvFirst'");
    // Each tv_* value view is paired with an ll_* container of the same suffix; both are bound
    // even though they come from separate ids.
    view = finder.findRequiredView(source, R.id.ll_first, "field 'llFirst'");
    target.llFirst = finder.castView(view, R.id.ll_first, "field 'llFirst'");
    view = finder.findRequiredView(source, R.id.tv_second, "field 'tvSecond'");
    target.tvSecond = finder.castView(view, R.id.tv_second, "field 'tvSecond'");
    view = finder.findRequiredView(source, R.id.ll_second, "field 'llSecond'");
    target.llSecond = finder.castView(view, R.id.ll_second, "field 'llSecond'");
    view = finder.findRequiredView(source, R.id.tv_group, "field 'tvGroup'");
    target.tvGroup = finder.castView(view, R.id.tv_group, "field 'tvGroup'");
    view = finder.findRequiredView(source, R.id.ll_group, "field 'llGroup'");
    target.llGroup = finder.castView(view, R.id.ll_group, "field 'llGroup'");
    view = finder.findRequiredView(source, R.id.tv_shudi, "field 'tvShudi'");
    target.tvShudi = finder.castView(view, R.id.tv_shudi, "field 'tvShudi'");
    view = finder.findRequiredView(source, R.id.ll_shudi, "field 'llShudi'");
    target.llShudi = finder.castView(view, R.id.ll_shudi, "field 'llShudi'");
    view = finder.findRequiredView(source, R.id.tv_year, "field 'tvYear'");
    target.tvYear = finder.castView(view, R.id.tv_year, "field 'tvYear'");
    view = finder.findRequiredView(source, R.id.ll_year, "field 'llYear'");
    target.llYear = finder.castView(view, R.id.ll_year, "field 'llYear'");
    view = finder.findRequiredView(source, R.id.tv_total, "field 'tvTotal'");
    target.tvTotal = finder.castView(view, R.id.tv_total, "field 'tvTotal'");
    view = finder.findRequiredView(source, R.id.ll_total, "field 'llTotal'");
    target.llTotal = finder.castView(view, R.id.ll_total, "field 'llTotal'");
  }

  /**
   * Nulls every field bound above, in the same order, so the target no longer holds views after it
   * is unbound.
   */
  @Override public void unbind(T target) {
    target.titleLeftImg = null;
    target.homeSearch = null;
    target.titleName = null;
    target.titleRightText = null;
    target.titleRightImg = null;
    target.tvFirst = null;
    target.llFirst = null;
    target.tvSecond = null;
    target.llSecond = null;
    target.tvGroup = null;
    target.llGroup = null;
    target.tvShudi = null;
    target.llShudi = null;
    target.tvYear = null;
    target.llYear = null;
    target.tvTotal = null;
    target.llTotal = null;
  }
}
