/*
 * Coupon redemption screen: the user types a code, and Confirm posts it with the logged-in account
 * id to the bind-coupons endpoint, then shows the server's message as a toast. Cancel and the
 * title-bar back arrow both just close the screen.
 */
package com.DrameZa.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.DrameZa.R;
import com.DrameZa.base.BaseActivity;
import com.DrameZa.bean.BindCounponsCardBean;
import com.DrameZa.utils.HttpUtils;

import java.util.HashMap;

public class AddCouponActvity extends BaseActivity {
    @Bind(R.id.et_edk)
    EditText etEdk;
    @Bind(R.id.bt_confirm)
    Button btConfirm;
    @Bind(R.id.bt_cancel)
    Button btCancel;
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_coupon_actvity);
        ButterKnife.bind(this);
        titleLeftImg.setOnClickListener(this);
        titleRightImg.setVisibility(View.GONE);
        titleName.setText("添加优惠");
        btCancel.setOnClickListener(this);
        btConfirm.setOnClickListener(this);
    }

    @Override
    public void onClickEvent(View view) {
        switch (view.getId()){
            case R.id.bt_confirm:
                // The code is trimmed first, so input made only of spaces counts as empty and gets
                // a prompt instead of being sent.
                String s = etEdk.getText().toString().trim();
                if (s.equals("")||s==null){
                    showToast("请输入兑换码");
                }else {
                    bindCouponsCard(s);
                }
                break;
            case R.id.bt_cancel:
                finish();
                break;
            case R.id.title_left_img:
                finish();
                break;
        }
    }
    private void bindCouponsCard(String s) {
        // The request is a form map with the keys accountId and code; the account id comes from
        // getUserInfo() inherited from the base activity.
        HashMap<String, String> bindParams = new HashMap<>();
        bindParams.put("accountId", getUserInfo().getAccountId());
        bindParams.put("code", s);
        HttpUtils.post("https://api.example/hsmq/mineFront/bindCoupons", bindParams, new HttpUtils.HttpListener() {
            @Override
            public void onSuccess(String json) {
                // The response body is parsed with the inherited gs parser into
                // BindCounponsCardBean. The success and failure branches both toast getMessage, so
                // the user sees the server's wording either way and the screen stays open.
                BindCounponsCardBean bG = gs.fromJson(json, BindCounponsCardBean.class);
                if (bG.isResult()) {
                    showToast(bG.getMessage());                } else {
                    showToast(bG.getMessage());
                }
            }

            @Override
            public void onError() {

            }

        });

    }
}
