/*
 * Drives the shop screens end to end under Robolectric: each test opens MainActivity through
 * helpers from ShopTestCase, moves between screens by clicking views, and checks either the extras
 * of the activity started next or the texts that lists show once the server has answered over
 * HTTP. Several tests also change server state directly with URL calls, such as posting a review,
 * deleting an address, adding to the cart or buying a card, to set up cases the screens alone
 * can't reach. Lists fill asynchronously, so waits go through idleUntil with a predicate on the
 * views, and the expected counts and texts follow from the server's seeded data.
 */
package com.DrameZa.shop;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.DrameZa.R;
import com.DrameZa.activity.CentsActivity;
import com.DrameZa.activity.Chuangx_mode;
import com.DrameZa.activity.CentsRecordActivity;
import com.DrameZa.activity.DepositActivity;
import com.DrameZa.activity.DepositRecordActivity;
import com.DrameZa.activity.EditOrderActivity;
import com.DrameZa.activity.ExperienceCardDetailActivity;
import com.DrameZa.activity.ExperienceCardOrderActivity;
import com.DrameZa.activity.ExperienceServiceActivity;
import com.DrameZa.activity.Gongs_js;
import com.DrameZa.activity.GoodsClassifyActivity;
import com.DrameZa.activity.GoodsDetailActivity;
import com.DrameZa.activity.HonourCardActivity;
import com.DrameZa.activity.MainActivity;
import com.DrameZa.activity.MineBankCardsActivity;
import com.DrameZa.activity.PayActivity;
import com.DrameZa.activity.Pingp_gh;
import com.DrameZa.activity.RebateBillActivity;
import com.DrameZa.activity.RechargeVipCardActivity;
import com.DrameZa.activity.UserIndentActivity;
import com.DrameZa.activity.VipCardDetailActivity;
import com.DrameZa.activity.VipCardPayActivity;
import com.DrameZa.activity.VipServiceActivity;
import com.DrameZa.activity.WebDetailsActivity;
import com.DrameZa.bean.SaveOrderResultBean;
import com.DrameZa.bean.ShoppingCartBean;
import com.DrameZa.views.FlowLayout;
import com.DrameZa.views.PulltoRefreshGridview.PullToRefreshLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.RuntimeEnvironment;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Scanner;

import server.BackendServer;

/** The shop jobs, each from MainActivity's tabs with the backend stand-in answering. */
public class ShopJobsTest extends ShopTestCase {

    /**
     * Waits for the home list to hold exactly five rows, because later code addresses rows by
     * index: row 0 holds the section grid, rows 1 and 3 are single entries, and row 4 holds the
     * footer goods such as rl_item_1 and rl_item_6.
     */
    static ListView homeList(MainActivity m) throws Exception {
        ListView list = (ListView) m.ff.homePageFragment.getView().findViewById(R.id.home_list);
        // The adapter is checked for null first because it is set only after data arrives, and
        // calling getCount on null would throw inside the wait.
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == 5); // header, 3 activities, footer
        return list;
    }

    @Test
    public void homePageShowsBannersAndSectionsAndOpensThem() throws Exception {
        MainActivity m = main(null);
        ListView list = homeList(m);
        assertEquals("新品牛仔", rowText(row(list, 1), R.id.tv_name));
        assertEquals("春季上新", rowText(row(list, 3), R.id.tv_name));
        // Takes the carousel's first child as its ViewPager; five pages are expected, and pages 1
        // to 4 each lead to a different screen.
        ViewPager banners = (ViewPager) ((ViewGroup) m.findViewById(R.id.home_Carousel)).getChildAt(0);
        assertEquals(5, banners.getAdapter().getCount());
        ((View) banners.getAdapter().instantiateItem(banners, 1)).performClick();
        // Only the tail of the URL is checked, so the assertion holds whatever server host the URL
        // begins with.
        assertTrue(started(m, WebDetailsActivity.class).getStringExtra("url").endsWith("findIndexImg?indexImgId=332109359867907"));
        ((View) banners.getAdapter().instantiateItem(banners, 2)).performClick();
        assertEquals("334398711572482", started(m, GoodsDetailActivity.class).getStringExtra("productId"));
        ((View) banners.getAdapter().instantiateItem(banners, 3)).performClick();
        // Banner 3 opens a category, passing both its catalog id and its display name as extras.
        Intent cat = started(m, GoodsClassifyActivity.class);
        assertEquals("1001", cat.getStringExtra("catalogId"));
        assertEquals("服饰", cat.getStringExtra("name"));
        ((View) banners.getAdapter().instantiateItem(banners, 4)).performClick();
        started(m, VipServiceActivity.class);
        row(list, 1).performClick(); // a goods item
        assertEquals("334424406540294", started(m, GoodsDetailActivity.class).getStringExtra("productId"));
        row(list, 3).performClick(); // 春季上新: the stand-in answers its page
        String page = shadowOf((WebView) next(m, WebDetailsActivity.class).findViewById(R.id.show_details)).getLastLoadedUrl();
        // Opens the loaded URL and reads the whole body, using Scanner with the \A delimiter as
        // one token, so the check covers the text the server returns and not only that a URL was
        // set.
        assertTrue(new Scanner(new URL(page).openStream(), "UTF-8").useDelimiter("\\A").next().contains("春季新品全场八折"));
        // Row 0's gv_type holds a wrapper whose first child groups the four section buttons;
        // clicks 0 to 3 each start a different activity, and 3 opens the same VIP screen as banner
        // 4.
        ViewGroup sections = (ViewGroup) ((ViewGroup) row(list, 0).findViewById(R.id.gv_type)).getChildAt(0);
        sections.getChildAt(0).performClick();
        started(m, Gongs_js.class);
        sections.getChildAt(1).performClick();
        started(m, Pingp_gh.class);
        sections.getChildAt(2).performClick();
        started(m, Chuangx_mode.class);
        sections.getChildAt(3).performClick();
        started(m, VipServiceActivity.class);
        row(list, 4).findViewById(R.id.rl_item_6).performClick();
        assertEquals("334420789893126", started(m, GoodsDetailActivity.class).getStringExtra("productId"));
    }

    @Test
    public void categoriesListGoodsThatSortAndFilter() throws Exception {
        MainActivity m = main(null);
        tab(m, R.id.home_classify);
        ListView first = (ListView) m.findViewById(R.id.lv_classify);
        GridView second = (GridView) m.findViewById(R.id.gv_secondary_classify);
        // The second-level grid fills for the first category without a click, and the wait is on
        // names because they arrive asynchronously.
        idleUntil(() -> rows(second, R.id.tv_name).equals(asList("上衣", "裤装")));
        assertEquals(asList("服饰", "家居", "数码"), rows(first, R.id.tv_name));
        click(m, R.id.iv_vip_service); // the tab's card image: the gift cards, one to buy
        ExperienceServiceActivity x = next(m, ExperienceServiceActivity.class);
        GridView cards = (GridView) x.findViewById(R.id.gv_experience_service);
        idleUntil(() -> rows(cards, R.id.tv_name).equals(asList("200元礼品卡", "500元礼品卡")));
        clickItem(cards, 0);
        started(x, ExperienceCardDetailActivity.class);
        clickItem(first, 2);
        // The third category's children are 耳机 and an entry named "."; clicking that second entry
        // shows a toast instead of starting a screen.
        idleUntil(() -> rows(second, R.id.tv_name).equals(asList("耳机", ".")));
        clickItem(second, 1);
        assertEquals("即将上线，尽情期待", lastToast());
        clickItem(first, 0);
        idleUntil(() -> rows(second, R.id.tv_name).equals(asList("上衣", "裤装")));
        clickItem(second, 0);
        GoodsClassifyActivity g = next(m, GoodsClassifyActivity.class);
        GridView goods = (GridView) g.findViewById(R.id.gv_goods);
        idleUntil(() -> rows(goods, R.id.tv_name).equals(asList("纯棉T恤", "休闲衬衫")));
        assertEquals(asList("￥79.00", "￥129.00"), rows(goods, R.id.tv_price));
        // The first click on the price header sorts one way and the second reverses it; settle
        // lets the first sort's request finish before the second click, which ends with ￥129.00
        // 休闲衬衫 before ￥79.00 纯棉T恤.
        click(g, R.id.ll_price); // price up, then down
        settle();
        click(g, R.id.ll_price);
        idleUntil(() -> rows(goods, R.id.tv_name).equals(asList("休闲衬衫", "纯棉T恤")));
        click(g, R.id.ll_sales); // most sold first, then the other way
        idleUntil(() -> rows(goods, R.id.tv_name).equals(asList("纯棉T恤", "休闲衬衫")));
        click(g, R.id.ll_sales);
        idleUntil(() -> rows(goods, R.id.tv_name).equals(asList("休闲衬衫", "纯棉T恤")));
        // Each filter call applies one kind and one choice, and the expected list follows from
        // that choice; for example 100元以下 leaves only the T-shirt at ￥79.00.
        filter(g, 0, "星辰", asList("全部", "火伴", "星辰", "木棉")); // brand
        idleUntil(() -> rows(goods, R.id.tv_name).equals(asList("休闲衬衫")));
        filter(g, 1, "100元以下", asList("全部", "100元以下", "100-200元", "200元以上")); // price
        idleUntil(() -> rows(goods, R.id.tv_name).equals(asList("纯棉T恤")));
        filter(g, 4, "出行", asList("全部", "居家", "出行", "运动")); // scene
        idleUntil(() -> rows(goods, R.id.tv_name).equals(asList("休闲衬衫")));
    }

    /** The filter popup: one kind (品牌 价格 规格 人群 应用场景), one choice, confirmed in both popups. */
    static void filter(GoodsClassifyActivity g, int kind, String choice, java.util.List<String> choices) throws Exception {
        // Opens the outer popup, taken as the latest popup the shadow application has seen.
        click(g, R.id.ll_filter);
        PopupWindow filter = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView kinds = (ListView) filter.getContentView().findViewById(R.id.lv_parent);
        // Fixes the order of the kinds, so the kind argument maps 0 to 品牌, 1 to 价格 and 4 to 应用场景.
        assertEquals(asList("品牌", "价格", "规格", "人群", "应用场景"), rows(kinds, R.id.tv_name));
        clickItem(kinds, kind);
        // Clicking a kind opens a second popup, which becomes the latest; the outer one stays
        // reachable through filter for its own confirm.
        PopupWindow sub = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView list = (ListView) sub.getContentView().findViewById(R.id.lv_child);
        idleUntil(() -> rows(list, R.id.tv_name).equals(choices));
        // The row is found by the choice's position in choices; a choice missing from the list
        // would give -1.
        clickItem(list, choices.indexOf(choice));
        sub.getContentView().findViewById(R.id.tv_confirm).performClick();
        // After the inner confirm, the chosen kind's row shows the choice in tv_select; the outer
        // confirm is clicked only after that check.
        assertEquals(choice, rowText(row(kinds, kind), R.id.tv_select));
        filter.getContentView().findViewById(R.id.tv_confirm).performClick();
    }

    @Test
    public void productShowsSpecsAndCommentsAddsToCartAndBuysNow() throws Exception {
        // A phone number is passed here because this test adds to the cart and buys, unlike the
        // two tests above.
        MainActivity m = main("13800000001");
        row(homeList(m), 4).findViewById(R.id.rl_item_1).performClick();
        GoodsDetailActivity d = next(m, GoodsDetailActivity.class);
        ListView lv = (ListView) d.findViewById(R.id.lv_comment);
        View head = row(lv, 0);
        // Row 0 of the comment list is the product header, so two comments make the count 3.
        idleUntil(() -> "纯棉T恤".equals(rowText(head, R.id.tv_name)) && lv.getAdapter().getCount() == 3);
        assertEquals("￥79.00", rowText(head, R.id.tv_now_price));
        assertEquals("评论(2)", rowText(head, R.id.tv_comment));
        assertEquals("质量很好，穿着舒服", rowText(row(lv, 1), R.id.tv_content));
        // The cart badge reads 3 before anything is added in this test.
        assertEquals("3", text(d, R.id.tv_message));
        // a review of the T-shirt without stars, then a refresh: a reused row that showed five stars shows none for it
        new URL(System.getProperty("server") + "/app/orderFront/orderComment?accountId=10001&orderId=40004&mainBody="
                + URLEncoder.encode("[{\"content\":\"还行\",\"level\":\"0\",\"productId\":\"334398711572482\"}]", "UTF-8")).openStream().close();
        ((PullToRefreshLayout) d.findViewById(R.id.refresh_view)).autoRefresh();
        // After the review posted over HTTP and the refresh, the header counts three comments and
        // the list holds the header plus three rows.
        idleUntil(() -> "评论(3)".equals(rowText(head, R.id.tv_comment)) && lv.getAdapter().getCount() == 4);
        View starred = row(lv, 2);
        assertEquals(5, ((FlowLayout) starred.findViewById(R.id.fl_layout)).getChildCount());
        // Passes row 2, which drew five stars, as convertView for position 1, the new review with
        // level 0, so the check shows the adapter clears old stars from a reused row instead of
        // leaving them.
        View reused = lv.getAdapter().getView(1, starred, lv);
        assertEquals("还行", rowText(reused, R.id.tv_content));
        assertEquals(0, ((FlowLayout) reused.findViewById(R.id.fl_layout)).getChildCount());
        // The header's fl_layout holds the two specs; the comment rows use the same id for their
        // stars.
        FlowLayout specs = (FlowLayout) head.findViewById(R.id.fl_layout);
        assertEquals(2, specs.getChildCount());
        click(d, R.id.tv_add_to_cart); // no spec chosen yet
        assertEquals("请选择商品规格", lastToast());
        specs.getChildAt(1).performClick(); // 黑色 L
        // tv_add raises the quantity from 1 to 2.
        head.findViewById(R.id.tv_add).performClick();
        assertEquals("2", ((EditText) head.findViewById(R.id.tv_count)).getText().toString());
        click(d, R.id.tv_add_to_cart);
        idleUntil(() -> "加入购物车成功".equals(lastToast()));
        // The badge goes from 3 to 5 after adding two items.
        assertEquals("5", text(d, R.id.tv_message));
        click(d, R.id.tv_buy);
        EditOrderActivity e = next(d, EditOrderActivity.class);
        ArrayList<ShoppingCartBean.ObjectEntity.CardItemListEntity> items = e.getIntent().getParcelableArrayListExtra("list");
        assertEquals(1, items.size());
        assertEquals("黑色 L", items.get(0).getProductPropertyName());
        // The order carries a buy count of 4 for the chosen spec, and the total that follows is 4
        // × ￥79.00 = ￥316.00.
        assertEquals(4, items.get(0).getBuyCount());
        waitFor(e, R.id.tv_total, "￥316.00"); // the goods bought now only, not the rest of the cart
        // the address removed on another device meanwhile: the order is refused, with the server's message, and the dialog closes
        new URL(System.getProperty("server") + "/app/questionFront/deleteAddresses?accountId=10001&addressId=20001").openStream().close();
        click(e, R.id.bt_commit_order);
        idleUntil(() -> "请选择收货地址".equals(lastToast()));
        // The order is refused and the progress dialog must be closed, not left showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        backToMain();
        // The badge reads 7, two more than after the add to cart.
        assertEquals("7", text(m, R.id.tv_message)); // the badge
        tab(m, R.id.home_shopping);
        ListView cart = (ListView) m.findViewById(R.id.shopping_cart_list);
        // The cart rows read back each item's spec, including the 黑色 L added above.
        idleUntil(() -> rows(cart, R.id.tv_standard).equals(asList("规格型号:黑色 L", "规格型号:白色 M", "规格型号:1.5米床")));
    }

    @Test
    public void cartChangesCountsSelectsDeletesAndChecksOut() throws Exception {
        MainActivity m = main("13800000001");
        tab(m, R.id.home_shopping);
        ListView cart = (ListView) m.findViewById(R.id.shopping_cart_list);
        idleUntil(() -> rows(cart, R.id.goods_description).equals(asList("纯棉T恤", "全棉四件套")));
        // The starting cart of 纯棉T恤 and 全棉四件套 totals ￥457.00.
        waitFor(m, R.id.total_price, "￥457.00");
        row(cart, 0).findViewById(R.id.tv_add).performClick();
        // One more T-shirt adds ￥79.00: 457 + 79 = 536.
        waitFor(m, R.id.total_price, "￥536.00");
        row(cart, 1).findViewById(R.id.cb_select).performClick();
        // Unselecting the second row removes its ￥299.00 (457 − 2 × 79) from the total: 536 − 299
        // = 237, the three T-shirts at ￥79.00 each.
        waitFor(m, R.id.total_price, "￥237.00");
        settle();
        click(m, R.id.balance); // checkout: the VIP card balance is there, so no VIP dialog
        EditOrderActivity e = next(m, EditOrderActivity.class);
        ArrayList<ShoppingCartBean.ObjectEntity.CardItemListEntity> items = e.getIntent().getParcelableArrayListExtra("list");
        assertEquals(1, items.size());
        // Only the selected row goes to the order, with its raised count of 3.
        assertEquals(3, items.get(0).getBuyCount());
        settle();
        click(e, R.id.bt_commit_order);
        Intent pay = started(e, PayActivity.class);
        // The amount handed to payment equals the selected total of ￥237.00.
        assertEquals(237.0, pay.getDoubleExtra("money", 0), 0.001);
        // A non-empty order id shows the server created the order before payment opened.
        assertTrue(((SaveOrderResultBean.ObjectEntity) pay.getSerializableExtra("bean")).getUnionPayObj().getOrderId().length() > 0);
        backToMain(); // the ordered goods left the cart
        idleUntil(() -> rows(cart, R.id.goods_description).equals(asList("全棉四件套")));
        // The title's right text switches the cart to edit mode, where the checkout button deletes
        // instead.
        click(m, R.id.title_right_text);
        assertEquals("删除", text(m, R.id.balance));
        settle(); // ButterKnife lets the next click through once the looper ran
        click(m, R.id.balance);
        // Deleting with nothing selected only shows a toast and removes nothing.
        assertEquals("请选择删除项!", lastToast());
        row(cart, 0).findViewById(R.id.cb_select).performClick();
        settle();
        click(m, R.id.balance);
        // Deleting the last row shows the empty view as well as the success toast.
        idleUntil(() -> "删除成功".equals(lastToast()) && m.findViewById(R.id.ll_empty).getVisibility() == View.VISIBLE);
        // goods put in the emptied cart: on coming back, it can be edited and selected again
        new URL(System.getProperty("server") + "/app/cartFront/addToCart?accountId=10001&productId=334439088160774&skuId=3344390881607741").openStream().close();
        backToMain();
        idleUntil(() -> rows(cart, R.id.goods_description).equals(asList("全棉四件套")));
        // After the cart was emptied, edit and select-all must be clickable again once goods
        // return.
        assertTrue(m.findViewById(R.id.title_right_text).isClickable());
        assertTrue(m.findViewById(R.id.select_all).isClickable());
    }

    @Test
    public void vipCardsAreOrderedRechargedAndListed() throws Exception {
        MainActivity m = main("13800000001");
        ((ViewGroup) ((ViewGroup) row(homeList(m), 0).findViewById(R.id.gv_type)).getChildAt(0)).getChildAt(3).performClick();
        VipServiceActivity v = next(m, VipServiceActivity.class);
        GridView kinds = (GridView) v.findViewById(R.id.gv_vip_service);
        idleUntil(() -> rows(kinds, R.id.tv_card_name).equals(asList("金卡", "钻石卡", "自由充值卡")));
        clickItem(kinds, 1);
        VipCardDetailActivity d = next(v, VipCardDetailActivity.class);
        waitFor(d, R.id.tv_card_type, "钻石卡");
        assertEquals("￥5000.00", text(d, R.id.tv_card_price));
        click(d, R.id.bt_handle);
        Intent pay = started(d, VipCardPayActivity.class);
        // The price reaches payment twice, as the amount extra and as the price in the bean, both
        // "5000.00".
        assertEquals("5000.00", pay.getStringExtra("amount"));
        assertEquals("5000.00", ((SaveOrderResultBean.ObjectEntity) pay.getSerializableExtra("bean")).getAliPayObj().getWIDprice());
        // The third kind, 自由充值卡, leads to the recharge screen instead of a card detail.
        clickItem(kinds, 2);
        RechargeVipCardActivity r = next(v, RechargeVipCardActivity.class);
        click(r, R.id.bt_recharge);
        assertEquals("充值金额不能为空", lastToast());
        ((EditText) r.findViewById(R.id.et_recharge_amount)).setText("12345678901"); // an amount too long for an int is capped too
        // Too long an entry is replaced by the cap of 100000.
        assertEquals("100000", text(r, R.id.et_recharge_amount));
        ((EditText) r.findViewById(R.id.et_recharge_amount)).setText("500");
        click(r, R.id.bt_recharge);
        pay = started(r, VipCardPayActivity.class);
        // The from extra is 1 on the recharge path, and the bean carries the typed 500 as
        // "500.00".
        assertEquals(1, pay.getIntExtra("from", 0));
        assertEquals("500.00", ((SaveOrderResultBean.ObjectEntity) pay.getSerializableExtra("bean")).getAliPayObj().getWIDprice());
        tab(m, R.id.home_mine);
        click(m, R.id.guibinka);
        HonourCardActivity h = next(m, HonourCardActivity.class);
        ListView mine = (ListView) h.findViewById(R.id.show_myhonour_card);
        idleUntil(() -> rows(mine, R.id.tv_card_name).equals(asList("金卡")));
        String today = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        // Timestamps in yyyy-MM-dd HH:mm:ss sort as strings in time order, and both sides share
        // the 有效期至: prefix, so a greater string means an end time after now.
        assertTrue(rowText(row(mine, 0), R.id.tv_end_time).compareTo("有效期至:" + today) > 0); // the card that pays hasn't expired
    }

    @Test
    public void giftCardBoughtAgainFromTheOrderList() throws Exception {
        // Buys a gift card directly over HTTP before the app is opened, so it already exists in
        // the order list.
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("server") + "/app/orderFront/doCardOrder?accountId=10001&productId=60002&type=experience").openConnection();
        String answer = new Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A").next();
        // The regex keeps only the digits of the answer's orderId as group 1, and
        // BackendServer.paid must return true for that id.
        assertTrue(BackendServer.paid(answer.replaceAll(".*\"orderId\":\"(\\d+)\".*", "$1"))); // a gift card bought and paid earlier
        MainActivity m = main("13800000001");
        tab(m, R.id.home_mine);
        click(m, R.id.lishidingdan_layout);
        UserIndentActivity u = next(m, UserIndentActivity.class);
        ListView orders = (ListView) u.findViewById(R.id.show_indent_activity);
        // The order list is expected to hold three orders, with the gift card in row 0.
        idleUntil(() -> orders.getAdapter() != null && orders.getAdapter().getCount() == 3);
        // Row 0's buy-again button opens the gift card order screen.
        row(orders, 0).findViewById(R.id.item_zaicigoumai_indent_lishi).performClick();
        ExperienceCardOrderActivity o = next(u, ExperienceCardOrderActivity.class);
        settle();
        click(o, R.id.bt_commit_order);
        Intent pay = started(o, VipCardPayActivity.class);
        // This path sends type 2, and the price matches the 200元礼品卡.
        assertEquals(2, pay.getIntExtra("type", 0));
        assertEquals("200.00", ((SaveOrderResultBean.ObjectEntity) pay.getSerializableExtra("bean")).getAliPayObj().getWIDprice());
    }

    @Test
    public void profitShareHubShowsTheBalanceAndOpensItsScreens() throws Exception {
        MainActivity m = main("13800000001");
        tab(m, R.id.home_mine);
        click(m, R.id.fenrun);
        CentsActivity c = next(m, CentsActivity.class);
        // Waits for the loaded total, recognised by its prefix and by a value that doesn't end in
        // 00.00.
        idleUntil(() -> text(c, R.id.cents_money).startsWith("分润总额: ￥") && !text(c, R.id.cents_money).endsWith("00.00"));
        assertTrue(text(c, R.id.cents_money2).startsWith("可提现余额: ￥"));
        click(c, R.id.right_img);
        started(c, DepositRecordActivity.class);
        click(c, R.id.cents_ckeck_cents_record);
        started(c, CentsRecordActivity.class);
        click(c, R.id.cents_ckeck_cents_month_record);
        started(c, RebateBillActivity.class);
        click(c, R.id.cents_yinhangka);
        started(c, MineBankCardsActivity.class);
        click(c, R.id.cents_tixian);
        // Withdrawing first shows a dialog; its tv_withdraw view is what leads to DepositActivity.
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.tv_withdraw).performClick();
        started(c, DepositActivity.class);
    }
}
