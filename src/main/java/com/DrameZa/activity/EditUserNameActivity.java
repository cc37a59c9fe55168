/*
 * Lets the user change their nickname. Callers open the screen with startEditUserNameActivity, and
 * initView puts the passed name into the text field. Tapping the right-hand text checks the
 * trimmed input; if it is valid, setName posts it to the server with the account id. On success
 * the parsed UserInfoBean is broadcast on EventBus and the screen closes.
 */
package com.DrameZa.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.DrameZa.R;
import com.DrameZa.base.BaseActivity;
import com.DrameZa.bean.UserInfoBean;
import com.DrameZa.event.EventUpdateUserInfo;
import com.DrameZa.utils.HttpUtils;

import de.greenrobot.event.EventBus;

import java.util.HashMap;

public class EditUserNameActivity extends BaseActivity {

    @Bind(R.id.go_back)
    ImageView goBack;
    @Bind(R.id.right_tv)
    TextView rightTv;
    @Bind(R.id.edit_textView)
    EditText editTextView;


    public static void startEditUserNameActivity(Context context, String name) {
        Intent intent = new Intent();
        intent.setClass(context, EditUserNameActivity.class);
        // The "name" key must match the one read in initView.
        intent.putExtra("name", name);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_user_name);
        // Binding must happen before initView, because the @Bind fields stay null until then.
        ButterKnife.bind(this);

        initView();

    }

    private void initView() {
        editTextView.setText(getIntent().getStringExtra("name"));
        rightTv.setOnClickListener(this);
        goBack.setOnClickListener(this);
    }

    @Override
    public void onClickEvent(View view) {
        switch (view.getId()) {
            case R.id.go_back:
                finish();
                break;
            case R.id.right_tv:
                String newName = editTextView.getText().toString().trim();
                // Length is counted after trimming, so "  ab  " counts as 2. A length of 20 passes
                // and 21 is rejected.
                if (newName.length() > 20) {
                    showToast("用户名不能太长");
                } else if (newName.length() == 0) {
                    showToast("用户名不能为空");
                } else {
                    setName();
                }
                break;
        }
    }

    private void setName() {
        // Reads and trims the field again, so it sends the same text that onClickEvent just
        // validated.
        String name = editTextView.getText().toString().trim();
        HashMap<String, String> params = new HashMap<>();
        params.put("accountId", getUserInfo().getAccountId());
        params.put("nickName", name);

        HttpUtils.post("https://api.example/app/accountFront/updateAccount", params, new HttpUtils.HttpListener() {
            @Override
            public void onSuccess(String response) {
                // Success is decided by a substring match on the raw response. Any other reply
                // does nothing and leaves the screen open.
                if (response.contains("操作成功")) {
                    UserInfoBean userInfoBean = gs.fromJson(response, UserInfoBean.class);
                    updateMessage(userInfoBean);
                    showToast("修改成功");
                    // The sticky copy stays available to subscribers that register after this
                    // screen has closed.
                    EventBus.getDefault().postSticky(new EventUpdateUserInfo(userInfoBean));
                    EventBus.getDefault().post(new EventUpdateUserInfo(userInfoBean));
                    finish();
                }
            }

            @Override
            public void onError() {

            }
        });

    }


}
