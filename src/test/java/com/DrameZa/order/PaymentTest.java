/*
 * Exercises the payment screens on orders the backend builds. Each test turns a backend answer
 * into the "bean" and "money" extras, picks a way to pay, then checks both the screen and the
 * backend's order list. setPayResult on the WeChat, Alipay and UnionPay classes fixes their answer
 * before pay is tapped. Where no answer is set, those tests expect the cancel toast.
 */
package com.DrameZa.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.DrameZa.R;
import com.DrameZa.activity.ExperienceCardForPayActivity;
import com.DrameZa.activity.PayActivity;
import com.DrameZa.activity.PayResultActivity;
import com.DrameZa.activity.VipCardPayActivity;
import com.DrameZa.bean.SaveOrderResultBean;
import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.unionpay.UPPayAssistEx;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** PayActivity's ways to pay (balances, gift card, WeChat, Alipay) and VipCardPayActivity's card result. */
public class PaymentTest extends OrderTestCase {

    /**
     * Parses the backend JSON into a SaveOrderResultBean and passes only its object as "bean";
     * money is the amount the screen charges.
     */
    static Intent payIntent(Class<?> screen, String json, double money) {
        SaveOrderResultBean bean = new Gson().fromJson(json, SaveOrderResultBean.class);
        return new Intent().setClassName("com.DrameZa", screen.getName()).putExtra("bean", bean.getObject()).putExtra("money", money);
    }

    /**
     * Lists the account's orders in one status, so a test can check that a paid order moved there.
     */
    static String status(String accountId, String orderStatus) throws Exception {
        return call("orderFront/findMyOrderInfo", "accountId", accountId, "status", orderStatus);
    }

    @Test
    public void vipBalancePaysTheOrder() throws Exception {
        loginAs("10001", "13800000001", "123456");
        PayActivity pay = launch(PayActivity.class, payIntent(PayActivity.class, call("orderFront/fingPayInfo", "orderId", "40001", "accountId", "10001"), 139));
        idleUntil(() -> text(pay, R.id.tv_vip_balance).equals("余额:￥800.00"));
        // The remaining balance shown is 800.00 − 139.00 = 661.00.
        assertEquals("￥661.00", text(pay, R.id.tv_vip_total));
        click(pay, R.id.cb_vip);
        click(pay, R.id.bt_pay);
        idleUntil(pay::isFinishing);
        assertEquals("y", nextStarted(pay).getStringExtra("status"));
        // The order paid from the balance shows up in the backend under status "2".
        assertTrue(status("10001", "2").contains("DZ40001"));
    }

    @Test
    public void giftCardCoversTheOrder() throws Exception {
        loginAs("10001", "13800000001", "123456");
        PayActivity pay = launch(PayActivity.class, payIntent(PayActivity.class, call("orderFront/fingPayInfo", "orderId", "40001", "accountId", "10001"), 139));
        click(pay, R.id.ll_gift_card);
        Intent toGift = nextStarted(pay);
        ExperienceCardForPayActivity gift = openForResult(pay, toGift);
        // The gift card screen fills after loading; its 200.00 is waited for before the card is
        // tapped.
        idleUntil(() -> text(gift, R.id.tv_money).equals("￥200.00"));
        click(gift, R.id.tv_money);
        answer(pay, toGift, gift);
        // The 200.00 card covers the 139.00 order, so nothing is left to pay.
        assertEquals("￥0.00", text(pay, R.id.real_money));
        click(pay, R.id.bt_pay);
        idleUntil(pay::isFinishing);
        assertTrue(status("10001", "2").contains("DZ40001"));
    }

    @Test
    public void shortBalanceIsRefusedWeChatAndAlipayPayWhenTheTestSaysSo() throws Exception {
        loginAs("10002", "13800000002", "123456");
        String order = call("orderFront/insertAndPay", "accountId", "10002", "addresId", "20003");
        PayActivity pay = launch(PayActivity.class, payIntent(PayActivity.class, order, 159));
        click(pay, R.id.cb_vip);
        click(pay, R.id.bt_pay);
        // This account's balance is short of the 159.00 order, so the screen refuses and shows its
        // limit text.
        assertEquals("余额不足,请选择其他支付方式", text(pay, R.id.tv_pay_limit));

        assertEquals(View.VISIBLE, pay.findViewById(R.id.cb_alipay).getVisibility());
        click(pay, R.id.cb_alipay);
        click(pay, R.id.bt_pay);
        settle();
        assertEquals("用户取消了支付", lastToast());
        // Toasts are reset so the next assertion can only pass on a toast from the WeChat attempt.
        ShadowToast.reset();
        click(pay, R.id.cb_we_chat_pay);
        click(pay, R.id.bt_pay);
        settle();
        assertEquals("用户取消了支付", lastToast());
        // WeChat stays selected, so the next tap pays through it with a success answer set.
        WXAPIFactory.setPayResult(BaseResp.ErrCode.ERR_OK);
        click(pay, R.id.bt_pay);
        settle();
        PayResultActivity paid = open(nextStarted(pay));
        assertEquals("您的订单支付成功,我们会尽快安排发货", text(paid, R.id.tv_pay_status2));

        PayTask.setPayResult("9000"); // the same order again, paid through Alipay
        PayActivity again = launch(PayActivity.class, payIntent(PayActivity.class, order, 159));
        click(again, R.id.cb_alipay);
        click(again, R.id.bt_pay);
        idleUntil(again::isFinishing);
        assertEquals("y", nextStarted(again).getStringExtra("status"));
    }

    @Test
    public void cardOrderPaysWithoutBalancesAndShowsTheCardResult() throws Exception {
        loginAs("10001", "13800000001", "123456");
        String order = call("orderFront/doCardOrder", "accountId", "10001", "productId", "50002", "buyCount", "1", "type", "annual");
        // VipCardPayActivity shows its price from the string extra "amount", so money is 0 here.
        VipCardPayActivity pay = launch(VipCardPayActivity.class, payIntent(VipCardPayActivity.class, order, 0).putExtra("amount", "5000.00"));
        assertEquals("￥5000.00", text(pay, R.id.total_money));
        // Card orders can't be paid from balances, so that choice is hidden.
        assertEquals(View.GONE, pay.findViewById(R.id.cb_vip).getVisibility());
        UPPayAssistEx.setPayResult("fail");
        // payByUnionPay takes a PayActivity, so VipCardPayActivity, passed here, must be a
        // subclass and goes through the same UnionPay steps.
        Intent result = PlaceOrderTest.payByUnionPay(pay);
        assertEquals("n", result.getStringExtra("status"));
        // A failed card payment reports status "n" and "from" = "card".
        assertEquals("card", result.getStringExtra("from"));
    }
}
