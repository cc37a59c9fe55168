/*
 * Connects the twenty-five view fields of the goods detail screen to its layout by id, and clears
 * them again. The fields cover the title bar, the pull-down header and pull-up footer parts around
 * the comment list, the refresh container, and the bottom row of cart and purchase controls. bind
 * fetches each required view from source and assigns it through castView to the field's declared
 * type, failing with an error naming the field if an id is absent. unbind nulls the same
 * twenty-five fields.
 */
package com.DrameZa.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.DrameZa.R;
import com.DrameZa.views.PulltoRefreshGridview.PullToRefreshLayout;
import com.DrameZa.views.PulltoRefreshGridview.PullableListView;

public class GoodsDetailActivity$$ViewBinder<T extends GoodsDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is independent, so the order of the pairs does not matter. Every id here must
   * still exist in the layout the activity inflates, including the header and footer ids, or
   * binding stops at the first missing one.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The five title-bar ids match those in the feedback and classify binders, so those layouts
    // share these view ids.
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
    // The header parts from pull_icon to head_view are found from the same source as the title
    // bar, so they must be inflated into the activity's layout before binding.
    view = finder.findRequiredView(source, R.id.pull_icon, "field 'pullIcon'");
    target.pullIcon = finder.castView(view, R.id.pull_icon, "field 'pullIcon'");
    view = finder.findRequiredView(source, R.id.refreshing_icon, "field 'refreshingIcon'");
    target.refreshingIcon = finder.castView(view, R.id.refreshing_icon, "field 'refreshingIcon'");
    view = finder.findRequiredView(source, R.id.state_tv, "field 'stateTv'");
    target.stateTv = finder.castView(view, R.id.state_tv, "field 'stateTv'");
    view = finder.findRequiredView(source, R.id.state_iv, "field 'stateIv'");
    target.stateIv = finder.castView(view, R.id.state_iv, "field 'stateIv'");
    view = finder.findRequiredView(source, R.id.head_view, "field 'headView'");
    target.headView = finder.castView(view, R.id.head_view, "field 'headView'");
    // The list and the footer parts from pullup_icon to loadmore_view follow the same rule: each
    // id must be found, or bind stops with an error for that field.
    view = finder.findRequiredView(source, R.id.lv_comment, "field 'lvComment'");
    target.lvComment = finder.castView(view, R.id.lv_comment, "field 'lvComment'");
    view = finder.findRequiredView(source, R.id.pullup_icon, "field 'pullupIcon'");
    target.pullupIcon = finder.castView(view, R.id.pullup_icon, "field 'pullupIcon'");
    view = finder.findRequiredView(source, R.id.loading_icon, "field 'loadingIcon'");
    target.loadingIcon = finder.castView(view, R.id.loading_icon, "field 'loadingIcon'");
    view = finder.findRequiredView(source, R.id.loadstate_tv, "field 'loadstateTv'");
    target.loadstateTv = finder.castView(view, R.id.loadstate_tv, "field 'loadstateTv'");
    view = finder.findRequiredView(source, R.id.loadstate_iv, "field 'loadstateIv'");
    target.loadstateIv = finder.castView(view, R.id.loadstate_iv, "field 'loadstateIv'");
    view = finder.findRequiredView(source, R.id.loadmore_view, "field 'loadmoreView'");
    target.loadmoreView = finder.castView(view, R.id.loadmore_view, "field 'loadmoreView'");
    view = finder.findRequiredView(source, R.id.refresh_view, "field 'refreshView'");
    target.refreshView = finder.castView(view, R.id.refresh_view, "field 'refreshView'");
    // The cart icon, the message text and the purchase controls are bound the same way. A layout
    // that drops any of them makes bind fail rather than leave that field null.
    view = finder.findRequiredView(source, R.id.iv_shopping_cart, "field 'ivShoppingCart'");
    target.ivShoppingCart = finder.castView(view, R.id.iv_shopping_cart, "field 'ivShoppingCart'");
    view = finder.findRequiredView(source, R.id.tv_message, "field 'tvMessage'");
    target.tvMessage = finder.castView(view, R.id.tv_message, "field 'tvMessage'");
    view = finder.findRequiredView(source, R.id.rl_to_cart, "field 'rlToCart'");
    target.rlToCart = finder.castView(view, R.id.rl_to_cart, "field 'rlToCart'");
    view = finder.findRequiredView(source, R.id.tv_add_to_cart, "field 'tvAddToCart'");
    target.tvAddToCart = finder.castView(view, R.id.tv_add_to_cart, "field 'tvAddToCart'");
    view = finder.findRequiredView(source, R.id.ll_add_to_cart, "field 'llAddToCart'");
    target.llAddToCart = finder.castView(view, R.id.ll_add_to_cart, "field 'llAddToCart'");
    view = finder.findRequiredView(source, R.id.bt_exchange, "field 'btExchange'");
    target.btExchange = finder.castView(view, R.id.bt_exchange, "field 'btExchange'");
    view = finder.findRequiredView(source, R.id.tv_buy, "field 'tvBuy'");
    target.tvBuy = finder.castView(view, R.id.tv_buy, "field 'tvBuy'");
  }

  /**
   * Clears the fields in the order bind set them. After this call every one of the twenty-five
   * fields is null, and any later access from the activity throws a NullPointerException.
   */
  @Override public void unbind(T target) {
    target.titleLeftImg = null;
    target.homeSearch = null;
    target.titleName = null;
    target.titleRightText = null;
    target.titleRightImg = null;
    target.idTitle = null;
    target.pullIcon = null;
    target.refreshingIcon = null;
    target.stateTv = null;
    target.stateIv = null;
    target.headView = null;
    target.lvComment = null;
    target.pullupIcon = null;
    target.loadingIcon = null;
    target.loadstateTv = null;
    target.loadstateIv = null;
    target.loadmoreView = null;
    target.refreshView = null;
    target.ivShoppingCart = null;
    target.tvMessage = null;
    target.rlToCart = null;
    target.tvAddToCart = null;
    target.llAddToCart = null;
    target.btExchange = null;
    target.tvBuy = null;
  }
}
