/*
 * Shows the user agreement page under a title bar whose back button closes it.
 */
package com.DrameZa.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.DrameZa.R;
import com.DrameZa.base.BaseActivity;

/**
 * 用户协议
 */
public class UserAgreementActivity extends BaseActivity {

    @Bind(R.id.go_back)
    ImageView goBack;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.right_img)
    ImageView rightImg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_agreement);
        // Must follow setContentView so the go_back, title and right_img ids exist in the inflated
        // layout; the three fields stay null until this call.
        ButterKnife.bind(this);
        title.setText("用户协议");
        rightImg.setVisibility(View.GONE);
        goBack.setOnClickListener(this);
    }

    @Override
    public void onClickEvent(View view) {
        // Only go_back is handled; clicks from any other view do nothing.
        switch (view.getId()) {
            case R.id.go_back:
                finish();
                break;
        }
    }
}
