/*
 * Robolectric tests for shop rules: paging of the goods grid, the log-in gate on the cart and on
 * buying, the VIP card offer at checkout, and the stand-alone cart screen. Each test opens screens
 * through the ShopTestCase helpers and drives them with clicks. It waits with idleUntil until the
 * names drawn in the list or grid rows match exactly, so both content and order are checked. It
 * also checks which activity the screen started next.
 */
package com.DrameZa.shop;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.DrameZa.R;
import com.DrameZa.activity.EditOrderActivity;
import com.DrameZa.activity.GoodsClassifyActivity;
import com.DrameZa.activity.GoodsDetailActivity;
import com.DrameZa.activity.LoginActivity;
import com.DrameZa.activity.MainActivity;
import com.DrameZa.activity.ShoppingCartActivity;
import com.DrameZa.activity.VipCardDetailActivity;
import com.DrameZa.activity.VipServiceActivity;
import com.DrameZa.views.PulltoRefreshGridview.PullToRefreshLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

/** The rules the shop jobs rest on: paging, the log-in checks, the VIP offer at checkout, the stand-alone cart. */
public class ShopRulesTest extends ShopTestCase {

    @Test
    public void goodsListPagesOnLoadMoreAndStartsAgainOnRefresh() throws Exception {
        Intent i = new Intent().putExtra("catalogId", "1001").putExtra("name", "服饰"); // as the home banner opens it
        GoodsClassifyActivity g = launch(GoodsClassifyActivity.class, i);
        GridView goods = (GridView) g.findViewById(R.id.gv_goods);
        PullToRefreshLayout pull = (PullToRefreshLayout) g.findViewById(R.id.refresh_view);
        // The first page holds two goods; the wait compares the whole row list, so an extra,
        // missing or reordered row keeps it waiting.
        idleUntil(() -> rows(goods, R.id.tv_name).equals(asList("纯棉T恤", "休闲衬衫")));
        // Loading more appends the next page after the rows already shown, so the third name
        // follows the first two.
        pull.autoLoad();
        idleUntil(() -> rows(goods, R.id.tv_name).equals(asList("纯棉T恤", "休闲衬衫", "直筒牛仔裤")));
        // Refreshing drops the loaded pages and asks for page one again, so the grid is back to
        // two rows.
        pull.autoRefresh();
        idleUntil(() -> rows(goods, R.id.tv_name).equals(asList("纯棉T恤", "休闲衬衫")));
        click(g, R.id.ll_price); // price up: more goods in the same order
        // Lets the sorted first page settle before loading more, so the load-more result is
        // checked against the new sort.
        settle();
        pull.autoLoad();
        idleUntil(() -> rows(goods, R.id.tv_name).equals(asList("纯棉T恤", "休闲衬衫", "直筒牛仔裤")));
        click(g, R.id.ll_price); // price down, from the first page
        // The expected two rows show that changing the sort restarts from page one rather than
        // appending to the three rows loaded before.
        idleUntil(() -> rows(goods, R.id.tv_name).equals(asList("直筒牛仔裤", "休闲衬衫")));
        ShopJobsTest.filter(g, 0, "火伴", asList("全部", "火伴", "星辰", "木棉"));
        // The brand filter keeps the price-down order: only two goods remain, the dearer one
        // first.
        idleUntil(() -> rows(goods, R.id.tv_name).equals(asList("直筒牛仔裤", "纯棉T恤")));
        pull.autoLoad(); // no more of that brand
        settle();
        pull.autoRefresh();
        settle();
        // After a load-more that finds nothing and a refresh, the same two rows remain, with none
        // doubled or lost.
        assertEquals(asList("直筒牛仔裤", "纯棉T恤"), rows(goods, R.id.tv_name));
    }

    @Test
    public void loggedOutTheCartAsksToLogInAndBuyingOpensLogIn() throws Exception {
        // No phone is given, so MainActivity runs logged out.
        MainActivity m = main(null);
        tab(m, R.id.home_shopping);
        assertEquals(null, m.findViewById(R.id.shopping_cart_list));
        // Logged out, the cart tab builds no cart list; its fragment's first child holds the
        // log-in prompt instead.
        assertEquals("您还没有登录，请先登录", ((TextView) ((ViewGroup) m.ff.shoppingCartFragment.getView()).getChildAt(0)).getText().toString());
        GoodsDetailActivity d = launch(GoodsDetailActivity.class, new Intent().putExtra("productId", "334438236342278"));
        click(d, R.id.tv_add_to_cart);
        // Adding to the cart while logged out starts LoginActivity instead.
        started(d, LoginActivity.class);
        VipCardDetailActivity v = launch(VipCardDetailActivity.class, new Intent().putExtra("cardId", "50001"));
        click(v, R.id.bt_handle);
        // Handling a VIP card is gated the same way.
        started(v, LoginActivity.class);
    }

    @Test
    public void checkoutWithoutVipBalanceOffersTheVipCardFirst() throws Exception {
        // This account logs in with its own password, not the default 123456; per the test name it
        // has no VIP balance.
        MainActivity m = main("13800000002", "654321");
        tab(m, R.id.home_shopping);
        ListView cart = (ListView) m.findViewById(R.id.shopping_cart_list);
        idleUntil(() -> rows(cart, R.id.goods_description).equals(asList("不粘炒锅")));
        settle();
        click(m, R.id.balance);
        // Checkout does not go straight to the order; it first shows this dialog.
        AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("办理贵宾卡享优惠", shadowOf(offer).getMessage().toString());
        offer.getButton(AlertDialog.BUTTON_NEGATIVE).performClick(); // 了解详情
        started(m, VipServiceActivity.class);
        settle();
        // A second checkout shows the offer again, so it is not shown only once.
        click(m, R.id.balance);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick(); // 暂时忽略
        started(m, EditOrderActivity.class);
    }

    @Test
    public void productCartIconOpensTheStandaloneCart() throws Exception {
        // Logs in with the default password so the stand-alone cart has items to load.
        main("13800000001");
        GoodsDetailActivity d = launch(GoodsDetailActivity.class, new Intent().putExtra("productId", "334438236342278").putExtra("count", 2));
        // Waits until the product screen's message view reads 3 before opening the cart.
        idleUntil(() -> "3".equals(text(d, R.id.tv_message)));
        click(d, R.id.rl_to_cart);
        ShoppingCartActivity c = next(d, ShoppingCartActivity.class);
        ListView cart = (ListView) c.findViewById(R.id.shopping_cart_list);
        idleUntil(() -> rows(cart, R.id.goods_description).equals(asList("纯棉T恤", "全棉四件套")));
        assertEquals(View.VISIBLE, c.findViewById(R.id.title_left_img).getVisibility());
        click(c, R.id.title_left_img);
        // The stand-alone cart shows a back arrow in its title bar, and tapping it finishes the
        // activity.
        assertEquals(true, c.isFinishing());
    }
}
