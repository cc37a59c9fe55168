/*
 * Shows the splash layout for two seconds, then opens the guide screen on a first start or the
 * main screen otherwise, and finishes itself in both cases. The first-start flag is read from
 * MyPreference with true as its default, so a missing value counts as a first start. GoLogin posts
 * the stored phone and password to the login endpoint. On a success reply it stores the user info
 * and opens the main screen; on a request error it opens login instead.
 */
package com.DrameZa.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.sharesdk.framework.ShareSDK;

import com.DrameZa.R;
import com.DrameZa.base.BaseActivity;
import com.DrameZa.bean.UserInfoBean;
import com.DrameZa.config.Constants;
import com.DrameZa.utils.HttpUtils;
import com.DrameZa.utils.MyPreference;

import java.util.HashMap;

public class   SplashActivity extends BaseActivity {

    @Bind(R.id.start_page)
    ImageView startPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs ahead of super.onCreate, so the SDK is initialised before BaseActivity's own setup.
        ShareSDK.initSDK(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);

        MyPreference preference = new MyPreference(this);
        if (preference.get(Constants.FIRST_START, true)) {
            /** 如果是第一次启动，跳转至 {@link GuideActivity} */
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    GuideActivity.StartGuideActivity(SplashActivity.this);
                    SplashActivity.this.finish();
                }
            }, 2000);
        } else {
            // The Handler is created on the main thread, so run() executes on the UI thread after
            // the same 2000 ms delay as the first-start branch.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    MainActivity.StartMainActivity(SplashActivity.this);
                    SplashActivity.this.finish();
                }
            }, 2000);
        }

    }

    @Override
    public void onClickEvent(View v) {

    }

    @Override
    public void GoLogin() {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("telephone", getUserInfo().getPhonenumber());
        params.put("password", getUserInfo().getPassworld());
        HttpUtils.post("https://app.example/app/accountFront/login", params, new HttpUtils.HttpListener() {
            @Override
            public void onSuccess(String response) {
                // Success is detected by the reply text containing "操作成功". Any other reply is
                // ignored, and the splash stays open.
                if(response.trim().contains("操作成功")){
                    // Parses the full reply as UserInfoBean and passes it to updateMessage before
                    // opening the main screen.
                    updateMessage(gs.fromJson(response,UserInfoBean.class));
                    MainActivity.StartMainActivity(SplashActivity.this);
                    SplashActivity.this.finish();
                }
            }

            @Override
            public void onError() {
                // A failed request sends the user to login and closes the splash.
                LoginActivity.StartLoginActivity(SplashActivity.this);
                SplashActivity.this.finish();
            }
        });
    }
}
