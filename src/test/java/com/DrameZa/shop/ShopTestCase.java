package com.DrameZa.shop;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.DrameZa.AppTestCase;
import com.DrameZa.R;
import com.DrameZa.activity.LoginActivity;
import com.DrameZa.activity.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/** Shared steps of the shop tests: MainActivity and its tabs, list rows, the next screen. */
abstract class ShopTestCase extends AppTestCase {

    ActivityController<MainActivity> mainCtl;

    /** MainActivity as the launcher flow leaves it; with a phone, after logging in with it (password 123456) on LoginActivity. */
    MainActivity main(String phone) throws Exception {
        Intent intent = new Intent();
        if (phone != null) {
            LoginActivity login = launch(LoginActivity.class, null);
            ((EditText) login.findViewById(R.id.edit_phonenumer)).setText(phone);
            ((EditText) login.findViewById(R.id.login_edit_password)).setText("123456");
            click(login, R.id.go_login);
            intent = started(login, MainActivity.class);
        }
        mainCtl = Robolectric.buildActivity(MainActivity.class, intent).setup();
        settle();
        return mainCtl.get();
    }

    /** Back on MainActivity from a screen it opened: it pauses and resumes. */
    void backToMain() throws Exception {
        mainCtl.pause().resume();
        settle();
    }

    /** Clicks a tab of MainActivity and waits until the tab's fragment has its view. */
    static void tab(MainActivity m, int id) throws Exception {
        click(m, id);
        settle();
    }

    /** Row i of a list or grid as its adapter draws it (its listeners work as on screen). */
    static View row(AdapterView<?> list, int i) {
        return ((ListAdapter) list.getAdapter()).getView(i, null, (ViewGroup) list);
    }

    static String rowText(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The text of one view in each row of a list. */
    static List<String> rows(AdapterView<?> list, int id) {
        List<String> l = new ArrayList<>();
        int n = list.getAdapter() == null ? 0 : list.getAdapter().getCount();
        for (int i = 0; i < n; i++) l.add(rowText(row(list, i), id));
        return l;
    }

    /** Clicks item i of a list or grid as a tap does. */
    static void clickItem(AdapterView<?> list, int i) {
        list.performItemClick(row(list, i), i, i);
    }

    /** Waits for the activity the screen starts next, checks its class and opens it with that intent. */
    static <T extends Activity> T next(Activity from, Class<T> cls) throws Exception {
        Intent i = started(from, cls);
        T a = Robolectric.buildActivity(cls, i).setup().get();
        settle();
        return a;
    }

    static Intent started(Activity from, Class<?> cls) throws Exception {
        final Intent[] next = new Intent[1];
        idleUntil(() -> (next[0] = nextStarted(from)) != null);
        assertEquals(cls.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    static void waitFor(Activity a, int id, String text) throws Exception {
        idleUntil(() -> text.equals(text(a, id)));
    }
}
