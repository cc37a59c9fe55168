/*
 * Binds thirteen views of a ShoppingCartFragment layout to the target's fields and clears them in
 * unbind. bind looks up each required view by id in source, casts it to its field's type and
 * stores it. For balance, title_right_text and title_left_img it also attaches a debounced click
 * listener that calls a method on the target. Each field is written once, in the order of the
 * lookups, so bind must finish before the fragment touches any of these views.
 */
package com.DrameZa.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.DrameZa.R;

// Generated code from Butter Knife. Do not modify!
public class ShoppingCartFragment$$ViewBinder<T extends ShoppingCartFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * target is final because the anonymous listeners below capture it. Each listener keeps the
   * fragment reachable for as long as its view holds the listener.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.id_title, "field 'idTitle'");
    target.idTitle = finder.castView(view, R.id.id_title, "field 'idTitle'");
    view = finder.findRequiredView(source, R.id.tv_select_all, "field 'tvSelectAll'");
    target.tvSelectAll = finder.castView(view, R.id.tv_select_all, "field 'tvSelectAll'");
    view = finder.findRequiredView(source, R.id.shopping_cart_list, "field 'shoppingListView'");
    target.shoppingListView = finder.castView(view, R.id.shopping_cart_list, "field 'shoppingListView'");
    view = finder.findRequiredView(source, R.id.select_all, "field 'select_all'");
    target.select_all = finder.castView(view, R.id.select_all, "field 'select_all'");
    view = finder.findRequiredView(source, R.id.tv_total, "field 'tv_total'");
    target.tv_total = finder.castView(view, R.id.tv_total, "field 'tv_total'");
    view = finder.findRequiredView(source, R.id.total_price, "field 'total_price'");
    target.total_price = finder.castView(view, R.id.total_price, "field 'total_price'");
    // The message names both the field and the method, so a missing balance view reports that both
    // bindings failed.
    view = finder.findRequiredView(source, R.id.balance, "field 'balance' and method 'balanceOnClick'");
    target.balance = finder.castView(view, R.id.balance, "field 'balance'");
    // The listener goes on the view just stored in balance. DebouncingOnClickListener ignores
    // further clicks until it re-enables itself, so a quick double tap runs balanceOnClick only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      // The clicked view p0 is not passed on, because the target's handler takes no arguments.
      @Override public void doClick(View p0) {
        target.balanceOnClick();
      }
    });
    view = finder.findRequiredView(source, R.id.title_right_img, "field 'title_right_img'");
    target.title_right_img = finder.castView(view, R.id.title_right_img, "field 'title_right_img'");
    // The field and the click handler share the name title_right_text. The listener calls the
    // no-argument method, not the field.
    view = finder.findRequiredView(source, R.id.title_right_text, "field 'title_right_text' and method 'title_right_text'");
    target.title_right_text = finder.castView(view, R.id.title_right_text, "field 'title_right_text'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.title_right_text();
      }
    });
    view = finder.findRequiredView(source, R.id.title_left_img, "field 'titleLeftImg' and method 'setTitleLeftImg'");
    target.titleLeftImg = finder.castView(view, R.id.title_left_img, "field 'titleLeftImg'");
    // Clicks on the left title image call setTitleLeftImg on the target, with the same debouncing
    // as the other two handlers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.setTitleLeftImg();
      }
    });
    view = finder.findRequiredView(source, R.id.home_search, "field 'homeSearch'");
    target.homeSearch = finder.castView(view, R.id.home_search, "field 'homeSearch'");
    view = finder.findRequiredView(source, R.id.title_name, "field 'titleName'");
    target.titleName = finder.castView(view, R.id.title_name, "field 'titleName'");
    view = finder.findRequiredView(source, R.id.ll_empty, "field 'llEmpty'");
    target.llEmpty = finder.castView(view, R.id.ll_empty, "field 'llEmpty'");
  }

  /**
   * Nulls all thirteen fields but does not remove the three click listeners. Those listeners stay
   * on their views and still refer to target until the views themselves are dropped.
   */
  @Override public void unbind(T target) {
    target.idTitle = null;
    target.tvSelectAll = null;
    target.shoppingListView = null;
    target.select_all = null;
    target.tv_total = null;
    target.total_price = null;
    target.balance = null;
    target.title_right_img = null;
    target.title_right_text = null;
    target.titleLeftImg = null;
    target.homeSearch = null;
    target.titleName = null;
    target.llEmpty = null;
  }
}
