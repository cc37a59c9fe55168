/*
 * Robolectric tests drive the order screens for writing a review, viewing a shipment's tracking
 * page and following after-sales progress. Each test first logs in with loginAs, then opens an
 * activity, often from the intent its caller just started. It waits with idleUntil or settle for
 * loaded data, and checks both the screen and the server's answer fetched through call. Review
 * submission is checked twice: with rating only, and with text, including text typed into a list
 * row that was scrolled and reused.
 */
package com.DrameZa.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.DrameZa.R;
import com.DrameZa.activity.AfterSaleActivity;
import com.DrameZa.activity.AfterSaleStateActivity;
import com.DrameZa.activity.ChakanWuLiuActivity;
import com.DrameZa.activity.CommentIndentActivity;
import com.DrameZa.activity.UserIndentActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** Review an order, track a shipment, after-sales progress. */
public class ReviewTrackAfterSaleTest extends OrderTestCase {

    @Test
    public void reviewIsStoredEmptyTextIsNot() throws Exception {
        loginAs("10001", "13800000001", "123456");
        UserIndentActivity orders = Robolectric.setupActivity(UserIndentActivity.class);
        // The static starter launches from the order list, so the review screen is opened from the
        // intent it recorded for order 40004.
        CommentIndentActivity.StartCommentIndentActivity(orders, "40004");
        CommentIndentActivity review = open(nextStarted(orders));
        // The commit button only becomes visible once the order's goods are loaded, so it marks
        // when the list rows exist.
        idleUntil(() -> review.findViewById(R.id.feed_back_commit).getVisibility() == View.VISIBLE);
        View item = ((ListView) review.findViewById(R.id.show_shangpin_item)).getChildAt(0);
        ((RatingBar) item.findViewById(R.id.ratingBar)).setRating(4);
        click(review, R.id.feed_back_commit);
        settle();
        // Only a rating and no text was given, so the screen stays open and the product's comments
        // gain nothing.
        assertFalse(review.isFinishing());
        assertFalse(call("productFront/findProductComments", "productId", "334398711572482").contains("做工精细"));

        ((EditText) item.findViewById(R.id.edit_feedback)).setText("做工精细");
        click(review, R.id.feed_back_commit);
        idleUntil(review::isFinishing);
        assertEquals("评价成功", lastToast());
        assertTrue(call("productFront/findProductComments", "productId", "334398711572482").contains("做工精细"));

        // another account's order of two goods, one row on screen, scrolled to the second: each item's review is stored for it
        loginAs("10002", "13800000002", "654321");
        CommentIndentActivity.StartCommentIndentActivity(orders, "40007");
        CommentIndentActivity two = open(nextStarted(orders));
        idleUntil(() -> two.findViewById(R.id.feed_back_commit).getVisibility() == View.VISIBLE);
        ListView list = (ListView) two.findViewById(R.id.show_shangpin_item);
        ((EditText) list.getChildAt(0).findViewById(R.id.edit_feedback)).setText("四件套柔软");
        // With the list one row tall, only one child exists; after setSelection(1) that child, the
        // view reused from the first row, shows the second good, so getChildAt(0) now edits the
        // second item.
        list.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, list.getChildAt(0).getHeight()));
        list.setSelection(1);
        settle();
        ((EditText) list.getChildAt(0).findViewById(R.id.edit_feedback)).setText("T恤显瘦");
        click(two, R.id.feed_back_commit);
        idleUntil(two::isFinishing);
        // Each text must reach its own product: the first good of 40007 is 334439088160774 and the
        // second is 334398711572482.
        assertTrue(call("productFront/findProductComments", "productId", "334439088160774").contains("四件套柔软"));
        assertTrue(call("productFront/findProductComments", "productId", "334398711572482").contains("T恤显瘦"));
    }

    @Test
    public void trackingListsTheOrdersSteps() throws Exception {
        loginAs("10001", "13800000001", "123456");
        Intent i = new Intent().setClassName("com.DrameZa", ChakanWuLiuActivity.class.getName()).putExtra("orderId", "40003");
        WebView web = (WebView) launch(ChakanWuLiuActivity.class, i).findViewById(R.id.wv_wuliu);
        // The WebView loads its page straight from the server, so the URL it last loaded is built
        // from the server property and the orderId extra.
        String url = shadowOf(web).getLastLoadedUrl();
        assertEquals(System.getProperty("server") + "/app/logisticalFornt/findLogisticalByOrderId?orderId=40003", url);
        // The same request is made through call, using the path from the endpoint name on, to
        // check the page text.
        String page = call(url.substring(url.indexOf("logisticalFornt")));
        assertTrue(page.contains("订单已提交") && page.contains("顺丰速运 SF1234567890"));
    }

    @Test
    public void afterSaleListsOrdersAndShowsRefundProgress() throws Exception {
        loginAs("10001", "13800000001", "123456");
        // Order 40002 is sent back first, so its progress screen shows the backend-processing
        // layout and not the after-sales one.
        call("orderFront/reback", "orderId", "40002");
        AfterSaleActivity afterSale = launch(AfterSaleActivity.class, null);
        ListView list = (ListView) afterSale.findViewById(R.id.show_indent);
        assertEquals(4, list.getAdapter().getCount());
        assertEquals("待付款", rowText(list, 0, R.id.order_status));
        assertEquals("40002", rowText(list, 1, R.id.order_number));
        row(list, 1).findViewById(R.id.item_shenqingjindu).performClick();
        AfterSaleStateActivity state = open(nextStarted(afterSale));
        idleUntil(() -> state.findViewById(R.id.houtaichulizhong_layout).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, state.findViewById(R.id.shouhouchulizhong_layout).getVisibility());
        // a row scrolled out is reused for another order: it shows that order and opens its progress
        View reused = list.getAdapter().getView(3, row(list, 1), list);
        assertEquals("40004", ((TextView) reused.findViewById(R.id.order_number)).getText().toString());
        reused.findViewById(R.id.item_shenqingjindu).performClick();
        assertEquals("40004", nextStarted(afterSale).getStringExtra("orderId"));
        // two rows on screen, scrolled to the last two: 申请售后 on the last one, then the call
        list.getLayoutParams().height = list.getChildAt(0).getHeight() * 2;
        list.requestLayout();
        list.setSelection(2);
        settle();
        list.getChildAt(1).findViewById(R.id.item_shenqingshouhou).performClick();
        // without the phone permission the call asks for it and is not made; once it is granted, the call goes out
        Runnable callHotline = () -> {
            shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.btnSelectPhoto).performClick();
            ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        };
        callHotline.run();
        settle();
        // Without CALL_PHONE the call intent is not started; the activity requests that permission
        // instead.
        assertNotEquals(Intent.ACTION_CALL, nextStarted(afterSale).getAction());
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(afterSale).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        callHotline.run();
        settle();
        // After the grant, the same two taps start the call with a tel: URI.
        assertEquals("tel:4000000000", nextStarted(afterSale).getDataString());
    }
}
