package com.DrameZa.community;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.DrameZa.AppTestCase;
import com.DrameZa.R;
import com.DrameZa.base.BaseApplication;
import com.DrameZa.bean.DiscoveryBean;
import com.DrameZa.utils.HttpUtils;

import org.robolectric.shadows.ShadowAlertDialog;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

/** Helpers of the community tests: the dialogs of the publish screen, list rows, the posts of a channel. */
abstract class CommunityTestCase extends AppTestCase {

    /** Waits for a choice dialog newer than {@code before} (the answer it shows came from the stand-in). */
    static AlertDialog nextDialog(final AlertDialog before) throws Exception {
        // Only a dialog holding the gv_type grid counts, and not the one passed in, so other
        // alerts and the previous choice dialog are skipped. Passing null takes the first such
        // dialog.
        idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != before && ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.gv_type) != null);
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /** Ticks the check box of an item in a dialog's grid, as a tap on it does. */
    static void tick(AlertDialog d, int position) {
        AdapterView<?> grid = (AdapterView<?>) d.findViewById(R.id.gv_type);
        // The clicked box belongs to a row built apart from the grid, so the tick counts only
        // through what its click listener stores.
        grid.getAdapter().getView(position, null, grid).findViewById(R.id.cb_select).performClick();
    }

    /** The text of a view in row {@code position} of a list. */
    static String row(AdapterView<?> list, int position, int id) {
        // This is a fresh row view, and id must name a TextView inside it.
        View v = list.getAdapter().getView(position, null, list);
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** The posts of a channel as the feed asks for them (menuFront/findPostsOfMenu). */
    static DiscoveryBean postsOf(String menuId) throws Exception {
        // The answer arrives in a callback, and idleUntil polls the reference until it is set.
        final AtomicReference<String> answer = new AtomicReference<>();
        HashMap<String, String> params = new HashMap<>();
        params.put("menuId", menuId);
        // The posts are always asked for as account 10001.
        params.put("accountId", "10001");
        HttpUtils.post("https://server.example/app/menuFront/findPostsOfMenu", params, new HttpUtils.HttpListener() {
            public void onSuccess(String response) { answer.set(response); }
            // An error ends the wait too. The text "error" is then handed to fromJson as it is.
            public void onError() { answer.set("error"); }
        });
        idleUntil(() -> answer.get() != null);
        return BaseApplication.softApplication.gs.fromJson(answer.get(), DiscoveryBean.class);
    }
}
