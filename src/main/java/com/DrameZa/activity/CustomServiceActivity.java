/*
 * Drives a custom-service request form: the user picks a sex, enters a name and phone number,
 * chooses one of three call-back times, and the form is posted to a server. init registers this
 * activity as the listener for the title images, the check boxes and the submit button.
 * onCheckedChanged keeps each group of check boxes down to one ticked box. onClickEvent validates
 * the form in a fixed order and passes encoded choices to applyODM, which posts them and closes
 * the screen on a successful reply. The title's right image instead offers a phone call after
 * confirmation.
 */
package com.DrameZa.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.DrameZa.R;
import com.DrameZa.base.BaseActivity;
import com.DrameZa.base.BaseBean;
import com.DrameZa.utils.HttpUtils;
import com.DrameZa.utils.VerifyCheck;

import java.util.HashMap;

/**
 * Implementing the check-change listener lets one instance serve all five check boxes, with
 * onCheckedChanged telling them apart by view id.
 */
public class CustomServiceActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {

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
    @Bind(R.id.tv_introduction)
    TextView tvIntroduction;
    @Bind(R.id.iv_introduction)
    ImageView ivIntroduction;
    @Bind(R.id.tv_phone)
    TextView tvPhone;
    @Bind(R.id.cb_male)
    CheckBox cbMale;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.cb_female)
    CheckBox cbFemale;
    @Bind(R.id.rg_select_sex)
    RelativeLayout rgSelectSex;
    @Bind(R.id.et_name)
    EditText etName;
    @Bind(R.id.et_phone)
    EditText etPhone;
    @Bind(R.id.cb1)
    CheckBox cb1;
    @Bind(R.id.cb2)
    CheckBox cb2;
    @Bind(R.id.cb3)
    CheckBox cb3;
    @Bind(R.id.bt_custom_made)
    Button btCustomMade;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_service);
        // Binding must follow setContentView because the annotated fields are looked up in the
        // inflated layout, and it must precede init, which dereferences those fields.
        ButterKnife.bind(this);
        init();
    }

    /**
     * Registers this activity on every interactive view, so both click and check events for the
     * screen are handled by the methods below.
     */
    private void init() {
        titleLeftImg.setOnClickListener(this);
        titleName.setText("ODM专属定制");
        titleRightImg.setImageResource(R.mipmap.custom_service_avatar);
        titleRightImg.setOnClickListener(this);
        cbMale.setOnCheckedChangeListener(this);
        cbFemale.setOnCheckedChangeListener(this);
        cb1.setOnCheckedChangeListener(this);
        cb2.setOnCheckedChangeListener(this);
        cb3.setOnCheckedChangeListener(this);
        btCustomMade.setOnClickListener(this);
    }


    /**
     * Handles the clicks registered in init: the back image closes the screen, the right image
     * offers a call, and the submit button runs validation.
     */
    @Override
    public void onClickEvent(View view) {
        switch (view.getId()) {
            case R.id.title_left_img:
                finish();
                break;
            case R.id.title_right_img:
                new AlertDialog.Builder(this)
                        .setMessage("确定拨打客服电话吗?")
                        .setNegativeButton("取消", null)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Without CALL_PHONE this tap only requests the permission with
                                // request code 1 and returns, so no call is placed until the user
                                // confirms the dialog again after granting it.
                                if (ContextCompat.checkSelfPermission(CustomServiceActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                                    ActivityCompat.requestPermissions(CustomServiceActivity.this, new String[]{Manifest.permission.CALL_PHONE}, 1);
                                    return;
                                }
                                Intent intent = new Intent();
                                // ACTION_CALL starts the call directly rather than opening the
                                // dialer, which is why the permission check above is needed.
                                intent.setAction(Intent.ACTION_CALL);
                                intent.setData(Uri.parse("tel:4001234567"));
                                startActivity(intent);
                            }
                        }).show();
                break;
            case R.id.bt_custom_made://提交
                String name = etName.getText().toString();
                String phone = etPhone.getText().toString();
                // Checks run in a fixed order: sex, name, phone not empty, phone format, call-back
                // time. The first failure shows its message and nothing is sent.
                if (cbFemale.isChecked() || cbMale.isChecked()) {
                    if (!TextUtils.isEmpty(name)) {
                        if (!TextUtils.isEmpty(phone)){
                            if (VerifyCheck.isMobilePhoneVerify(phone)) {
                                if (cb1.isChecked() || cb2.isChecked() || cb3.isChecked()) {
                                    String odmSex, odmTime;
                                    // The sex code is "1" when male is ticked, otherwise "2".
                                    // Female is the only other case that reaches this point, since
                                    // the outer check required one of the two.
                                    if (cbMale.isChecked()){
                                        odmSex = "1";
                                    }else {
                                        odmSex = "2";
                                    }
                                    // The time code is the index of the first ticked box. For
                                    // example, with only cb2 ticked, cb1 fails, cb2 matches and
                                    // odmTime is "2". Reaching "3" relies on the earlier check
                                    // that at least one box is ticked.
                                    if (cb1.isChecked()){
                                        odmTime = "1";
                                    }else if (cb2.isChecked()){
                                        odmTime = "2";
                                    }else {
                                        odmTime = "3";
                                    }
                                    // With an empty account id the form is not sent. The login
                                    // screen opens instead, and the entered data stays in the
                                    // fields.
                                    if (getUserInfo().getAccountId().equals("")){
                                        Intent intent = new Intent(this,LoginActivity.class);
                                        startActivity(intent);
                                    }else {
                                        applyODM(name,phone,odmSex,odmTime);
                                    }
                                } else {
                                    showToast("请选择接收电话时间");
                                }
                            }else {
                                showToast("请输入正确手机号形式");
                            }
                        }else {
                            showToast("电话不能为空");
                        }
                    } else {
                        showToast("姓名不能为空");
                    }
                } else {
                    showToast("请选择性别");
                }

                break;
        }
    }

    /**
     * Makes each group act like a radio group: ticking one box unticks the others in its group.
     * Unticking a box is still allowed, so a group can end up empty, which the submit checks
     * catch.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.cb_male:
                if (isChecked) {
                    // setChecked(false) fires this listener again with isChecked false, which
                    // changes nothing, so the two boxes cannot keep toggling each other.
                    cbFemale.setChecked(false);
                }
                break;
            case R.id.cb_female:
                if (isChecked) {
                    cbMale.setChecked(false);
                }
                break;
            case R.id.cb1:
                if (isChecked) {
                    cb2.setChecked(false);
                    cb3.setChecked(false);
                }
                break;
            case R.id.cb2:
                if (isChecked) {
                    cb1.setChecked(false);
                    cb3.setChecked(false);
                }
                break;
            case R.id.cb3:
                if (isChecked) {
                    cb2.setChecked(false);
                    cb1.setChecked(false);
                }
                break;
        }
    }

    /**
     * ODM专属
     */
    private void applyODM(String odmName, String odmTelephone, String odmSex, String odmTime) {
        // Field names and the "1"/"2"/"3" codes make up the request body the server reads. The
        // account id is read again here, not passed in by the caller.
        HashMap<String, String> params = new HashMap<>();
        params.put("accountId", getUserInfo().getAccountId());
        params.put("odmName", odmName);
        params.put("odmTelephone", odmTelephone);
        params.put("odmSex", odmSex);
        params.put("odmTime", odmTime);
        HttpUtils.post("https://service.example/app/accountOdmFront/addAccountOdm", params, new HttpUtils.HttpListener() {
            @Override
            public void onSuccess(String result) {
                // The reply is parsed into BaseBean. Its result flag decides whether the screen
                // closes, and its message is shown either way.
                BaseBean baseBean = gs.fromJson(result, BaseBean.class);
                if (baseBean.result) {
                    showToast(baseBean.message);
                    finish();
                } else {
                    showToast(baseBean.message);
                }
            }

            @Override
            public void onError() {
                // On a failed request the screen stays open with its input intact, so the user can
                // submit again.
                showToast("服务器异常");
            }
        });
    }
}
