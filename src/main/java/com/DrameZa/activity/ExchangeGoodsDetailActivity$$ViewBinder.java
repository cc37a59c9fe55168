/*
 * Binds the twenty views that ExchangeGoodsDetailActivity declares as fields and clears them
 * again. bind finds each view by resource id in source and casts it to the field's type, except
 * for one plain View field, which needs no cast. unbind nulls the same twenty fields. The activity
 * calls bind right after setContentView and then relies on every field being set.
 */
package com.DrameZa.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.DrameZa.R;

/**
 * T is bounded by ExchangeGoodsDetailActivity, so the package-private fields of that activity can
 * be assigned directly.
 */
public class ExchangeGoodsDetailActivity$$ViewBinder<T extends ExchangeGoodsDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The order of lookups follows the field declarations; a missing or mistyped view makes the
   * finder throw at that point, so the fields after it stay unassigned.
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
    // The web view bound here later shows the product introduction as HTML.
    view = finder.findRequiredView(source, R.id.wv_goods_detail, "field 'wvGoodsDetail'");
    target.wvGoodsDetail = finder.castView(view, R.id.wv_goods_detail, "field 'wvGoodsDetail'");
    view = finder.findRequiredView(source, R.id.iv_shopping_cart, "field 'ivShoppingCart'");
    target.ivShoppingCart = finder.castView(view, R.id.iv_shopping_cart, "field 'ivShoppingCart'");
    view = finder.findRequiredView(source, R.id.tv_message, "field 'tvMessage'");
    target.tvMessage = finder.castView(view, R.id.tv_message, "field 'tvMessage'");
    view = finder.findRequiredView(source, R.id.tv_add_to_cart, "field 'tvAddToCart'");
    target.tvAddToCart = finder.castView(view, R.id.tv_add_to_cart, "field 'tvAddToCart'");
    // The carousel view is bound here; the activity resizes it to a square after binding.
    view = finder.findRequiredView(source, R.id.vp_goods, "field 'vpGoods'");
    target.vpGoods = finder.castView(view, R.id.vp_goods, "field 'vpGoods'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_now_price, "field 'tvNowPrice'");
    target.tvNowPrice = finder.castView(view, R.id.tv_now_price, "field 'tvNowPrice'");
    view = finder.findRequiredView(source, R.id.tv_ori_price, "field 'tvOriPrice'");
    target.tvOriPrice = finder.castView(view, R.id.tv_ori_price, "field 'tvOriPrice'");
    view = finder.findRequiredView(source, R.id.tv_amount, "field 'tvAmount'");
    target.tvAmount = finder.castView(view, R.id.tv_amount, "field 'tvAmount'");
    view = finder.findRequiredView(source, R.id.lv_comment, "field 'lvComment'");
    target.lvComment = finder.castView(view, R.id.lv_comment, "field 'lvComment'");
    view = finder.findRequiredView(source, R.id.ll_add_to_cart, "field 'llAddToCart'");
    target.llAddToCart = finder.castView(view, R.id.ll_add_to_cart, "field 'llAddToCart'");
    view = finder.findRequiredView(source, R.id.bt_exchange, "field 'btExchange'");
    target.btExchange = finder.castView(view, R.id.bt_exchange, "field 'btExchange'");
    view = finder.findRequiredView(source, R.id.tv_comment, "field 'tvComment'");
    target.tvComment = finder.castView(view, R.id.tv_comment, "field 'tvComment'");
    // lineBottom is declared as a plain View, so the found view is stored as is, with no castView
    // check.
    view = finder.findRequiredView(source, R.id.line_bottom, "field 'lineBottom'");
    target.lineBottom = view;
    // Last lookup; once it succeeds every field the activity uses in onCreate is non-null.
    view = finder.findRequiredView(source, R.id.ll_goods_describe, "field 'llGoodsDescribe'");
    target.llGoodsDescribe = finder.castView(view, R.id.ll_goods_describe, "field 'llGoodsDescribe'");
  }

  /**
   * Nulls every field set in bind, including lineBottom, so the activity no longer holds
   * references into a discarded layout.
   */
  @Override public void unbind(T target) {
    target.titleLeftImg = null;
    target.homeSearch = null;
    target.titleName = null;
    target.titleRightText = null;
    target.titleRightImg = null;
    target.wvGoodsDetail = null;
    target.ivShoppingCart = null;
    target.tvMessage = null;
    target.tvAddToCart = null;
    target.vpGoods = null;
    target.tvName = null;
    target.tvNowPrice = null;
    target.tvOriPrice = null;
    target.tvAmount = null;
    target.lvComment = null;
    target.llAddToCart = null;
    target.btExchange = null;
    target.tvComment = null;
    target.lineBottom = null;
    target.llGoodsDescribe = null;
  }
}
