/*
 * Presents a post menu with a cancel icon and two choices, and handles their taps in onClickEvent.
 * Cancel closes the screen. ll_wenzi opens PublishPostActivity, and ll_paizao only closes. Both
 * choices first pass checkLogin, which opens the login screen and keeps this menu open when no
 * account id is stored.
 */
package com.DrameZa.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.DrameZa.R;
import com.DrameZa.base.BaseActivity;

public class ShowPopActivity extends BaseActivity {
    @Bind(R.id.iv_cancel)
    ImageView ivCancel;
    @Bind(R.id.ll_cha)
    LinearLayout llCha;
    @Bind(R.id.ll_wenzi)
    LinearLayout llWenzi;
    @Bind(R.id.ll_paizao)
    LinearLayout llPaizao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_post);
        ButterKnife.bind(this);
        // ll_cha gets no listener here, so taps on it are not handled.
        llWenzi.setOnClickListener(this);
        llPaizao.setOnClickListener(this);
        ivCancel.setOnClickListener(this);
    }

    @Override
    public void onClickEvent(View view) {
        Intent intent;
        switch (view.getId()){
            case R.id.iv_cancel:
                finish();
                break;
            case R.id.ll_wenzi:
                if(checkLogin()) {
                    intent = new Intent(this, PublishPostActivity.class);
                    startActivity(intent);
                    // Finishing after startActivity means back from the publish screen skips this
                    // menu.
                    finish();
                }
                break;

            case R.id.ll_paizao:
                if(checkLogin()) {
                    finish();
                }
                break;
        }
    }

    /**
     * Treats any non-empty account id from getUserInfo as logged in. An empty id launches
     * LoginActivity and returns false, so the caller does not navigate. equals is called on the
     * id, so the id must not be null.
     */
    public boolean checkLogin() {
        if (!getUserInfo().getAccountId().equals("")) {
          return true;
        } else {
            LoginActivity.StartLoginActivity(this, this);
            return false;
        }
    }

}
