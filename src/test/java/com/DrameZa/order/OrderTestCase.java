package com.DrameZa.order;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.TextView;

import com.DrameZa.AppTestCase;
import com.DrameZa.bean.ShoppingCartBean;
import com.google.gson.Gson;

import org.robolectric.shadows.ShadowActivity;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Scanner;

/** Helpers of the checkout, order and points-mall tests: screens opened as the app opens them, results handed back. */
public abstract class OrderTestCase extends AppTestCase {

    /** Opens the activity an Intent started (as the system would). */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Intent started) throws Exception {
        // The class is looked up by name from the Intent's component, so the Intent must be
        // explicit. With a null component this throws.
        return launch((Class<T>) Class.forName(started.getComponent().getClassName()), started);
    }

    /** Opens a screen that `from` started for a result, as Android does (calling activity set). */
    static <T extends Activity> T openForResult(Activity from, Intent started) throws Exception {
        T to = open(started);
        // Screens that read getCallingActivity see the caller, as they would after
        // startActivityForResult.
        shadowOf(to).setCallingActivity(new ComponentName(from, from.getClass()));
        return to;
    }

    /** Hands the result `to` finished with back to `from`'s onActivityResult. */
    static void answer(Activity from, Intent started, Activity to) throws Exception {
        ShadowActivity s = shadowOf(to);
        // Code and data are what `to` set. A screen that never called setResult passes
        // RESULT_CANCELED and null.
        shadowOf(from).receiveResult(started, s.getResultCode(), s.getResultIntent());
        // Lets work posted from onActivityResult run before the test asserts.
        settle();
    }

    /** Row i of a list, as the list shows it. */
    static View row(AbsListView list, int i) {
        // Builds a new row with no view to reuse. The row is not attached to the list, so only
        // listeners the adapter sets on it answer clicks.
        return list.getAdapter().getView(i, null, list);
    }

    static String rowText(AbsListView list, int i, int id) {
        return ((TextView) row(list, i).findViewById(id)).getText().toString();
    }

    /** The test's own call to the backend stand-in (the state a step needs before the screen opens). */
    static String call(String route, String... kv) throws Exception {
        StringBuilder body = new StringBuilder();
        // Arguments go key, value, key, value. Values are URL-encoded as UTF-8 and every pair ends
        // with '&'. For example ("a", "1", "b", "x y") gives "a=1&b=x+y&". An odd count throws.
        for (int i = 0; i < kv.length; i += 2) body.append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8")).append('&');
        // The base comes from the "server" system property, and routes sit under /app/.
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("server") + "/app/" + route).openConnection();
        // setDoOutput makes this a POST, even when the body is empty.
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes("UTF-8"));
        }
        try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8")) {
            // The "\\A" delimiter reads the whole reply as one token. An empty reply gives "".
            return s.useDelimiter("\\A").hasNext() ? s.next() : "";
        }
    }

    /** The chosen cart goods, as the cart hands them to EditOrderActivity (extra "list"). */
    static Intent checkout(String accountId) throws Exception {
        ShoppingCartBean cart = new Gson().fromJson(call("cartFront/findCartInfo", "accountId", accountId), ShoppingCartBean.class);
        ArrayList<ShoppingCartBean.ObjectEntity.CardItemListEntity> list = new ArrayList<>();
        for (ShoppingCartBean.ObjectEntity.CardItemListEntity item : cart.getObject().getCardItemList())
            if ("y".equals(item.getIsActive())) list.add(item);
        return new Intent().setClassName("com.DrameZa", "com.DrameZa.activity.EditOrderActivity").putExtra("list", list);
    }
}
