package com.DrameZa;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.DrameZa.base.BaseApplication;
import com.DrameZa.config.UserInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;

import de.greenrobot.event.EventBus;
import okio.ByteString;
import server.BackendServer;

/** Base of the app's tests: the backend stand-in running, the `server` setting pointing at it, singletons reset. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    @Before
    public void startBackend() {
        BackendServer.start();
    }

    @After
    public void stopBackend() throws Exception {
        BackendServer.stop();
        System.clearProperty("server");
        resetStatic(EventBus.class, "defaultInstance");
        resetStatic(com.squareup.picasso.Picasso.class, "singleton");
        resetStatic(com.DrameZa.fragment.FactoryFragment.class, "g_instance");
        cn.sharesdk.framework.Platform.setSignedInUserId(null);
        com.unionpay.UPPayAssistEx.setPayResult("cancel");
        com.alipay.sdk.app.PayTask.setPayResult("6001");
        com.tencent.mm.sdk.openapi.WXAPIFactory.setPayResult(com.tencent.mm.sdk.modelbase.BaseResp.ErrCode.ERR_USER_CANCEL);
    }

    private static void resetStatic(Class<?> cls, String field) throws Exception {
        Field f = cls.getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, null);
    }

    /** Idles the main looper until the condition holds (the answers of the stand-in arrive on OkHttp's threads). */
    protected static void idleUntil(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) return;
            Thread.sleep(10);
        }
        throw new AssertionError("condition not reached");
    }

    /** Idles the main looper for a while, letting pending answers arrive. */
    protected static void settle() throws Exception {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    protected static <T extends Activity> T launch(Class<T> cls, Intent intent) throws Exception {
        ActivityController<T> c = Robolectric.buildActivity(cls, intent == null ? new Intent() : intent).setup();
        settle();
        return c.get();
    }

    /** Logs the stored account in as the app keeps it after a log-in (account id and credentials in UserInfo). */
    protected static void loginAs(String accountId, String phone, String password) {
        UserInfo info = BaseApplication.softApplication.getUserInfo();
        info.setAccountId(accountId);
        info.setPhonenumber(phone);
        info.setPassworld(md5(password));
        BaseApplication.softApplication.updateUserInfo(info);
    }

    /** The password as the app stores and sends it: its MD5, in lowercase hex. */
    protected static String md5(String password) {
        return ByteString.encodeUtf8(password).md5().hex();
    }

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    protected static void click(Activity a, int id) {
        View v = a.findViewById(id);
        v.performClick();
    }

    protected static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static Intent nextStarted(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }
}
