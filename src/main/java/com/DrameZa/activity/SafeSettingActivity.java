/*
 * Shows a settings screen that displays the user's telephone and opens other screens from three
 * clickable rows. onCreate inflates the layout, binds the annotated fields with ButterKnife, then
 * calls initView to fill in text and register the activity itself as click listener. onClickEvent,
 * overridden from BaseActivity, switches on the clicked view's id to finish or to start another
 * activity.
 */
package com.DrameZa.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.DrameZa.R;
import com.DrameZa.base.BaseActivity;

public class SafeSettingActivity extends BaseActivity {

    /**
     * Each field is filled from the view with the same id by ButterKnife.bind in onCreate, and is
     * null before that call.
     */
    @Bind(R.id.go_back)
    ImageView goBack;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.right_img)
    ImageView rightImg;
    @Bind(R.id.click_genggaimima)
    RelativeLayout clickGenggaimima;
    @Bind(R.id.phone_number)
    TextView phoneNumber;
    @Bind(R.id.click_jiebangshouji)
    RelativeLayout clickJiebangshouji;
    @Bind(R.id.click_yaoqingjiebang)
    RelativeLayout clickYaoqingjiebang;


    /**
     * Order matters: setContentView must come before ButterKnife.bind so the ids exist in the view
     * tree, and bind must come before initView, which dereferences the fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_safe_setting);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // If getUserMessage() or its getObject() returns null, this throws before any listener is
        // registered.
        phoneNumber.setText(getUserMessage().getObject().getTelephone());
        goBack.setOnClickListener(this);
        // The right-hand header image is hidden on this screen.
        rightImg.setVisibility(View.GONE);
        title.setText("安全设置");
        clickGenggaimima.setOnClickListener(this);
        clickJiebangshouji.setOnClickListener(this);
        clickYaoqingjiebang.setOnClickListener(this);

    }

    @Override
    public void onClickEvent(View view) {
        Intent intent;
        // Any id without a case is ignored.
        switch (view.getId()) {
            case R.id.go_back:
                finish();
                break;
            case R.id.click_genggaimima:
                // Each row builds an explicit intent for its target activity and leaves this
                // screen open beneath it, while go_back ends this screen with finish.
                intent = new Intent();
                intent.setClass(this, ChangePassWordActivity.class);
                startActivity(intent);
                break;
            case R.id.click_jiebangshouji:
                intent = new Intent();
                intent.setClass(this, ChangePhoneActivity.class);
                startActivity(intent);
                break;
            case R.id.click_yaoqingjiebang:
                intent = new Intent();
                intent.setClass(this, YoqingJieBangActivity.class);
                startActivity(intent);
                break;
        }
    }
}
