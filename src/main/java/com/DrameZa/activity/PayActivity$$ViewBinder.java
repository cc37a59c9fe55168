/*
 * Wires the thirty view fields of PayActivity to its layout through ButterKnife, and unbind nulls
 * the same thirty fields. The fields are a title bar with the same five ids NormalQuestionActivity
 * binds, total and real money labels, a group of views per payment source, pay and total labels
 * for the VIP and rebate lines, the pay button, a level label, a gift-card row and a pay-limit
 * label. bind must run after the layout is set, since every id is required.
 */
package com.DrameZa.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.DrameZa.R;

public class PayActivity$$ViewBinder<T extends PayActivity> implements ViewBinder<T> {
  /**
   * Each lookup throws when its id is absent or the view cannot be cast to the field's type, with
   * the quoted field name in the message; fields bound before the failure stay set.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // These five title-bar lookups match NormalQuestionActivity's binder id for id, so the same
    // title views must exist in this layout too.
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
    view = finder.findRequiredView(source, R.id.total_money, "field 'totalMoney'");
    target.totalMoney = finder.castView(view, R.id.total_money, "field 'totalMoney'");
    view = finder.findRequiredView(source, R.id.real_money, "field 'realMoney'");
    target.realMoney = finder.castView(view, R.id.real_money, "field 'realMoney'");
    // The VIP card and profit sources each bind three ids: an icon, a balance label and a cb_ id.
    view = finder.findRequiredView(source, R.id.iv_vip_card_pay, "field 'ivVipCardPay'");
    target.ivVipCardPay = finder.castView(view, R.id.iv_vip_card_pay, "field 'ivVipCardPay'");
    view = finder.findRequiredView(source, R.id.tv_vip_balance, "field 'tvVipBalance'");
    target.tvVipBalance = finder.castView(view, R.id.tv_vip_balance, "field 'tvVipBalance'");
    view = finder.findRequiredView(source, R.id.cb_vip, "field 'cbVip'");
    target.cbVip = finder.castView(view, R.id.cb_vip, "field 'cbVip'");
    view = finder.findRequiredView(source, R.id.iv_profit_pay, "field 'ivProfitPay'");
    target.ivProfitPay = finder.castView(view, R.id.iv_profit_pay, "field 'ivProfitPay'");
    view = finder.findRequiredView(source, R.id.tv_profit_balance, "field 'tvProfitBalance'");
    target.tvProfitBalance = finder.castView(view, R.id.tv_profit_balance, "field 'tvProfitBalance'");
    view = finder.findRequiredView(source, R.id.cb_profit, "field 'cbProfit'");
    target.cbProfit = finder.castView(view, R.id.cb_profit, "field 'cbProfit'");
    // The red package source binds only an icon and a balance label; no cb_ id is bound for it.
    view = finder.findRequiredView(source, R.id.iv_red_package_pay, "field 'ivRedPackagePay'");
    target.ivRedPackagePay = finder.castView(view, R.id.iv_red_package_pay, "field 'ivRedPackagePay'");
    view = finder.findRequiredView(source, R.id.tv_red_package_balance, "field 'tvRedPackageBalance'");
    target.tvRedPackageBalance = finder.castView(view, R.id.tv_red_package_balance, "field 'tvRedPackageBalance'");
    // The ivAlipay/cbAlipay, ivUnionPay/cbUnionPay and ivWeChatPay/cbWeChatPay pairs each bind an
    // icon and a cb_ id but no balance label, unlike the VIP and profit groups above.
    view = finder.findRequiredView(source, R.id.iv_alipay, "field 'ivAlipay'");
    target.ivAlipay = finder.castView(view, R.id.iv_alipay, "field 'ivAlipay'");
    view = finder.findRequiredView(source, R.id.cb_alipay, "field 'cbAlipay'");
    target.cbAlipay = finder.castView(view, R.id.cb_alipay, "field 'cbAlipay'");
    view = finder.findRequiredView(source, R.id.iv_union_pay, "field 'ivUnionPay'");
    target.ivUnionPay = finder.castView(view, R.id.iv_union_pay, "field 'ivUnionPay'");
    view = finder.findRequiredView(source, R.id.cb_union_pay, "field 'cbUnionPay'");
    target.cbUnionPay = finder.castView(view, R.id.cb_union_pay, "field 'cbUnionPay'");
    view = finder.findRequiredView(source, R.id.iv_we_chat_pay, "field 'ivWeChatPay'");
    target.ivWeChatPay = finder.castView(view, R.id.iv_we_chat_pay, "field 'ivWeChatPay'");
    view = finder.findRequiredView(source, R.id.cb_we_chat_pay, "field 'cbWeChatPay'");
    target.cbWeChatPay = finder.castView(view, R.id.cb_we_chat_pay, "field 'cbWeChatPay'");
    // The VIP and rebate lines each bind a pay label and a total label, with the pay button looked
    // up between the two pairs.
    view = finder.findRequiredView(source, R.id.tv_vip_pay, "field 'tvVipPay'");
    target.tvVipPay = finder.castView(view, R.id.tv_vip_pay, "field 'tvVipPay'");
    view = finder.findRequiredView(source, R.id.tv_vip_total, "field 'tvVipTotal'");
    target.tvVipTotal = finder.castView(view, R.id.tv_vip_total, "field 'tvVipTotal'");
    view = finder.findRequiredView(source, R.id.bt_pay, "field 'btPay'");
    target.btPay = finder.castView(view, R.id.bt_pay, "field 'btPay'");
    view = finder.findRequiredView(source, R.id.tv_rebate_pay, "field 'tvRebatePay'");
    target.tvRebatePay = finder.castView(view, R.id.tv_rebate_pay, "field 'tvRebatePay'");
    view = finder.findRequiredView(source, R.id.tv_rebate_total, "field 'tvRebateTotal'");
    target.tvRebateTotal = finder.castView(view, R.id.tv_rebate_total, "field 'tvRebateTotal'");
    // The last four ids cover the level label, the gift-card row, the gift amount label and the
    // pay-limit label.
    view = finder.findRequiredView(source, R.id.tv_level, "field 'tvLevel'");
    target.tvLevel = finder.castView(view, R.id.tv_level, "field 'tvLevel'");
    view = finder.findRequiredView(source, R.id.ll_gift_card, "field 'llGiftCard'");
    target.llGiftCard = finder.castView(view, R.id.ll_gift_card, "field 'llGiftCard'");
    view = finder.findRequiredView(source, R.id.tv_gift_amount, "field 'tvGiftAmount'");
    target.tvGiftAmount = finder.castView(view, R.id.tv_gift_amount, "field 'tvGiftAmount'");
    view = finder.findRequiredView(source, R.id.tv_pay_limit, "field 'tvPayLimit'");
    target.tvPayLimit = finder.castView(view, R.id.tv_pay_limit, "field 'tvPayLimit'");
  }

  /**
   * Clears exactly the fields set in bind, in the same order, so a later bind can refill them and
   * none of them still references a view.
   */
  @Override public void unbind(T target) {
    target.titleLeftImg = null;
    target.homeSearch = null;
    target.titleName = null;
    target.titleRightText = null;
    target.titleRightImg = null;
    target.totalMoney = null;
    target.realMoney = null;
    target.ivVipCardPay = null;
    target.tvVipBalance = null;
    target.cbVip = null;
    target.ivProfitPay = null;
    target.tvProfitBalance = null;
    target.cbProfit = null;
    target.ivRedPackagePay = null;
    target.tvRedPackageBalance = null;
    target.ivAlipay = null;
    target.cbAlipay = null;
    target.ivUnionPay = null;
    target.cbUnionPay = null;
    target.ivWeChatPay = null;
    target.cbWeChatPay = null;
    target.tvVipPay = null;
    target.tvVipTotal = null;
    target.btPay = null;
    target.tvRebatePay = null;
    target.tvRebateTotal = null;
    target.tvLevel = null;
    target.llGiftCard = null;
    target.tvGiftAmount = null;
    target.tvPayLimit = null;
  }
}
