/*
 * Drives the user's order screen tab by tab for one account, checking how paying, deleting,
 * refunding and confirming receipt change the lists, then paging and buying again. Each call to
 * tab() launches a fresh UserIndentActivity with the "page" extra. Actions are taken on row views
 * built from that screen's adapter. The backend keeps the state each step leaves, so the first
 * test's steps depend on their order: history shows 3 orders only because a receipt was confirmed
 * just before.
 */
package com.DrameZa.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ListView;

import com.DrameZa.R;
import com.DrameZa.activity.IndentDetailsActivity;
import com.DrameZa.activity.PayActivity;
import com.DrameZa.activity.UserIndentActivity;
import com.DrameZa.activity.VipCardPayActivity;
import com.DrameZa.views.PulltoRefreshGridview.PullToRefreshLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The order tabs as the user centre opens them; pay, delete, cancel, confirm receipt; an order's details. */
public class MyOrdersTest extends OrderTestCase {

    /** The order list on one tab (page: 0 all, 1 unpaid, 2 to receive, 3 to ship, 4 history), as HomeCenterFragment opens it. */
    static ListView tab(int page) throws Exception {
        // Only the int extra "page" picks the tab, so each call yields a new screen and a new list
        // rather than switching tabs on an open one.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), UserIndentActivity.class).putExtra("page", page);
        return (ListView) launch(UserIndentActivity.class, i).findViewById(R.id.show_indent_activity);
    }

    /**
     * Returns 0 while no adapter is set, so it can sit inside idleUntil conditions before the
     * first load without throwing.
     */
    static int count(ListView l) {
        return l.getAdapter() == null ? 0 : l.getAdapter().getCount();
    }

    @Test
    public void tabsListOrdersAndActionsChangeThem() throws Exception {
        loginAs("10001", "13800000001", "123456");
        // For this account the all tab holds 4 orders and history holds 2; the later counts build
        // on these.
        assertEquals(4, count(tab(0)));
        assertEquals(2, count(tab(4)));

        ListView unpaid = tab(1);
        assertEquals(1, count(unpaid));
        assertEquals("￥139.00", rowText(unpaid, 0, R.id.item_indent_zonggong_price));
        // Paying from the unpaid row starts PayActivity with the row's total as the double extra
        // "money", 139.0 here.
        row(unpaid, 0).findViewById(R.id.item_go_zhifu).performClick();
        UserIndentActivity screen = (UserIndentActivity) unpaid.getContext();
        idleUntil(() -> org.robolectric.Shadows.shadowOf(screen).peekNextStartedActivity() != null);
        Intent pay = nextStarted(screen);
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(139.0, pay.getDoubleExtra("money", 0), 0.001);
        // A fresh view of the same row carries the delete button; the list empties once the
        // backend has removed the order.
        row(unpaid, 0).findViewById(R.id.item_delete_indent).performClick();
        idleUntil(() -> count(unpaid) == 0);
        assertEquals("订单删除成功", lastToast());

        ListView toShip = tab(3);
        assertEquals("直筒牛仔裤", rowText(toShip, 0, R.id.item_item_indent_name));
        row(toShip, 0).findViewById(R.id.item_refund).performClick();
        idleUntil(() -> count(toShip) == 0);
        assertEquals("退款申请已提交", lastToast());

        ListView toReceive = tab(2);
        assertEquals(1, count(toReceive));
        row(toReceive, 0).findViewById(R.id.item_indent_querenshouhuo).performClick();
        idleUntil(() -> count(toReceive) == 0);
        ListView history = tab(4);
        // History grows from 2 to 3 because the order whose receipt was just confirmed now belongs
        // there.
        assertEquals(3, count(history));

        // The details screen fills after loading, so the order number is waited for before the
        // status, total, goods and address are read.
        history.performItemClick(row(history, 0), 0, 0);
        IndentDetailsActivity details = open(nextStarted((UserIndentActivity) history.getContext()));
        idleUntil(() -> text(details, R.id.indent_details_num).equals("订单号:DZ40003"));
        assertEquals("订单状态: 已完成", text(details, R.id.indent_details_zhuangtai));
        assertEquals("￥159.00", text(details, R.id.fukuanzonge));
        assertEquals(1, ((ListView) details.findViewById(R.id.indent_details_listview)).getAdapter().getCount());
        assertTrue(text(details, R.id.shouhuodizhi).contains("天河路88号"));

        loginAs("10002", "13800000002", "654321"); // a paid order with freight waiting for shipment, on both tabs
        assertEquals("￥89.00", rowText(tab(3), 0, R.id.item_indent_zonggong_price_daifahuo));
        assertEquals("￥89.00", rowText(tab(0), 1, R.id.item_indent_zonggong_price_daifahuo));
    }

    @Test
    public void tabTappedAgainAfterLoadMoreShowsItsFirstPage() throws Exception {
        loginAs("10001", "13800000001", "123456");
        ListView all = tab(0);
        UserIndentActivity screen = (UserIndentActivity) all.getContext();
        ((PullToRefreshLayout) screen.findViewById(R.id.refresh_view)).autoLoad();
        // One load-more adds 2 rows to the first page's 4, giving 6.
        idleUntil(() -> count(all) == 6);
        screen.findViewById(R.id.quanbu).performClick();
        settle();
        // Tapping the all tab again reloads only the first page, so the 6 loaded rows drop back to
        // 4.
        assertEquals(4, count(all));
    }

    @Test
    public void buyAgainOrdersTheCardAgain() throws Exception {
        loginAs("10001", "13800000001", "123456");
        ListView history = tab(4);
        row(history, 1).findViewById(R.id.item_zaicigoumai_indent_lishi).performClick();
        UserIndentActivity screen = (UserIndentActivity) history.getContext();
        idleUntil(() -> org.robolectric.Shadows.shadowOf(screen).peekNextStartedActivity() != null);
        // Buying again from history row 1 starts the card payment screen, and the backend then
        // lists a 金卡 order under status "1".
        assertEquals(VipCardPayActivity.class.getName(), nextStarted(screen).getComponent().getClassName());
        assertTrue(call("orderFront/findMyOrderInfo", "accountId", "10001", "status", "1").contains("金卡"));

    }
}
