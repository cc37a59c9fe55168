/*
 * WebView that enables JavaScript and keeps every link inside itself: it loads each link in the
 * same view and returns true from shouldOverrideUrlLoading. Its chrome client sends each progress
 * change to an optional ProgressBar.
 */
package com.DrameZa.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

/** 在本控件里打开链接、把加载进度显示在给定进度条上的 WebView */
public class MyWebView extends WebView {

    private ProgressBar mProgressBar;

    public MyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The bar shows for any value below 100 and hides at 100, so the next page load
                // brings it back.
                if (mProgressBar != null) {
                    mProgressBar.setProgress(newProgress);
                    mProgressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
                }
                super.onProgressChanged(view, newProgress);
            }
        });
    }

    /** 加载进度显示在这个进度条上，加载完隐藏 */
    public void setProgress(ProgressBar progressBar) {
        mProgressBar = progressBar;
    }
}
