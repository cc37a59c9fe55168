/*
 * Exercises the account flows: log-in by password and by SMS code, registration and password reset
 * through a shared code step, third-party log-in that binds a phone, log-out, and profile changes.
 * SMS codes are read back with BackendServer.codeFor after they are requested, so each flow first
 * enters a wrong code to see the error toast and then the real one. Success is judged by the
 * activity started next, by accountId(), and by the user info held in
 * BaseApplication.softApplication, which these flows write.
 */
package com.DrameZa.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.DrameZa.R;
import com.DrameZa.activity.ChangePhoneActivity;
import com.DrameZa.activity.EditPassWordActivity;
import com.DrameZa.activity.LoginActivity;
import com.DrameZa.activity.MainActivity;
import com.DrameZa.activity.MySettingsActivity;
import com.DrameZa.activity.RegisterActivity;
import com.DrameZa.activity.UserInfoSettingActivity;
import com.DrameZa.base.BaseApplication;
import com.DrameZa.config.Constants;
import com.DrameZa.views.ActivitySelectImage;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import cn.sharesdk.framework.Platform;
import de.greenrobot.event.EventBus;
import server.BackendServer;

/** Log in, register and forgotten password, third-party log-in, log out, the profile. */
public class AccountTest extends StartCase {

    /** How many of the tabs' fragments MainActivity shows (added and not hidden). */
    private static long shownTabs(MainActivity main) {
        // Pending transactions run first so that the hide and show from the last tab click are
        // counted; null entries in the fragment list are skipped.
        main.getSupportFragmentManager().executePendingTransactions();
        return main.getSupportFragmentManager().getFragments().stream().filter(f -> f != null && !f.isHidden()).count();
    }

    @Test
    public void logInWithPhoneAndPasswordFromTheUserCentre() throws Exception {
        MainActivity main = main(null);
        click(main, R.id.home_mine);
        settle();
        click(main, R.id.user_head);
        click(launch(LoginActivity.class, started(main, LoginActivity.class)), R.id.iv_back);
        click(main, R.id.home_classify);
        // After coming back from the login screen, switching tabs must still leave exactly one tab
        // fragment shown.
        assertEquals(1, shownTabs(main));
        click(main, R.id.home_mine);
        assertEquals(1, shownTabs(main));
        click(main, R.id.user_head);
        LoginActivity login = launch(LoginActivity.class, started(main, LoginActivity.class));
        click(login, R.id.go_login);
        assertEquals("请输入手机号", lastToast());
        type(login, R.id.edit_phonenumer, "13800000001");
        type(login, R.id.login_edit_password, "654321");
        click(login, R.id.go_login);
        // A wrong password keeps the user on the login screen with a 密码错误 toast.
        idleUntil(() -> "密码错误".equals(lastToast()));
        type(login, R.id.login_edit_password, "123456");
        click(login, R.id.go_login);
        // Success starts a new MainActivity and finishes the old one, and the test then builds the
        // new one from that intent.
        Intent next = started(login, MainActivity.class);
        assertTrue(main.isFinishing());
        MainActivity again = main(next);
        assertEquals("10001", accountId());
        // The stored password is the MD5 of the plain text, not the text itself.
        assertEquals(md5("123456"), BaseApplication.softApplication.getUserInfo().getPassworld());
        click(again, R.id.home_mine);
        idleUntil(() -> text(again, R.id.user_signature).equals("小火伴"));
        click(again, R.id.home_classify);
        assertEquals(1, shownTabs(again));
    }

    @Test
    public void logInWithAnSmsCode() throws Exception {
        LoginActivity login = launch(LoginActivity.class, null);
        click(login, R.id.ll_short_message_login);
        assertEquals(View.VISIBLE, login.findViewById(R.id.bt_get_code).getVisibility());
        type(login, R.id.edit_phonenumer, "13800000002");
        click(login, R.id.bt_get_code);
        idleUntil(() -> BackendServer.codeFor("13800000002") != null);
        // Picks a code sure to be wrong: 111111 when the real code is 000000, else 000000.
        type(login, R.id.login_edit_password, "000000".equals(BackendServer.codeFor("13800000002")) ? "111111" : "000000");
        click(login, R.id.go_login);
        idleUntil(() -> "验证码错误".equals(lastToast()));
        type(login, R.id.login_edit_password, BackendServer.codeFor("13800000002"));
        click(login, R.id.go_login);
        started(login, MainActivity.class);
        assertEquals("10002", accountId());
    }

    /** RegisterActivity with its SMS code, then EditPassWordActivity; ends logged in, in MainActivity. */
    private EditPassWordActivity codeStep(Activity from, String phone) throws Exception {
        RegisterActivity reg = launch(RegisterActivity.class, started(from, RegisterActivity.class));
        type(reg, R.id.number_edit, phone);
        click(reg, R.id.get_code);
        idleUntil(() -> BackendServer.codeFor(phone) != null);
        // "x" cannot match a sent code, so the first try must fail with 验证码错误.
        type(reg, R.id.yanzhengma_edit, "x");
        click(reg, R.id.next_step);
        idleUntil(() -> "验证码错误".equals(lastToast()));
        type(reg, R.id.yanzhengma_edit, BackendServer.codeFor(phone));
        click(reg, R.id.next_step);
        // The code step always ends on EditPassWordActivity; its title tells registration from
        // reset.
        return launch(EditPassWordActivity.class, started(reg, EditPassWordActivity.class));
    }

    @Test
    public void registerThenForgotPassword() throws Exception {
        LoginActivity login = launch(LoginActivity.class, null);
        click(login, R.id.register_user);
        EditPassWordActivity edit = codeStep(login, "13900000001");
        assertEquals("输入密码", text(edit, R.id.title));
        type(edit, R.id.edit_password_first, "abc123");
        type(edit, R.id.edit_password_second, "abc123");
        // An unknown invite code is refused with 操作失败 and the dialog closes, while A10001 is
        // accepted.
        type(edit, R.id.edit_invate_code, "A99999");
        click(edit, R.id.commit);
        // The agreement box must be ticked before any submit reaches the server.
        assertEquals("请阅读用户协议", lastToast());
        click(edit, R.id.radioButton);
        click(edit, R.id.commit);
        idleUntil(() -> "操作失败".equals(lastToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        type(edit, R.id.edit_invate_code, "A10001");
        click(edit, R.id.commit);
        started(edit, MainActivity.class);
        String newId = accountId();
        // A new account gets a non-empty id different from the existing 10001.
        assertTrue(!newId.isEmpty() && !newId.equals("10001"));
        assertTrue(BaseApplication.softApplication.m_basepreference.get("HX", false));

        // The same login screen is reused for the reset, which ends logged in as the phone's
        // existing account.
        click(login, R.id.forget_password);
        edit = codeStep(login, "13800000002");
        assertEquals("找回密码", text(edit, R.id.title));
        type(edit, R.id.edit_password_first, "newpass");
        type(edit, R.id.edit_password_second, "newpass");
        click(edit, R.id.commit);
        started(edit, MainActivity.class);
        assertEquals("10002", accountId());
        assertEquals(md5("newpass"), BaseApplication.softApplication.getUserInfo().getPassworld());
        // Logging in again with the new password reaches the same account, so the reset was stored
        // on the server.
        logIn("13800000002", "newpass");
        assertEquals("10002", accountId());
    }

    @Test
    public void thirdPartyLogInBindsAPhone() throws Exception {
        LoginActivity login = launch(LoginActivity.class, null);
        // With no signed-in user on Platform, WeChat log-in is cancelled with a toast and nothing
        // is started.
        click(login, R.id.iv_wechat_login);
        assertEquals("取消登录", lastToast());
        assertNull(nextStarted(login));
        // Once Platform has a user id, QQ log-in goes to phone binding and carries that id as
        // openId.
        Platform.setSignedInUserId("qq-openid-7");
        click(login, R.id.iv_qq_login);
        Intent bind = started(login, RegisterActivity.class);
        assertEquals("qq-openid-7", bind.getStringExtra("openId"));
        RegisterActivity reg = launch(RegisterActivity.class, bind);
        assertEquals("绑定手机号", text(reg, R.id.register_title));
        type(reg, R.id.number_edit, "13800000003");
        click(reg, R.id.next_step);
        // Next is refused while the code field is empty, even with a phone typed.
        assertEquals("手机号或验证码不能为空", lastToast());
        click(reg, R.id.get_code);
        idleUntil(() -> BackendServer.codeFor("13800000003") != null);
        type(reg, R.id.yanzhengma_edit, BackendServer.codeFor("13800000003"));
        click(reg, R.id.next_step);
        started(reg, MainActivity.class);
        assertEquals("10003", accountId());
    }

    @Test
    public void logOutFromSettings() throws Exception {
        MainActivity main = logIn("13800000001", "123456");
        click(main, R.id.home_shopping);
        idleUntil(() -> StartApp.texts(main.findViewById(R.id.main_container)).contains("纯棉T恤"));
        click(main, R.id.home_mine);
        idleUntil(() -> text(main, R.id.user_signature).equals("小火伴"));
        // MainActivity is paused and stopped while settings is open, then restarted after log-out,
        // so its restart and resume must clear the signature and the badge.
        mainCtl.pause().stop();
        MySettingsActivity settings = launch(MySettingsActivity.class, null);
        assertEquals("退出登录", text(settings, R.id.bt_logout));
        click(settings, R.id.bt_logout);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        started(settings, LoginActivity.class);
        // Log-out leaves an empty account id, and the settings button turns back to 登录.
        assertEquals("", accountId());
        assertEquals("登录", text(settings, R.id.bt_logout));
        mainCtl.restart().resume();
        assertEquals("", text(main, R.id.user_signature));
        assertEquals(View.GONE, main.tvMessage.getVisibility());
        click(main, R.id.home_shopping);
        settle();
        // Without a login, the cart tab shows only the prompt to log in.
        assertEquals("[您还没有登录，请先登录]", StartApp.texts(main.findViewById(R.id.main_container)).toString());
    }

    @Test
    public void profileShowsTheUserAndChangesHeadAndPhone() throws Exception {
        EventBus.builder().throwSubscriberException(true).installDefaultEventBus(); // a subscriber that throws fails the test
        click(logIn("13800000001", "123456"), R.id.home_mine); // the centre, which takes only unread counts, sees the phone change
        UserInfoSettingActivity profile = launch(UserInfoSettingActivity.class, null);
        assertEquals("小火伴", text(profile, R.id.username));
        assertEquals("13800000001", text(profile, R.id.phone_number));
        String oldHead = BaseApplication.softApplication.getUserInfo().getHeadimg();
        click(profile, R.id.user_setting_head_click);
        Intent pick = started(profile, ActivitySelectImage.class);
        // Writes a tiny file starting with the PNG signature to act as the cropped head image.
        File img = File.createTempFile("head", ".png");
        try (FileOutputStream out = new FileOutputStream(img)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        }
        // The crop result is handed over through the static m_croppedImageUri, since the result
        // intent is empty.
        ActivitySelectImage.m_croppedImageUri = Uri.fromFile(img);
        shadowOf(profile).receiveResult(pick, Activity.RESULT_OK, new Intent());
        idleUntil(() -> !BaseApplication.softApplication.getUserInfo().getHeadimg().equals(oldHead));
        // The new head is a URL on the local server, showing the upload went through.
        assertTrue(BaseApplication.softApplication.getUserInfo().getHeadimg().startsWith("http://127.0.0.1"));

        ChangePhoneActivity change = launch(ChangePhoneActivity.class, null);
        type(change, R.id.input_mima, "123456");
        type(change, R.id.input_number, "13900000008");
        click(change, R.id.get_code);
        idleUntil(() -> BackendServer.codeFor("13900000008") != null);
        // "0" is too short to be a sent code, so the first change attempt fails with 验证码错误.
        type(change, R.id.yanzhengma_edit, "0");
        click(change, R.id.change_phone_button);
        idleUntil(() -> "验证码错误".equals(lastToast()));
        type(change, R.id.yanzhengma_edit, BackendServer.codeFor("13900000008"));
        click(change, R.id.change_phone_button);
        started(change, LoginActivity.class);
        assertEquals("号码修改成功", lastToast());
        assertEquals("13900000008", BaseApplication.softApplication.getUserInfo().getPhonenumber());
        // The change updates both the stored user info and the profile screen that is already
        // open.
        assertEquals("13900000008", text(profile, R.id.phone_number));
        logIn("13900000008", "123456");
        // Logging in with the new number reaches the same account 10001.
        assertEquals("10001", accountId());
    }
}
