/*
 * Shows a web page with a progress bar under a title bar, choosing the page from the integer extra
 * "from" in the launching intent. onCreate sets the layout, binds the views, stores the extra and
 * then calls initView, which sets the title, registers the back image for clicks and loads one of
 * two endpoints into MyWebView.
 */
package com.DrameZa.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.DrameZa.R;
import com.DrameZa.base.BaseActivity;
import com.DrameZa.okhttp.utils.OkHttpUtils;
import com.DrameZa.views.MyWebView;

public class NormalQuestionActivity extends BaseActivity {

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
    @Bind(R.id.my_webView)
    MyWebView myWebView;
    @Bind(R.id.progress_bar)
    ProgressBar progressBar;
    int from;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_normal_question);
        // Binding must follow setContentView so the ids exist, and must precede initView, which
        // dereferences the bound fields.
        ButterKnife.bind(this);
        // A missing extra gives -1, which falls into the about-us branch of initView.
        from = getIntent().getIntExtra("from", -1);
        initView();
    }

    @Override
    public void onClickEvent(View v) {
        // Only the left title image is handled here; clicking it closes the screen.
        switch (v.getId()) {
            case R.id.title_left_img:
                finish();
                break;
        }
    }

    private void initView() {
        /**
         * 设置顶部栏
         */
        titleLeftImg.setOnClickListener(this);
        titleName.setText("常见问题");
        titleRightImg.setVisibility(View.INVISIBLE);
        // Only 1 selects the questions page titled 常见问题; any other value, such as -1 or 2, shows
        // 关于我们 and the about-us endpoint.
        if (from == 1) {
            titleName.setText("常见问题");
            /**
            * 加载网页
            */
            myWebView.loadUrl(OkHttpUtils.url("https://shop.example/api/questionFront/findQuestions"));
            myWebView.setProgress(progressBar);
        } else {
            titleName.setText("关于我们");
            myWebView.loadUrl(OkHttpUtils.url("https://shop.example/api/questionFront/findAaboutUs"));
            myWebView.setProgress(progressBar);
        }
        titleRightImg.setVisibility(View.INVISIBLE);
    }

}
