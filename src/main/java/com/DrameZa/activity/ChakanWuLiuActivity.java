/*
 * Shows an order's logistics tracking by loading a server page into a WebView, keyed by the order
 * id from the launching intent. onCreate binds the views, then init reads the extras, sets up the
 * title bar and starts the load. Back presses step through the WebView's history before leaving
 * the screen.
 */
package com.DrameZa.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.DrameZa.R;
import com.DrameZa.base.BaseActivity;
import com.DrameZa.okhttp.utils.OkHttpUtils;


public class ChakanWuLiuActivity extends BaseActivity {

    @Bind(R.id.title_left_img)
    ImageView titleLeftImg;
    @Bind(R.id.home_search)
    EditText homeSearch;
    @Bind(R.id.title_name)
    TextView titleName;
    @Bind(R.id.title_right_text)
    TextView titleRightText;
    @Bind(R.id.title_right_img)
    ImageView titleRightImg;
    @Bind(R.id.id_title)
    LinearLayout idTitle;
    @Bind(R.id.wv_wuliu)
    WebView wvWuliu;
    String expressNo;
    String expressCompanyName;
    String orderId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chakan_wu_liu);
        ButterKnife.bind(this);

        init();

    }

    private void init() {
        expressNo = getIntent().getStringExtra("expressNo");
        expressCompanyName = getIntent().getStringExtra("expressCompanyName");
        // If the extra is absent, orderId is null and string concatenation puts the text "null"
        // into the query.
        orderId = getIntent().getStringExtra("orderId");
        titleName.setText("物流查询");
        titleLeftImg.setOnClickListener(this);
        titleRightImg.setVisibility(View.INVISIBLE);

        Log.v("hb", "查询物流url=https://api.shop.example/app/logisticalFornt/findLogisticalByOrderId?orderId=" + orderId);
        wvWuliu.getSettings().setJavaScriptEnabled(true);
        // JavaScript is switched on just before this load, so the page's scripts can run.
        wvWuliu.loadUrl(OkHttpUtils.url("https://api.shop.example/app/logisticalFornt/findLogisticalByOrderId?orderId=" + orderId));
        initWebView();

    }

    private void initWebView() {
        wvWuliu.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the link here and returning true keeps navigation inside this WebView
                // instead of an outside browser, so each followed link adds to the history that
                // onKeyDown walks back through.
                view.loadUrl(url);
                return true;
            }
        });
    }

    @Override
    public void onClickEvent(View v) {
        switch (v.getId()) {
            case R.id.title_left_img:
                finish();
                break;
            default:
                break;
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes to the previous page while one exists; only with no history does the default
        // handling close the activity.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && wvWuliu.canGoBack()) {
            wvWuliu.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
