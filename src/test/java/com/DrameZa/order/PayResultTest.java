/*
 * Checks both outcomes of PayResultActivity, launched with the "status" extra, against an order
 * list opened first.
 */
package com.DrameZa.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.DrameZa.R;
import com.DrameZa.activity.PayResultActivity;
import com.DrameZa.activity.UserIndentActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The payment result's two outcomes. */
public class PayResultTest extends OrderTestCase {

    static PayResultActivity result(String status) throws Exception {
        return launch(PayResultActivity.class, new Intent(RuntimeEnvironment.getApplication(), PayResultActivity.class).putExtra("status", status));
    }

    @Test
    public void paidResultClosesTheOrderListUnpaidGoesBackToPay() throws Exception {
        loginAs("10001", "13800000001", "123456");
        // The order list is opened first so the test can see whether the result screen's button
        // finishes it as well.
        UserIndentActivity orders = Robolectric.setupActivity(UserIndentActivity.class);
        PayResultActivity unpaid = result("n");
        // With "n" the button reads as a prompt to pay again.
        assertEquals("去支付", text(unpaid, R.id.bt_finish));
        click(unpaid, R.id.bt_finish);
        settle();
        assertTrue(unpaid.isFinishing());
        // With "n" only the result screen finishes; the order list stays open for another try.
        assertFalse(orders.isFinishing());

        PayResultActivity paid = result("y");
        assertEquals("您的订单支付成功,我们会尽快安排发货", text(paid, R.id.tv_pay_status2));
        click(paid, R.id.bt_finish);
        settle();
        // With "y" the same button also finishes the order list that was opened first.
        assertTrue(orders.isFinishing());
    }
}
