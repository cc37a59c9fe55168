/*
 * Copies the gift-card detail screen's view references out of an inflated layout into the
 * activity's fields, and clears them again. bind looks up each of the twelve views by id and casts
 * it to the field's type. unbind sets all twelve fields back to null.
 */
package com.DrameZa.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.DrameZa.R;

/**
 * Typed to the detail activity so it can assign that class's package-private view fields.
 */
public class ExperienceCardDetailActivity$$ViewBinder<T extends ExperienceCardDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws with the field named in the message if the id is missing from the
    // layout.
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
    view = finder.findRequiredView(source, R.id.iv_card_detail, "field 'ivCardDetail'");
    target.ivCardDetail = finder.castView(view, R.id.iv_card_detail, "field 'ivCardDetail'");
    view = finder.findRequiredView(source, R.id.tv_card_type, "field 'tvCardType'");
    target.tvCardType = finder.castView(view, R.id.tv_card_type, "field 'tvCardType'");
    view = finder.findRequiredView(source, R.id.tv_card_price, "field 'tvCardPrice'");
    target.tvCardPrice = finder.castView(view, R.id.tv_card_price, "field 'tvCardPrice'");
    // The web view is cast like any other view; its type must match the WebView field.
    view = finder.findRequiredView(source, R.id.wv_detail, "field 'wvDetail'");
    target.wvDetail = finder.castView(view, R.id.wv_detail, "field 'wvDetail'");
    view = finder.findRequiredView(source, R.id.bt_handle, "field 'btHandle'");
    target.btHandle = finder.castView(view, R.id.bt_handle, "field 'btHandle'");
    // iv_card is cast to whatever type the field declares, here Button, so the layout element must
    // be a Button or a subclass of it.
    view = finder.findRequiredView(source, R.id.iv_card, "field 'ivCard'");
    target.ivCard = finder.castView(view, R.id.iv_card, "field 'ivCard'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields drops the activity's references to the old views.
    target.titleLeftImg = null;
    target.homeSearch = null;
    target.titleName = null;
    target.titleRightText = null;
    target.titleRightImg = null;
    target.idTitle = null;
    target.ivCardDetail = null;
    target.tvCardType = null;
    target.tvCardPrice = null;
    target.wvDetail = null;
    target.btHandle = null;
    target.ivCard = null;
  }
}
