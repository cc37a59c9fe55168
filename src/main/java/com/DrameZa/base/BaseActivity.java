/*
 * Common base for the app's activities. In onCreate it takes the shared Gson and preference store
 * from the application singleton, and it routes every click to the subclass's onClickEvent. It
 * also offers helpers for toasts, one lazily built loading dialog, and the user info held by the
 * application. Further helpers cover the user profile saved as JSON in preferences, boolean login
 * flags, the version code, MD5 hex digests and a double-click guard. Subclasses must call
 * super.onCreate before touching gs or m_basepreference, because both stay null until then.
 */
package com.DrameZa.base;

import android.app.ProgressDialog;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Toast;

import com.DrameZa.bean.UserInfoBean;
import com.DrameZa.config.Constants;
import com.DrameZa.config.UserInfo;
import com.DrameZa.utils.MyPreference;
import com.google.gson.Gson;

import java.math.BigInteger;
import java.security.MessageDigest;

public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Taken from the application in onCreate; null before that.
     */
    public Gson gs;
    public MyPreference m_basepreference;
    private ProgressDialog progressDialog;
    private long lastClickTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        gs = BaseApplication.softApplication.gs;
        m_basepreference = BaseApplication.softApplication.m_basepreference;
    }

    @Override
    public void onClick(View v) {
        // Forwards every click so a subclass registered as listener only has to implement
        // onClickEvent.
        onClickEvent(v);
    }

    public abstract void onClickEvent(View v);

    /** 用保存的账号密码重新登录；SplashActivity 覆写 */
    public void GoLogin() {
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void showToastLong(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }

    public void showProgressDialog() {
        // The dialog is built on first use and reused afterwards, so repeated calls never stack
        // dialogs.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("加载中...");
        }
        // The finishing check skips showing a window for an activity that is closing, and the
        // isShowing check makes a second call harmless.
        if (!isFinishing() && !progressDialog.isShowing()) progressDialog.show();
    }

    public void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();
    }

    public UserInfo getUserInfo() {
        return BaseApplication.softApplication.getUserInfo();
    }

    public void updateUserInfo(UserInfo info) {
        BaseApplication.softApplication.updateUserInfo(info);
    }

    public UserInfoBean getUserMessage() {
        String json = m_basepreference.get(Constants.USER_MESSAGE, "");
        // An empty saved string means no profile has been stored yet, so a fresh bean is returned
        // instead of parsing.
        UserInfoBean bean = json.equals("") ? new UserInfoBean() : gs.fromJson(json, UserInfoBean.class);
        // Guarantees the caller a non-null object, so its fields can be read or set without a null
        // check.
        if (bean.getObject() == null) bean.setObject(new UserInfoBean.ObjectEntity());
        return bean;
    }

    public void updateMessage(UserInfoBean bean) {
        // Stores the whole bean as JSON under the same key that getUserMessage reads.
        m_basepreference.put(Constants.USER_MESSAGE, gs.toJson(bean));
    }

    public void putHXloginState(String key, boolean state) {
        m_basepreference.put(key, state);
    }

    public boolean getHXloginState(String key) {
        return m_basepreference.get(key, false);
    }

    public int getVersionCode() {
        try {
            // Returns 0 when the package lookup fails.
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    public String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            // Signum 1 keeps the number positive, and %032x zero-pads it to 32 hex digits, so a
            // digest that starts with zero bytes keeps its leading zeros.
            return String.format("%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            // Any failure, such as a missing algorithm or encoding, surfaces as an unchecked
            // exception.
            throw new IllegalStateException(e);
        }
    }

    /** 防止按钮连续点击：500 毫秒内的第二次点击返回 true */
    public boolean isFastDoubleClick() {
        // For example, clicks at 1000, 1300 and 1700 ms return false, true, true. The stamp moves
        // on every call, including fast ones, so steady clicking stays blocked.
        long time = System.currentTimeMillis();
        boolean fast = time - lastClickTime < 500;
        lastClickTime = time;
        return fast;
    }
}
