/*
 * Walks checkout from the cart. checkout() builds EditOrderActivity's Intent from the account's
 * active cart lines. Address, coupon and experience card are then picked on screens opened for a
 * result, and each result goes back through answer() before the new total is checked. Committing
 * starts PayActivity, or PayResultActivity directly when nothing is left to pay, and a missing
 * address stops the order.
 */
package com.DrameZa.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ListView;

import com.DrameZa.R;
import com.DrameZa.activity.CouponActivityForPay;
import com.DrameZa.activity.EditOrderActivity;
import com.DrameZa.activity.ExperienceActivityForPay;
import com.DrameZa.activity.ManageAddressActivity;
import com.DrameZa.activity.PayActivity;
import com.DrameZa.activity.PayResultActivity;
import com.unionpay.UPPayAssistEx;

import org.junit.Test;

/** Place an order from the cart, pick address, coupon and experience card, and pay. */
public class PlaceOrderTest extends OrderTestCase {

    /** Pays through the UnionPay stand-in's screen and hands its answer back. */
    static Intent payByUnionPay(PayActivity pay) throws Exception {
        // Taps pay, opens the UnionPay screen that tap started and hands its result back. Returns
        // what PayActivity started next, which is null when nothing followed.
        click(pay, R.id.bt_pay);
        Intent started = nextStarted(pay);
        answer(pay, started, open(started));
        return nextStarted(pay);
    }

    @Test
    public void placeOrderPickAddressCouponCardAndPay() throws Exception {
        loginAs("10001", "13800000001", "123456");
        EditOrderActivity order = launch(EditOrderActivity.class, checkout("10001"));
        // The total fills after the cart lines load, so it is waited for before anything else is
        // read.
        idleUntil(() -> text(order, R.id.tv_total).equals("￥457.00"));
        assertEquals(2, ((ListView) order.findViewById(R.id.lv_goods)).getAdapter().getCount());
        assertEquals("张三", text(order, R.id.tv_name));

        click(order, R.id.ll_address);
        Intent toAddresses = nextStarted(order);
        ManageAddressActivity addresses = openForResult(order, toAddresses);
        ListView list = (ListView) addresses.findViewById(R.id.lv_address);
        assertEquals(2, list.getAdapter().getCount());
        row(list, 1).performClick();
        // Tapping an address row sets result code 301 before the result is handed back.
        assertEquals(301, org.robolectric.Shadows.shadowOf(addresses).getResultCode());
        answer(order, toAddresses, addresses);
        // The order screen shows the picked address only after answer() and a reload, hence the
        // wait.
        idleUntil(() -> text(order, R.id.tv_name).equals("李四"));

        click(order, R.id.ll_coupon_card);
        Intent toCoupons = nextStarted(order);
        CouponActivityForPay coupons = openForResult(order, toCoupons);
        ListView couponList = (ListView) coupons.findViewById(R.id.lv_coupon);
        assertEquals(2, couponList.getAdapter().getCount());
        row(couponList, 1).findViewById(R.id.cb_select).performClick();
        click(coupons, R.id.title_right_text);
        answer(order, toCoupons, coupons);
        // The second coupon takes 10.00 off: 457.00 becomes 447.00.
        assertEquals("￥447.00", text(order, R.id.tv_total));

        click(order, R.id.ll_experience_card);
        Intent toCards = nextStarted(order);
        ExperienceActivityForPay cards = openForResult(order, toCards);
        assertEquals("160.00", text(cards, R.id.tv_amount));
        click(cards, R.id.rl_backgroud);
        answer(order, toCards, cards);
        // The experience card's 160.00 comes off next: 447.00 − 160.00 = 287.00.
        assertEquals("￥287.00", text(order, R.id.tv_total));

        click(order, R.id.bt_commit_order);
        idleUntil(order::isFinishing);
        PayActivity pay = open(nextStarted(order));
        assertEquals("￥287.00", text(pay, R.id.total_money));
        assertEquals("余额:￥800.00", text(pay, R.id.tv_vip_balance));

        // With no UnionPay answer set, nothing is started and the cancel toast shows.
        assertEquals(null, payByUnionPay(pay));
        assertEquals("用户取消了支付", lastToast());
        UPPayAssistEx.setPayResult("success");
        Intent result = payByUnionPay(pay);
        assertEquals(PayResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("y", result.getStringExtra("status"));
    }

    @Test
    public void zeroTotalIsPaidAtOnce() throws Exception {
        loginAs("10001", "13800000001", "123456");
        call("cartFront/updateCardItem", "accountId", "10001", "cardItemId", "30002", "status", "n");
        EditOrderActivity order = launch(EditOrderActivity.class, checkout("10001"));
        idleUntil(() -> text(order, R.id.tv_total).equals("￥158.00"));
        click(order, R.id.ll_experience_card);
        Intent toCards = nextStarted(order);
        ExperienceActivityForPay cards = openForResult(order, toCards);
        click(cards, R.id.rl_backgroud);
        answer(order, toCards, cards);
        // The 160.00 card exceeds the 158.00 total, which is shown as 0.00 rather than a negative
        // amount.
        assertEquals("￥0.00", text(order, R.id.tv_total));

        click(order, R.id.bt_commit_order);
        idleUntil(order::isFinishing);
        Intent result = nextStarted(order);
        // With nothing to pay, commit skips PayActivity and starts PayResultActivity with status
        // "y".
        assertEquals(PayResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("y", result.getStringExtra("status"));
        assertTrue(call("orderFront/findMyOrderInfo", "accountId", "10001", "status", "2").contains("纯棉T恤"));
    }

    @Test
    public void noAddressNoOrder() throws Exception {
        // This account has no address, and a cart line is added first so there is something to
        // check out.
        loginAs("10003", "13800000003", "123456");
        call("cartFront/addToCart", "accountId", "10003", "productId", "334438236342278", "buyCount", "1");
        EditOrderActivity order = launch(EditOrderActivity.class, checkout("10003"));
        idleUntil(() -> text(order, R.id.tv_address).equals("请填写收货地址"));
        click(order, R.id.bt_commit_order);
        assertEquals("请先去填写收货地址", lastToast());
        // Commit is refused with a toast and starts no screen.
        assertEquals(null, nextStarted(order));
    }
}
