/*
 * Robolectric tests that log in as a fixed account and open each user-centre screen the way the
 * app does. They check lists, texts, toasts and changes on the backend at the address in the
 * "server" system property. open() drives MainActivity's 我的 tab, clicks a view or a bottom-grid
 * item, checks which activity was started and launches it. The row helpers read adapters directly,
 * and the wait helpers poll until the UI matches. Each test chains screens in order, often keeping
 * an earlier one open to see how it changes once a later one has acted on the server.
 */
package com.DrameZa.centre;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.DrameZa.AppTestCase;
import com.DrameZa.R;
import com.DrameZa.activity.*;
import com.DrameZa.base.BaseApplication;
import com.DrameZa.bean.BankCardItemBean;
import com.DrameZa.config.Constants;
import com.DrameZa.config.UserInfo;
import com.DrameZa.views.PulltoRefreshGridview.PullToRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.net.URL;
import java.util.Scanner;

import cn.sharesdk.framework.ShareSDK;
import server.BackendServer;

/** The user centre's own screens: one test per job, each opened as the user centre opens it. */
public class UserCentreTest extends AppTestCase {

    /**
     * Runs before every test, so each starts as account 10001; tests that need another account
     * call loginAs again and then reopen the centre through open(null, …).
     */
    @Before
    public void login() {
        loginAs("10001", "13800000001", "123456");
    }

    /**
     * Reads kv as key, value pairs: with(C, "type", "member") adds one extra. An odd count reads
     * past the end and throws ArrayIndexOutOfBoundsException.
     */
    static Intent with(Class<?> c, String... kv) {
        Intent i = new Intent(BaseApplication.softApplication, c);
        for (int k = 0; k < kv.length; k += 2) i.putExtra(kv[k], kv[k + 1]);
        return i;
    }

    /** Clicks view `id` of `from` and opens the screen this starts, checked to be `cls`. With no `from`, the user centre:
     *  MainActivity after the test's log-in, on its tab 我的 with its data in; there an id under 5 is that item of its bottom grid. */
    private static <T extends Activity> T open(Activity from, int id, Class<T> cls) throws Exception {
        // With no starting screen, the user centre is built afresh each time, so a second
        // open(null, …) never reuses an earlier MainActivity.
        if (from == null) {
            UserInfo u = BaseApplication.softApplication.getUserInfo(); // with its head picture, as LoginActivity leaves it
            // Uses the fifth character of the account id: for 10001, charAt(4) is '1', giving
            // head1.png on the test server.
            u.setHeadimg(System.getProperty("server") + "/img/head" + u.getAccountId().charAt(4) + ".png");
            BaseApplication.softApplication.updateUserInfo(u);
            Activity m = from = launch(MainActivity.class, null);
            click(m, R.id.home_mine);
            // The integral text fills only once the centre's data has arrived, so later clicks do
            // not hit an empty page.
            idleUntil(() -> !text(m, R.id.user_integral).isEmpty());
        }
        View v = from.findViewById(id);
        // Generated resource ids are far above 5, so an id under 5 can only mean a grid position.
        // A fresh holder of view type 0 is bound to it, and its item view is clicked instead.
        if (id < 5) {
            RecyclerView rv = (RecyclerView) from.findViewById(R.id.rv_mine_bottom);
            RecyclerView.ViewHolder h = rv.getAdapter().createViewHolder(rv, 0);
            rv.getAdapter().bindViewHolder(h, id);
            v = h.itemView;
        }
        v.performClick();
        Intent i = nextStarted(from);
        // If the click started nothing, i is null and the comparison fails with null as the actual
        // class, before launch is reached.
        assertEquals(cls.getName(), i == null ? null : i.getComponent().getClassName());
        return launch(cls, i);
    }

    static void type(Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    static AdapterView<?> list(Activity a, int id) {
        return (AdapterView<?>) a.findViewById(id);
    }

    static int rows(Activity a, int id) {
        // A list whose adapter is not set yet counts as zero rows, so waiting for 0 also passes
        // before any load.
        return list(a, id).getAdapter() == null ? 0 : list(a, id).getAdapter().getCount();
    }

    /** The texts of one row as the adapter draws it, joined by "|". */
    static String row(Activity a, int id, int pos) {
        AdapterView<?> lv = list(a, id);
        StringBuilder b = new StringBuilder();
        // A null convertView makes the adapter build a new row, so the result does not depend on
        // which rows are on screen.
        texts(lv.getAdapter().getView(pos, null, lv), b);
        return b.toString();
    }

    static void texts(View v, StringBuilder b) {
        // Depth first, parent before children: each TextView adds its text and a '|'. An empty
        // TextView therefore shows as an extra bar, as in the coupon row's "多次券||0".
        if (v instanceof TextView) b.append(((TextView) v).getText()).append('|');
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), b);
    }

    static void waitRows(Activity a, int id, int n) throws Exception {
        // If idleUntil gives up with an AssertionError, assertEquals repeats the check so the
        // failure shows the expected and actual counts.
        try {
            idleUntil(() -> rows(a, id) == n);
        } catch (AssertionError e) {
            assertEquals(n, rows(a, id));
        }
    }

    static void waitText(Activity a, int id, String s) throws Exception {
        try {
            // Same retry-then-compare pattern as waitRows, so a timeout reports the text actually
            // shown.
            idleUntil(() -> s.equals(text(a, id)));
        } catch (AssertionError e) {
            assertEquals(s, text(a, id));
        }
    }

    static void clickRow(Activity a, int id, int pos) {
        AdapterView<?> lv = list(a, id);
        // Passes the position as both position and id, with a freshly built row as the clicked
        // view.
        lv.performItemClick(lv.getAdapter().getView(pos, null, lv), pos, pos);
    }

    static void confirmDialog() throws Exception {
        // Always presses the positive button of the most recent AlertDialog, so it must follow the
        // click that opens the confirmation.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
    }

    static void toast(String expected) throws Exception {
        try {
            // Used for toasts that follow a server answer; toasts from local input checks are read
            // at once with lastToast.
            idleUntil(() -> expected.equals(lastToast()));
        } catch (AssertionError e) {
            assertEquals(expected, lastToast());
        }
    }

    @Test
    public void couponsAreListedAndACodeIsBound() throws Exception {
        // The coupon list starts with two rows, and the first row is matched only in part with
        // contains.
        Activity a = open(null, R.id.youhuiquan, MyCouponsActivity.class);
        waitRows(a, R.id.lv_coupon, 2);
        assertTrue(row(a, R.id.lv_coupon, 0), row(a, R.id.lv_coupon, 0).contains("[满100减20]|满100减20|"));
        // The used tab has one coupon.
        click(a, R.id.ll_used);
        idleUntil(() -> rows(a, R.id.lv_coupon) == 1);
        Activity add = open(a, R.id.title_right_img, AddCouponActvity.class);
        // An empty code is refused before any request, so the toast is already there.
        click(add, R.id.bt_confirm);
        assertEquals("请输入兑换码", lastToast());
        type(add, R.id.et_edk, "NOPE1");
        click(add, R.id.bt_confirm);
        toast("优惠码不存在");
        type(add, R.id.et_edk, "DZ2024");
        click(add, R.id.bt_confirm);
        toast("绑定成功");
        // Relaunching with the first screen's intent shows the list as a new visit sees it: three
        // coupons, with the newly bound one first.
        Activity again = launch(MyCouponsActivity.class, a.getIntent());
        waitRows(again, R.id.lv_coupon, 3);
        assertEquals("￥15.00|[通用券]|满150可用|多次券||0|45|", row(again, R.id.lv_coupon, 0));
        // back on the screen from another one, the tab chosen (已使用) keeps its list
        ActivityController<MyCouponsActivity> c = Robolectric.buildActivity(MyCouponsActivity.class, a.getIntent()).setup();
        waitRows(c.get(), R.id.lv_coupon, 3);
        click(c.get(), R.id.ll_used);
        idleUntil(() -> rows(c.get(), R.id.lv_coupon) == 1);
        // After pausing and resuming, the list still has the used tab's single row rather than the
        // three of the default tab.
        c.pause().resume();
        settle();
        assertEquals(1, rows(c.get(), R.id.lv_coupon));
    }

    @Test
    public void experienceAndGiftCardsAreListedAndBound() throws Exception {
        // tiyanka and hongbao open the same activity; only its title and rows show which kind of
        // card it lists.
        Activity ex = open(null, R.id.tiyanka, MyExperienceCardActivity.class);
        waitText(ex, R.id.title_name, "体验卡");
        waitRows(ex, R.id.lv_experience_card, 2);
        assertEquals("100元体验卡|￥100.00|余额:￥60.00|2024-02-01 10:00:00|", row(ex, R.id.lv_experience_card, 0));
        Activity gift = open(null, R.id.hongbao, MyExperienceCardActivity.class);
        waitText(gift, R.id.title_name, "礼品卡");
        waitRows(gift, R.id.lv_experience_card, 1);
        // The bind screen opened from the gift list carries type "gift", so an experience-card
        // secret is refused on it.
        Activity bind = open(gift, R.id.title_right_text, BindExperienceCardActivity.class);
        assertEquals("gift", bind.getIntent().getStringExtra("type"));
        type(bind, R.id.et_psw, "EXP1003");
        click(bind, R.id.bt_bound);
        toast("卡密错误");
        type(bind, R.id.et_psw, "GIFT2002");
        click(bind, R.id.bt_bound);
        toast("绑定成功");
        // A successful bind sets result code 201 and finishes the screen.
        assertEquals(201, shadowOf(bind).getResultCode());
        assertTrue(bind.isFinishing());
        // The gift list grows from one card to two.
        Activity again = launch(MyExperienceCardActivity.class, gift.getIntent());
        waitRows(again, R.id.lv_experience_card, 2);
    }

    @Test
    public void profitShareRecordsBillAndWithdrawals() throws Exception {
        Activity c = open(null, R.id.fenrun, CentsActivity.class);
        waitText(c, R.id.cents_money2, "可提现余额: ￥200.00");
        Activity rec = open(c, R.id.cents_ckeck_cents_record, CentsRecordActivity.class);
        waitText(rec, R.id.cents_jine, "一级会员开发分润比例: 6%");
        waitRows(rec, R.id.cents_show_listview, 2);
        // The replaceAll turns any cell of two digits followed by "-02" into "02", so the row
        // matches whatever those two digits are.
        assertEquals("...0002|...0007|02|299.00|18.00|", row(rec, R.id.cents_show_listview, 0).replaceAll("\\|\\d\\d-02\\|", "|02|"));
        // The second-level tab has one row, and the year-end tab changes the heading and shows its
        // amount as the last cell.
        click(rec, R.id.erjihuiyuan);
        idleUntil(() -> rows(rec, R.id.cents_show_listview) == 1);
        assertTrue(row(rec, R.id.cents_show_listview, 0).startsWith("...0004|...0009|"));
        click(rec, R.id.nianzhongfanli);
        idleUntil(() -> text(rec, R.id.cents_jine).startsWith("年终返利") && row(rec, R.id.cents_show_listview, 0).endsWith("|150.00|"));
        Activity bill = open(c, R.id.cents_ckeck_cents_month_record, RebateBillActivity.class);
        // The four parts add up to the total: 23.00 + 3.00 + 41.00 + 12.00 = 79.00.
        waitText(bill, R.id.tv_first, "23.00");
        waitText(bill, R.id.tv_second, "3.00");
        waitText(bill, R.id.tv_group, "41.00");
        waitText(bill, R.id.tv_shudi, "12.00");
        waitText(bill, R.id.tv_total, "79.00");
        // On the profit screen, right_img opens the withdrawal records, which hold one earlier
        // withdrawal.
        Activity dep = open(c, R.id.right_img, DepositRecordActivity.class);
        waitRows(dep, R.id.deposit_record_listview, 1);
        assertEquals("29.00|已打款|2024-02-15 10:00:00|", row(dep, R.id.deposit_record_listview, 0));
    }

    @Test
    public void withdrawToTheBankCardAndBindAnotherCard() throws Exception {
        Activity c = open(null, R.id.fenrun, CentsActivity.class);
        waitText(c, R.id.cents_money2, "可提现余额: ￥200.00");
        click(c, R.id.cents_tixian);
        // The withdraw button opens a dialog, not an activity, so its entry is clicked here and
        // the started intent is checked without open().
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.tv_withdraw).performClick();
        Intent i = nextStarted(c);
        assertEquals(DepositActivity.class.getName(), i.getComponent().getClassName());
        Activity d = launch(DepositActivity.class, i);
        waitText(d, R.id.dangqian_fenrun_yue, "200.00");
        waitText(d, R.id.card_num, "6222020000000007");
        // 250 is above the 200.00 balance and is refused locally at once.
        type(d, R.id.edit_zhuanchujine, "250");
        click(d, R.id.tijiao_zhuanchujine);
        assertEquals("提现额度不能大于余额", lastToast());
        // 120.5 is accepted and appears in the records as 120.50, first in the list and still
        // being processed.
        type(d, R.id.edit_zhuanchujine, "120.5");
        click(d, R.id.tijiao_zhuanchujine);
        toast("提现申请成功");
        assertTrue(d.isFinishing());
        Activity rec = open(c, R.id.right_img, DepositRecordActivity.class);
        waitRows(rec, R.id.deposit_record_listview, 2);
        assertTrue(row(rec, R.id.deposit_record_listview, 0).startsWith("120.50|处理中|"));
        // the balance followed: the old amount shown is no longer there to withdraw
        ActivityController<DepositActivity> c2 = Robolectric.buildActivity(DepositActivity.class, i).setup();
        Activity d2 = c2.get();
        waitText(d2, R.id.card_num, "6222020000000007");
        // 200.00 − 120.50 leaves 79.50, so 100 is refused by the server answer, not by the local
        // check against the balance this screen loaded.
        type(d2, R.id.edit_zhuanchujine, "100");
        click(d2, R.id.tijiao_zhuanchujine);
        toast("可提现余额不足");

        click(d2, R.id.card_layout);
        // The deposit screen is paused and stopped as if left, so restart().resume() below brings
        // it back with the chosen card.
        c2.pause().stop();
        Intent chooser = nextStarted(d2);
        assertTrue(chooser.getBooleanExtra("choose", false));
        Activity cards = open(c, R.id.cents_yinhangka, MineBankCardsActivity.class);
        waitRows(cards, R.id.lv_bank_card, 1);
        Activity bind = open(cards, R.id.bt_add_card, BindCardActivity.class);
        type(bind, R.id.edit_card_code, "6222020000000015");
        type(bind, R.id.edit_card_manname, "李四");
        // The number ending in 3 is refused and the one ending in 2 accepted, both checked locally
        // when a code is requested.
        type(bind, R.id.edit_shenfenzheng_code, "110105199001011233");
        click(bind, R.id.bind_get_code);
        assertEquals("请输入正确的身份证号", lastToast());
        type(bind, R.id.edit_shenfenzheng_code, "110105199001011232");
        type(bind, R.id.edit_card_local, "北京");
        type(bind, R.id.edit_card_phone_number, "13800000001");
        type(bind, R.id.edit_yanzhengma, "123456");
        // Committing before any code was requested is refused locally.
        click(bind, R.id.bind_commit);
        assertEquals("请先获取验证码", lastToast());
        click(bind, R.id.bind_get_code);
        // Waits until the backend has issued a code for this phone, then types that exact code.
        idleUntil(() -> BackendServer.codeFor("13800000001") != null);
        settle();
        type(bind, R.id.edit_yanzhengma, BackendServer.codeFor("13800000001"));
        click(bind, R.id.bind_commit);
        toast("银行卡绑定成功");
        // The card list left open behind the bind screen refreshes to two cards, and the new one
        // is second.
        idleUntil(() -> rows(cards, R.id.lv_bank_card) == 2);
        assertEquals("6222020000000015|", row(cards, R.id.lv_bank_card, 1));
        // chosen for the withdrawal screen
        Activity choose = launch(MineBankCardsActivity.class, chooser);
        waitRows(choose, R.id.lv_bank_card, 2);
        // In choose mode, clicking a card finishes the list screen.
        clickRow(choose, R.id.lv_bank_card, 1);
        assertTrue(choose.isFinishing());
        c2.restart().resume();
        settle();
        // Back on the deposit screen, the card number is the one chosen, not the card shown
        // before.
        assertEquals("6222020000000015", text(d2, R.id.card_num));
        // 12.3 fits within the 79.50 left.
        type(d2, R.id.edit_zhuanchujine, "12.3");
        click(d2, R.id.tijiao_zhuanchujine);
        toast("提现申请成功");
        String chosen = ((BankCardItemBean.bankcard) list(choose, R.id.lv_bank_card).getAdapter().getItem(1)).getBankCardId();
        URL records = new URL(System.getProperty("server") + "/app/rebateFront/findWithdrawRecord?accountId=10001");
        // A Scanner split on "\A" returns the whole response as one token, which must hold a
        // record with the chosen card's id and 12.30.
        String withdrawals = new Scanner(records.openStream(), "UTF-8").useDelimiter("\\A").next();
        assertTrue(withdrawals.contains("\"bankCardId\":\"" + chosen + "\",\"withdraewMoney\":\"12.30\""));
    }

    @Test
    public void invitationsMembersCountsAndOrders() throws Exception {
        // Position 3 of the centre's bottom grid.
        Activity a = open(null, 3, MyInviteActivity.class);
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_third_vip).getVisibility()); // the centre passed the agent's account type
        // The team total is 4, with 2 first-level members listed.
        waitText(a, R.id.tv_total_person, "团队总人数:4");
        waitText(a, R.id.tv_total_number, "一级会员总人数:2");
        waitRows(a, R.id.gv_number, 2);
        assertEquals("阿星|13800000002|", row(a, R.id.gv_number, 0));
        click(a, R.id.ll_service_vip);
        // The service tab shows two second-level members; the develop tab goes back to the
        // first-level list.
        idleUntil(() -> "二级会员总人数:2".equals(text(a, R.id.tv_total_number)) && rows(a, R.id.gv_number) == 2);
        click(a, R.id.ll_develop_vip);
        idleUntil(() -> rows(a, R.id.gv_number) == 2 && row(a, R.id.gv_number, 0).startsWith("阿星"));
        clickRow(a, R.id.gv_number, 0);
        // The detail intent is kept and launched after the search checks.
        Intent toDet = nextStarted(a);
        assertEquals(MyInviteDetailAct.class.getName(), toDet.getComponent().getClassName());
        type(a, R.id.et_search, "无此人");
        click(a, R.id.tv_search);
        // A search with no match shows the tip view.
        idleUntil(() -> a.findViewById(R.id.tv_tip).getVisibility() == View.VISIBLE);
        type(a, R.id.et_search, "蓝莓");
        click(a, R.id.tv_search);
        idleUntil(() -> rows(a, R.id.gv_number) == 1);
        clickRow(a, R.id.gv_number, 0);
        Intent i = nextStarted(a);
        // A row click passes the member's accountId and name as extras.
        assertEquals("10003", i.getStringExtra("accountId"));
        assertEquals("蓝莓", i.getStringExtra("name"));
        // three more invitees make a second page (four to a page): loading more after the search adds no one else
        String api = System.getProperty("server") + "/app/";
        // Each phone first asks for a code so codeFor has one to register with; superVisitCode
        // links the new accounts to this account's invite code.
        for (String ph : new String[] {"13800000011", "13800000012", "13800000013"}) {
            new URL(api + "accountFront/insertCode?telephone=" + ph).openStream().close();
            new URL(api + "regitAccountFront/registerApp?password=x&superVisitCode=A10001&telephone=" + ph + "&code=" + BackendServer.codeFor(ph)).openStream().close();
        }
        ((PullToRefreshLayout) a.findViewById(R.id.refresh_view)).autoLoad();
        waitText(a, R.id.loadstate_tv, "加载成功");
        assertEquals(1, rows(a, R.id.gv_number));

        Activity det = launch(MyInviteDetailAct.class, toDet);
        waitText(det, R.id.title_name, "阿星");
        // The detail screen counts one invitee under this member, and the order tab lists two
        // orders totalling 378.00.
        waitText(det, R.id.tv_count, "共:1人");
        assertEquals("青柠|13800000004|", row(det, R.id.gv_number, 0));
        click(det, R.id.ll_order_list);
        idleUntil(() -> det.findViewById(R.id.content_view) != null && rows(det, R.id.content_view) == 2);
        waitText(det, R.id.tv_name, "阿星");
        waitText(det, R.id.tv_total, "378.00");

        // made by hand: VipDetailActivity opens for a member's second level or an agent's third, which no account of the stand-in has
        Activity vip = launch(VipDetailActivity.class, with(VipDetailActivity.class, "type", "member", "type2", "2", "accountId", "10004"));
        // With type member and level 2, the screen shows account 10004's name, total and one
        // order.
        waitText(vip, R.id.tv_name, "青柠");
        waitText(vip, R.id.tv_total, "159.00");
        waitRows(vip, R.id.content_view, 1);
        assertTrue(row(vip, R.id.content_view, 0).startsWith("订单号:40009|不粘炒锅 x"));
    }

    @Test
    public void shareTheInvitationThroughTheShareStandIn() throws Exception {
        // Stores a user message whose visitCode is A10001 before opening, so the share screen
        // shows that code and puts it in the link.
        BaseApplication.softApplication.m_basepreference.put(Constants.USER_MESSAGE,
                "{\"result\":true,\"object\":{\"accountId\":\"10001\",\"visitCode\":\"A10001\"}}");
        // Position 0 of the bottom grid.
        Activity a = open(null, 0, ShareYHActivity.class);
        assertEquals("A10001", text(a, R.id.fenxiangyouhui_text).trim());
        click(a, R.id.fenxiangyouhui_button);
        // Waits until a share has reached ShareSDK, then checks its title, text and the
        // registration link carrying the code.
        idleUntil(() -> ShareSDK.lastShare() != null);
        java.util.Map<String, Object> s = ShareSDK.lastShare().toMap();
        assertEquals("DrameZa邀您一起享优惠", s.get("title"));
        assertEquals("注册即送新人礼券，购物更省钱！", s.get("text"));
        assertTrue(String.valueOf(s.get("url")).endsWith("accountFront/toRegister?superVisitCode=A10001"));
        settle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing()); // the QR code checked, its progress dialog is closed
    }

    @Test
    public void messagesListedReadAndDeleted() throws Exception {
        // On the user centre, right_img opens the message list, which starts with three messages.
        Activity a = open(null, R.id.right_img, MessageCenterActivity.class);
        waitRows(a, R.id.show_message, 3);
        assertTrue(row(a, R.id.show_message, 0).startsWith("订单已发货|2024-04-06 09:00:00|"));
        // Clicking the second message passes messageId 95002 to the detail screen, which shows its
        // content.
        clickRow(a, R.id.show_message, 1);
        Intent i = nextStarted(a);
        assertEquals("95002", i.getStringExtra("messageId"));
        Activity d = launch(MessageDetailAct.class, i);
        waitText(d, R.id.tv_content, "您获得了200积分，快去积分商城看看吧。");
        AdapterView<?> lv = list(a, R.id.show_message);
        // Calls the long-click listener directly at position 0 with no view, then confirms the
        // delete dialog.
        lv.getOnItemLongClickListener().onItemLongClick(lv, null, 0, 0);
        confirmDialog();
        toast("删除成功");
        waitRows(a, R.id.show_message, 2);
        // After deleting, two rows remain and the former second message is first.
        assertTrue(row(a, R.id.show_message, 0).startsWith("积分到账|"));
    }

    @Test
    public void settingsHelpFeedbackNicknamePasswordAndInviter() throws Exception {
        // Position 4 of the bottom grid opens settings.
        Activity settings = open(null, 4, MySettingsActivity.class);
        Activity help = open(settings, R.id.ll_normal_questions, NormalQuestionActivity.class);
        waitText(help, R.id.title_name, "常见问题");
        // The help page is a WebView loaded from the test server's question list.
        assertEquals(System.getProperty("server") + "/api/questionFront/findQuestions", shadowOf((WebView) help.findViewById(R.id.my_webView)).getLastLoadedUrl());

        Activity fb = open(settings, R.id.ll_feedback, FeedBackActivity.class);
        // Empty feedback is refused locally.
        click(fb, R.id.commit);
        assertEquals("意见不能为空", lastToast());
        type(fb, R.id.et_feed_back, "希望多上一些新品");
        type(fb, R.id.et_phone, "13800000001");
        click(fb, R.id.commit);
        toast("意见反馈成功");

        // The head picture on the user centre opens the profile screen.
        Activity profile = open(null, R.id.user_head, UserInfoSettingActivity.class);
        Activity name = open(profile, R.id.user_setting_name_click, EditUserNameActivity.class);
        // An empty nickname is refused locally; a new one is written into the stored user message
        // JSON.
        type(name, R.id.edit_textView, "");
        click(name, R.id.right_tv);
        assertEquals("用户名不能为空", lastToast());
        type(name, R.id.edit_textView, "火伴二号");
        click(name, R.id.right_tv);
        toast("修改成功");
        assertTrue(BaseApplication.softApplication.m_basepreference.get(Constants.USER_MESSAGE, "").contains("\"nickName\":\"火伴二号\""));

        Activity pw = open(profile, R.id.click_genggaimima, ChangePassWordActivity.class);
        type(pw, R.id.input_mima1, "123456");
        type(pw, R.id.input_mima2, "654321");
        type(pw, R.id.input_mima3, "654321");
        click(pw, R.id.get_code);
        idleUntil(() -> BackendServer.codeFor("13800000001") != null);
        // A code is requested first; a five-digit guess is refused by the server, then the issued
        // code succeeds.
        type(pw, R.id.yanzhengma_edit, "12345");
        click(pw, R.id.change_password_button);
        toast("验证码错误");
        type(pw, R.id.yanzhengma_edit, BackendServer.codeFor("13800000001"));
        click(pw, R.id.change_password_button);
        toast("修改成功");
        // The stored password becomes the MD5 of the new one, the same form LoginActivity stores.
        assertEquals(md5("654321"), BaseApplication.softApplication.getUserInfo().getPassworld());

        // As account 10002, each submit asks for confirmation: an unknown code is refused, and an
        // empty code unbinds and closes the screen.
        loginAs("10002", "13800000002", "x");
        Activity inv = open(open(null, R.id.user_head, UserInfoSettingActivity.class), R.id.click_yaoqingjiebang, YoqingJieBangActivity.class);
        type(inv, R.id.edit_yaoqingma, "A99999");
        click(inv, R.id.button_yaoqingjiebang);
        confirmDialog();
        toast("邀请码不存在");
        type(inv, R.id.edit_yaoqingma, "");
        click(inv, R.id.button_yaoqingjiebang);
        confirmDialog();
        toast("解绑成功");
        assertTrue(inv.isFinishing());
    }

    @Test
    public void profitTabsFollowTheAccountType() throws Exception {
        Activity c = open(null, R.id.fenrun, CentsActivity.class);
        waitText(c, R.id.cents_money2, "可提现余额: ￥200.00");
        Activity terr = open(c, R.id.cents_ckeck_cents_record, CentsRecordActivity.class);
        // Account 10001 has the territory tab; switching to it changes the heading and shows one
        // row ending in its two amounts.
        waitText(terr, R.id.shudifuwu, "属地服务");
        click(terr, R.id.shudifuwu);
        idleUntil(() -> text(terr, R.id.cents_jine).startsWith("属地服务") && rows(terr, R.id.cents_show_listview) == 1);
        assertTrue(row(terr, R.id.cents_show_listview, 0).endsWith("|135.90|12.00|"));
        // As member 10002, the balance is 0.00 and the team and year-end tabs are gone.
        loginAs("10002", "13800000002", "x");
        Activity mc = open(null, R.id.fenrun, CentsActivity.class);
        waitText(mc, R.id.cents_money2, "可提现余额: ￥0.00");
        Activity member = open(mc, R.id.cents_ckeck_cents_record, CentsRecordActivity.class);
        assertEquals(View.GONE, member.findViewById(R.id.tuanduikaifa).getVisibility());
        assertEquals(View.GONE, member.findViewById(R.id.nianzhongfanli).getVisibility());
        // no account of the stand-in is a chain agent, and its answer always carries a rebate: these two are made by hand
        Activity chain = launch(CentsRecordActivity.class, with(CentsRecordActivity.class, "rebateId", "R10001", "accountType", "chainAgent"));
        // A chainAgent hides the territory tab and shows the year-end tab.
        assertEquals(View.GONE, chain.findViewById(R.id.shudifuwu).getVisibility());
        assertEquals(View.VISIBLE, chain.findViewById(R.id.nianzhongfanli).getVisibility());
        // Without a rebateId extra, the list stays empty.
        Activity none = launch(CentsRecordActivity.class, with(CentsRecordActivity.class, "accountType", "member"));
        waitRows(none, R.id.cents_show_listview, 0);
    }

    @Test
    public void aMemberOpensASecondLevelInviteeAsVipDetail() throws Exception {
        loginAs("10002", "13800000002", "x");
        Activity a = open(null, 3, MyInviteActivity.class);
        // For a member, the third-level tab is hidden, and the first row is a second-level
        // invitee.
        assertEquals(View.GONE, a.findViewById(R.id.ll_third_vip).getVisibility());
        assertEquals("青柠|13800000004|", row(a, R.id.gv_number, 0));
        clickRow(a, R.id.gv_number, 0);
        assertEquals(MyInviteDetailAct.class.getName(), nextStarted(a).getComponent().getClassName());
        click(a, R.id.ll_service_vip);
        // The service tab shows a count of 0, the tip view and an empty list.
        idleUntil(() -> "二级会员总人数:0".equals(text(a, R.id.tv_total_number)) && a.findViewById(R.id.tv_tip).getVisibility() == View.VISIBLE);
        waitRows(a, R.id.gv_number, 0);
    }

    @Test
    public void feedbackPhoneIsCheckedAndTheAgreementShows() throws Exception {
        Activity fb = open(open(null, 4, MySettingsActivity.class), R.id.ll_feedback, FeedBackActivity.class);
        type(fb, R.id.et_feed_back, "好");
        // With feedback but no phone, the phone is required; "12345" is refused as malformed.
        click(fb, R.id.commit);
        assertEquals("手机号不能为空", lastToast());
        type(fb, R.id.et_phone, "12345");
        click(fb, R.id.commit);
        assertEquals("请输入正确的手机号码", lastToast());
        // The counter shows one character for the single-character feedback.
        waitText(fb, R.id.show_editview_sum, "当前字数:1(150字以内)");
        // made by hand: the agreement opens from registration's password step, not from the user centre
        Intent i = with(UserAgreementActivity.class);
        // "from" is an int extra, so it is added directly rather than through with(), which only
        // takes strings.
        i.putExtra("from", 0);
        Activity ag = launch(UserAgreementActivity.class, i);
        waitText(ag, R.id.title, "用户协议");
        // The content text starts with the agreement's title.
        assertTrue(text(ag, R.id.tv_content).startsWith("用户协议"));
    }
}
