/*
 * Binds the sixteen views that ExchangeGoodsActivity declares as fields and clears them again.
 * bind looks each view up by resource id in source through the finder and casts it to the field's
 * declared type. unbind sets every one of those fields back to null, so the views must be bound
 * again before the activity touches them.
 */
package com.DrameZa.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.DrameZa.R;

/**
 * Type parameter T admits ExchangeGoodsActivity or any subclass, so the fields are written
 * straight on the target instance.
 */
public class ExchangeGoodsActivity$$ViewBinder<T extends ExchangeGoodsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is a pair of calls: findRequiredView fails when the id is absent from source, and
   * castView fails when the view's class does not match the field; either failure stops binding
   * partway, leaving later fields unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, since each view is stored in its field right after it
    // is found.
    View view;
    // The quoted field description is what the finder puts in its error message, naming the field
    // whose view is missing or of the wrong type.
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
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.ll_name_phone, "field 'llNamePhone'");
    target.llNamePhone = finder.castView(view, R.id.ll_name_phone, "field 'llNamePhone'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.ll_address, "field 'llAddress'");
    target.llAddress = finder.castView(view, R.id.ll_address, "field 'llAddress'");
    view = finder.findRequiredView(source, R.id.iv_goods, "field 'ivGoods'");
    target.ivGoods = finder.castView(view, R.id.iv_goods, "field 'ivGoods'");
    view = finder.findRequiredView(source, R.id.goods_description, "field 'goodsDescription'");
    target.goodsDescription = finder.castView(view, R.id.goods_description, "field 'goodsDescription'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tv_count, "field 'tvCount'");
    target.tvCount = finder.castView(view, R.id.tv_count, "field 'tvCount'");
    view = finder.findRequiredView(source, R.id.bt_exchange_goods, "field 'btExchangeGoods'");
    target.btExchangeGoods = finder.castView(view, R.id.bt_exchange_goods, "field 'btExchangeGoods'");
  }

  /**
   * Clears exactly the fields that bind sets, in the same order, so the target holds no view
   * references once its layout is gone.
   */
  @Override public void unbind(T target) {
    target.titleLeftImg = null;
    target.homeSearch = null;
    target.titleName = null;
    target.titleRightText = null;
    target.titleRightImg = null;
    target.idTitle = null;
    target.tvName = null;
    target.tvPhone = null;
    target.llNamePhone = null;
    target.tvAddress = null;
    target.llAddress = null;
    target.ivGoods = null;
    target.goodsDescription = null;
    target.tvPrice = null;
    target.tvCount = null;
    // After this line all sixteen bound fields are null, and any later use before binding again
    // throws NullPointerException.
    target.btExchangeGoods = null;
  }
}
