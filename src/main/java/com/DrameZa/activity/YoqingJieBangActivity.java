/*
 * Screen where the user enters an invitation code to switch to another inviter, or leaves it blank
 * to drop the current one. onCreate inflates the layout, binds the view fields and then sets up
 * the title bar and click listeners. A button click reads the trimmed code and asks for
 * confirmation, with a message that depends on whether the code is empty. On confirm, unBind posts
 * the account id and code to the server and closes the screen only when the response reports
 * success.
 */
package com.DrameZa.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.DrameZa.R;
import com.DrameZa.base.BaseActivity;
import com.DrameZa.base.BaseBean;
import com.DrameZa.utils.HttpUtils;

import java.util.HashMap;

public class YoqingJieBangActivity extends BaseActivity {


    @Bind(R.id.go_back)
    ImageView goBack;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.right_img)
    ImageView rightImg;
    @Bind(R.id.edit_yaoqingma)
    EditText editYaoqingma;
    @Bind(R.id.button_yaoqingjiebang)
    Button buttonYaoqingjiebang;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yoqing_jie_bang);
        // Must run after setContentView so the ids resolve, and before initView, which
        // dereferences the bound fields.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // The back arrow and the action button are the two ids that onClickEvent handles.
        goBack.setOnClickListener(this);
        title.setText("邀请换绑");
        rightImg.setVisibility(View.GONE);
        buttonYaoqingjiebang.setOnClickListener(this);
    }


    /**
     * 解除关系
     */
    private void unBind(String coide) {
        // Null or empty input is sent as "", so the request always carries superVisitCode. For
        // example, an empty field sends "", while "AB12" is sent as is.
        String visitCoide = "";
        if (!(TextUtils.isEmpty(coide))) {
            visitCoide = coide;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("accountId", getUserInfo().getAccountId());
        map.put("superVisitCode", visitCoide);
        HttpUtils.post("https://server.example/app/accountFront/reliefVisitCode", map, new HttpUtils.HttpListener() {
            @Override
            public void onSuccess(String string) {
                // On a false result the message is shown and the screen stays open, so the user
                // can correct the code and retry.
                BaseBean baseBean = gs.fromJson(string, BaseBean.class);
                if (baseBean.result) {
                    showToast(baseBean.message);
                    finish();
                } else {
                    showToast(baseBean.message);
                }
            }

            @Override
            public void onError() {
                // Network or server failures show a fixed message and leave the screen open.
                showToast("服务器异常");
            }
        });
    }


    @Override
    public void onClickEvent(View v) {
        switch (v.getId()) {
            case R.id.go_back:
                finish();
                break;
            case R.id.button_yaoqingjiebang:
                // Trimming makes a code of only spaces count as empty, so it takes the unbind
                // branch.
                final String code = editYaoqingma.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    // Both branches call the same unBind; only the confirmation text differs,
                    // between dropping the relationship and rebinding to this code.
                    AlertDialog dialog = new AlertDialog.Builder(this).setMessage("确定要解绑关系吗？")
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // The code is captured when the button is pressed, so edits
                                    // made while the dialog is open are ignored.
                                    unBind(code);
                                }
                            }).setNegativeButton("取消", null).create();
                    dialog.show();

                } else {
                    AlertDialog dialog = new AlertDialog.Builder(this).setMessage("确定要换绑该邀请码吗？")
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    unBind(code);
                                }
                            }).setNegativeButton("取消", null).create();
                    dialog.show();
                }
                break;
        }
    }
}
