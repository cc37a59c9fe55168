/*
 * Displays either a web page or an HTML string, with a title in the header.
 * StartWebDetailsActivity packs both into the url and title extras. onCreate sets up the WebView
 * and chooses how to load by the url extra's prefix. Values starting with "www" or "http" are
 * loaded as an address, passed through OkHttpUtils.url, and a WebViewClient keeps link taps inside
 * the view. Any other value is rendered as HTML markup against a fixed base URL.
 */
package com.DrameZa.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.DrameZa.R;
import com.DrameZa.base.BaseActivity;
import com.DrameZa.okhttp.utils.OkHttpUtils;

public class WebDetailsActivity extends BaseActivity {

    @Bind(R.id.go_back)
    ImageView goBack;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.show_details)
    WebView showDetails;
    @Bind(R.id.right_img)
    ImageView rightImg;

    /**
     * The extras written here, "url" and "title", are the ones onCreate and initView read back.
     */
    public static void StartWebDetailsActivity(Context context, String url,String title) {
        Intent intent = new Intent();
        intent.setClass(context, WebDetailsActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title",title);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_details);
        // initView runs after binding, because it uses the bound goBack, rightImg and title views.
        ButterKnife.bind(this);
        initView();
        Log.v("hb", "网址=" + getIntent().getStringExtra("url"));
        WebSettings s = showDetails.getSettings();
        // setMixedContentMode only exists from Lollipop (API 21) on. NEVER_ALLOW stops an HTTPS
        // page from loading HTTP resources.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            s.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        //能够和js交互
        s.setSupportZoom(true);
        // JavaScript is enabled so pages that need scripts can run them.
        s.setJavaScriptEnabled(true);
        s.setJavaScriptCanOpenWindowsAutomatically(true);
        s.setBuiltInZoomControls(true);//支持缩放
        // Together with overview mode, this lets a wide page be zoomed out to fit the screen width
        // at first load.
        s.setUseWideViewPort(true);//扩大比例的缩放
        s.setLoadWithOverviewMode(true);//自适应屏幕
        s.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // The prefix decides the mode. An address such as one beginning with "www" or "https" is
        // navigated to, while anything else, such as a string of paragraph markup, is treated as
        // HTML.
        if (getIntent().getStringExtra("url").startsWith("www")
                || getIntent().getStringExtra("url").startsWith("http")) {
            showDetails.loadUrl(OkHttpUtils.url(getIntent().getStringExtra("url")));
            initWebView();
        } else {
            // Relative links and resources in the markup resolve against this base URL. The data
            // is treated as UTF-8 HTML.
            showDetails.loadDataWithBaseURL("https://api.store.example/app/", getIntent().getStringExtra("url"), "text/html", "UTF-8", null);
        }
    }

    /**
     * 在WebView点击时生效
     */
    private void initWebView() {
        // Without this client, tapping a link could hand the URL to another app. Here it is loaded
        // in the same WebView, and returning true marks the navigation as handled.
        showDetails.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

        });
    }

    private void initView() {
        goBack.setOnClickListener(this);
        // GONE, not INVISIBLE, so the right image takes no space in the header.
        rightImg.setVisibility(View.GONE);
        title.setText(getIntent().getStringExtra("title"));
    }

    @Override
    public void onClickEvent(View v) {
        switch (v.getId()){
            case R.id.go_back:
                // Passing true also deletes the WebView's cached files on disk, not just the
                // in-memory cache, before the activity closes.
                showDetails.clearCache(true);
                finish();
                break;
        }
    }
}
