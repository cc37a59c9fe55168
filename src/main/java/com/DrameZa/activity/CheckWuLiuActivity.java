/*
 * Screen that shows a header with a back button and a MyWebView. Callers open it through
 * startCheckWuliuActivity, which puts the given type and id strings into the Intent as extras
 * named "type" and "id".
 */
package com.DrameZa.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.DrameZa.R;
import com.DrameZa.base.BaseActivity;
import com.DrameZa.views.MyWebView;

public class CheckWuLiuActivity extends BaseActivity {


    @Bind(R.id.go_back)
    ImageView goBack;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.right_img)
    ImageView rightImg;
    @Bind(R.id.show_wuliu)
    MyWebView showWuliu;

    /**
     * Either string may be null; putExtra stores it as given.
     */
    public static void startCheckWuliuActivity(Context context,String type,String id){
        Intent intent = new Intent(context, CheckWuLiuActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_wu_liu);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Only the back button gets a click listener, so onClickEvent handles go_back alone; the
     * right-hand image is hidden.
     */
    private void initView() {
        goBack.setOnClickListener(this);
        title.setText("查询物流");
        rightImg.setVisibility(View.GONE);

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
