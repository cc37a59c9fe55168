/*
 * Connects the fourteen view fields of the goods classify screen to its layout by id, and clears
 * them again. bind finds each required view in source and assigns it through castView, failing
 * with an error naming the field if the id is missing. unbind nulls the same fields so the
 * activity holds no views after teardown.
 */
package com.DrameZa.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.DrameZa.R;
import com.DrameZa.views.PulltoRefreshGridview.PullToRefreshLayout;

public class GoodsClassifyActivity$$ViewBinder<T extends GoodsClassifyActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * One reused local holds each found view, each pair of lines binds one field, and the quoted
   * text is used only in error messages.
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
    // castView is generic, so the same call yields a row container, a grid or a refresh layout
    // depending only on the type of the target field. Changing a field's type in the activity
    // therefore needs no edit to these calls.
    view = finder.findRequiredView(source, R.id.ll_comprehensive, "field 'llComprehensive'");
    target.llComprehensive = finder.castView(view, R.id.ll_comprehensive, "field 'llComprehensive'");
    view = finder.findRequiredView(source, R.id.ll_sales, "field 'llSales'");
    target.llSales = finder.castView(view, R.id.ll_sales, "field 'llSales'");
    view = finder.findRequiredView(source, R.id.ll_price, "field 'llPrice'");
    target.llPrice = finder.castView(view, R.id.ll_price, "field 'llPrice'");
    view = finder.findRequiredView(source, R.id.ll_filter, "field 'llFilter'");
    target.llFilter = finder.castView(view, R.id.ll_filter, "field 'llFilter'");
    view = finder.findRequiredView(source, R.id.gv_goods, "field 'gvGoods'");
    target.gvGoods = finder.castView(view, R.id.gv_goods, "field 'gvGoods'");
    view = finder.findRequiredView(source, R.id.sale_arrow, "field 'saleArrow'");
    target.saleArrow = finder.castView(view, R.id.sale_arrow, "field 'saleArrow'");
    view = finder.findRequiredView(source, R.id.price_arrow, "field 'priceArrow'");
    target.priceArrow = finder.castView(view, R.id.price_arrow, "field 'priceArrow'");
    view = finder.findRequiredView(source, R.id.id_title, "field 'idTitle'");
    target.idTitle = finder.castView(view, R.id.id_title, "field 'idTitle'");
    view = finder.findRequiredView(source, R.id.refresh_view, "field 'refreshView'");
    target.refreshView = finder.castView(view, R.id.refresh_view, "field 'refreshView'");
  }

  /**
   * Runs at teardown; afterwards every one of the fourteen fields is null, so callbacks that
   * arrive later must not touch them.
   */
  @Override public void unbind(T target) {
    target.titleLeftImg = null;
    target.homeSearch = null;
    target.titleName = null;
    target.titleRightText = null;
    target.titleRightImg = null;
    target.llComprehensive = null;
    target.llSales = null;
    target.llPrice = null;
    target.llFilter = null;
    target.gvGoods = null;
    target.saleArrow = null;
    target.priceArrow = null;
    target.idTitle = null;
    target.refreshView = null;
  }
}
