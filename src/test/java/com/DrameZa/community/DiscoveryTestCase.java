package com.DrameZa.community;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.DrameZa.AppTestCase;
import com.DrameZa.R;
import com.DrameZa.activity.MainActivity;
import com.DrameZa.base.BaseApplication;
import com.DrameZa.config.UserInfo;
import com.DrameZa.fragment.HomeDiscoveryFrag2;
import com.DrameZa.fragment.fragment.FreshThingFragment;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/** Shared steps of the community tests: the discovery tab of MainActivity, rows, popups, the next screen. */
public abstract class DiscoveryTestCase extends AppTestCase {
    MainActivity main;

    /** MainActivity started (logged in as the account when one is given), then its discovery tab with the first channel loaded. */
    void openDiscovery(String accountId) throws Exception {
        // Logging in comes before MainActivity starts, so the activity has the account when it is
        // created.
        if (accountId != null) login(accountId);
        main = open(MainActivity.class, null);
        click(main, R.id.home_discovery);
        // Waits for the fragments, the adapter and at least one row. A first channel with no posts
        // would never satisfy this.
        idleUntil(() -> disc().fragments != null && feed().adapter != null && feed().dataList.size() > 0);
    }

    /** Logged in as LoginActivity leaves it: account id, phone, name, head and background pictures (data.json's accounts). */
    static void login(String accountId) {
        // The fifth character of the account id picks the phone and the name: "10003" gives
        // 13800000003 and the third name, 蓝莓. Only ids ending in 1 to 5 have a name; others throw
        // ArrayIndexOutOfBoundsException.
        loginAs(accountId, "1380000000" + accountId.charAt(4), "123456");
        UserInfo u = BaseApplication.softApplication.getUserInfo();
        u.setName(new String[]{"小火伴", "阿星", "蓝莓", "青柠", "木木"}[accountId.charAt(4) - '1']);
        u.setHeadimg(System.getProperty("server") + "/img/head" + accountId.charAt(4) + ".png");
        // Only 10001 gets a background picture on the server.
        u.setBackIcon(accountId.equals("10001") ? System.getProperty("server") + "/img/back1.png" : "www");
        BaseApplication.softApplication.updateUserInfo(u);
    }

    HomeDiscoveryFrag2 disc() {
        return main.ff.homeDiscoveryFrag2;
    }

    FreshThingFragment feed() {
        // This is the fragment of the page now shown, so it changes when another channel tab is
        // picked.
        return (FreshThingFragment) disc().fragments.get(disc().viewPager.getCurrentItem());
    }

    List<String> feedTitles() {
        List<String> l = new ArrayList<>();
        for (int i = 0; i < feed().dataList.size(); i++) l.add(feed().dataList.get(i).getTitle());
        return l;
    }

    /** Row i of a list as its adapter draws it. */
    static View row(AdapterView<?> list, int i) {
        ListAdapter a = (ListAdapter) list.getAdapter();
        // No recycled view is passed, so each call builds a fresh row.
        return a.getView(i, null, list);
    }

    static String rowText(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The texts of an adapter's rows (each row's TextViews joined). */
    static List<String> rows(AdapterView<?> list, int id) {
        List<String> l = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View v = row(list, i);
            // Rows without the view, such as list headers, are skipped.
            if (v.findViewById(id) != null) l.add(rowText(v, id));
        }
        return l;
    }

    /** Opens the activity the given one started last, as Android would. */
    <T extends Activity> T next(Activity from, Class<T> cls) throws Exception {
        Intent i = nextStarted(from);
        // Fails when nothing was started or when another screen was.
        if (i == null || !i.getComponent().getClassName().equals(cls.getName()))
            throw new AssertionError("expected " + cls.getSimpleName() + ", started: " + i);
        return open(cls, i);
    }

    private final java.util.Map<Activity, ActivityController<?>> controllers = new java.util.HashMap<>();

    /** Starts the activity as {@code launch} does, keeping its controller to pause and resume it later. */
    <T extends Activity> T open(Class<T> cls, Intent intent) throws Exception {
        ActivityController<T> c = Robolectric.buildActivity(cls, intent == null ? new Intent() : intent).setup();
        // Controllers are kept by activity, so resume works only for activities started through
        // open or next.
        controllers.put(c.get(), c);
        settle();
        return c.get();
    }

    /** Back to the activity from the one it started: paused, then resumed. */
    void resume(Activity a) throws Exception {
        controllers.get(a).pause().resume();
        settle();
    }

    static View popup() {
        PopupWindow w = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Null when no popup has been shown or the latest one was dismissed.
        return w == null || !w.isShowing() ? null : w.getContentView();
    }

    static void clickIn(View parent, int id) {
        parent.findViewById(id).performClick();
    }

    static List<String> texts(ViewGroup g) {
        List<String> l = new ArrayList<>();
        for (int i = 0; i < g.getChildCount(); i++)
            if (g.getChildAt(i) instanceof TextView) l.add(((TextView) g.getChildAt(i)).getText().toString());
        return l;
    }
}
