/*
 * Pays for card orders through the shared payment screen with only the direct-pay options left
 * visible. onCreate lets PayActivity build the screen, then hides the balance, profit, rebate, red
 * packet and gift card views; getMoney supplies the amount and payResult hands the outcome to
 * PayResultActivity tagged as a card purchase.
 */
package com.DrameZa.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.DrameZa.bean.SaveOrderResultBean;

/**
 * 卡订单支付(贵宾卡、充值、礼品卡): 只用支付宝/银联/微信支付, 结果页显示购卡结果
 */
public class VipCardPayActivity extends PayActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        for (View v : new View[]{ivVipCardPay, tvVipBalance, cbVip, tvVipPay, tvVipTotal, ivProfitPay, tvProfitBalance,
                cbProfit, tvRebatePay, tvRebateTotal, ivRedPackagePay, tvRedPackageBalance, llGiftCard}) {
            v.setVisibility(View.GONE);
        }
    }

    /** 卡的金额: 贵宾卡详情带来 amount, 其余取订单的支付金额 */
    @Override
    double getMoney() {
        // An "amount" extra of "199.00" returns 199.0; without it the "bean" extra must be a
        // SaveOrderResultBean.ObjectEntity, and its WIDprice is parsed instead.
        String amount = getIntent().getStringExtra("amount");
        if (amount == null) {
            amount = ((SaveOrderResultBean.ObjectEntity) getIntent().getSerializableExtra("bean")).getAliPayObj().getWIDprice();
        }
        return Double.parseDouble(amount);
    }

    @Override
    void payResult(boolean paid) {
        Intent intent = new Intent(this, PayResultActivity.class);
        // finish() removes the pay screen, so going back from the result page does not return
        // here.
        intent.putExtra("status", paid ? "y" : "n");
        intent.putExtra("from", "card");
        startActivity(intent);
        finish();
    }
}
