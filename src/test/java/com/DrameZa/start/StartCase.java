package com.DrameZa.start;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.DrameZa.AppTestCase;
import com.DrameZa.R;
import com.DrameZa.activity.LoginActivity;
import com.DrameZa.activity.MainActivity;
import com.DrameZa.base.BaseApplication;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Helpers of the start and account tests. */
abstract class StartCase extends AppTestCase {

    ActivityController<MainActivity> mainCtl;

    /** Opens MainActivity as StartMainActivity does (CLEAR_TOP): an earlier MainActivity is destroyed once it is up. */
    MainActivity main(Intent intent) throws Exception {
        ActivityController<MainActivity> old = mainCtl;
        // A null intent becomes an empty Intent.
        mainCtl = Robolectric.buildActivity(MainActivity.class, intent == null ? new Intent() : intent).setup();
        settle();
        // The new MainActivity is set up before the old one is paused, stopped and destroyed.
        if (old != null) old.pause().stop().destroy();
        return mainCtl.get();
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    static String accountId() {
        return BaseApplication.softApplication.getUserInfo().getAccountId();
    }

    /** Waits for the next activity the screen starts and checks its class. */
    static Intent started(final Activity a, Class<?> cls) throws Exception {
        final Intent[] next = new Intent[1];
        // A one-slot array holds the intent because the lambda can only capture effectively final
        // locals.
        idleUntil(() -> (next[0] = nextStarted(a)) != null);
        // Fails if the screen's next start is some other activity.
        assertEquals(cls.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    /** Logs in through the log-in screen with phone and password; returns the MainActivity it opens. */
    MainActivity logIn(String phone, String password) throws Exception {
        LoginActivity login = launch(LoginActivity.class, null);
        type(login, R.id.edit_phonenumer, phone);
        type(login, R.id.login_edit_password, password);
        click(login, R.id.go_login);
        // The new MainActivity gets the intent the log-in screen started, extras included.
        return main(started(login, MainActivity.class));
    }
}
