/*
 * About-us screen: it binds the shared title bar, hides the bar's right icon and loads the about
 * page from the server into a WebView. The back arrow closes the screen.
 */
package com.DrameZa.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.DrameZa.R;
import com.DrameZa.base.BaseActivity;
import com.DrameZa.okhttp.utils.OkHttpUtils;

/**
 *  关于我们
 */
public class AboutUsActivity extends BaseActivity {


    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.right_img)
    ImageView rightImg;
    @Bind(R.id.go_back)
    ImageView goBack;
    @Bind(R.id.about_us_webview)
    WebView aboutUsWebview;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        // Binding must come after setContentView so ButterKnife finds the views in the inflated
        // layout; initView would otherwise touch null fields.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        goBack.setOnClickListener(this);
        title.setText("关于我们");
        rightImg.setVisibility(View.INVISIBLE);

        // The address goes through OkHttpUtils.url before loading, so the WebView gets whatever
        // form that helper returns.
        aboutUsWebview.loadUrl(OkHttpUtils.url("https://api.example/hsmq/questionFront/findAaboutUs"));

    }

    @Override
    public void onClickEvent(View view) {
        switch (view.getId()){
            case R.id.go_back:
                finish();
                break;
        }
    }
}
