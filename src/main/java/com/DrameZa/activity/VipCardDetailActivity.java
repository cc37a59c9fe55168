/*
 * Shows one annual card's details and starts buying it. StartVipCardDetailActivity passes the card
 * id as extra "cardId". onCreate reads it, sizes the card image to a square as wide as the screen,
 * and calls getData, which fills the image, name, price and HTML description and keeps the price
 * in amount. Tapping the buy button sends a user with an empty account id to login. Otherwise
 * getPayInfo creates an order and, on success, opens VipCardPayActivity with the order and saved
 * amount, posts refresh events and closes this screen.
 */
package com.DrameZa.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.DrameZa.R;
import com.DrameZa.base.BaseActivity;
import com.DrameZa.base.BaseApplication;
import com.DrameZa.bean.SaveOrderResultBean;
import com.DrameZa.event.EventRefreshCenterFragment;
import com.DrameZa.utils.HttpUtils;

import de.greenrobot.event.EventBus;

import java.util.HashMap;

public class VipCardDetailActivity extends BaseActivity {

    @Bind(R.id.iv_card_detail)
    ImageView ivCardDetail;
    @Bind(R.id.tv_card_type)
    TextView tvCardType;
    @Bind(R.id.tv_card_price)
    TextView tvCardPrice;
    @Bind(R.id.bt_handle)
    Button btHandle;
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
    @Bind(R.id.wv_detail)
    WebView wvDetail;
    /**
     * Read from the launching intent. It is null if the activity was started without the extra.
     */
    String cardId;
    /**
     * Set only after getData succeeds. A purchase started earlier passes a null amount to the
     * payment screen.
     */
    String amount;


    public static void StartVipCardDetailActivity(Context mContext, String cardId) {
        Intent it = new Intent();
        it.putExtra("cardId", cardId);
        it.setClass(mContext, VipCardDetailActivity.class);
        mContext.startActivity(it);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip_card_detail);
        ButterKnife.bind(this);
        cardId = getIntent().getStringExtra("cardId");
        titleName.setText("贵宾卡详情");
        titleRightImg.setVisibility(View.INVISIBLE);
        titleLeftImg.setOnClickListener(this);
        btHandle.setOnClickListener(this);
        WindowManager wm = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        // The cast requires the image's parent to be a LinearLayout. The width is in pixels, so a
        // 1080 px wide screen gives a 1080×1080 image.
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) ivCardDetail.getLayoutParams(); //取控件当前的布局参数
        linearParams.height = width;// 当前控件的高度
        linearParams.width = width;// 当前控件的宽度
        ivCardDetail.setLayoutParams(linearParams);
        getData();
    }

    private void getData() {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("cardId", cardId);
        HttpUtils.post("https://shop.example/hsmq/mineFront/findAnnualCardDetail", params, new HttpUtils.HttpListener() {
            @Override
            public void onSuccess(String result) {
                Log.v("hb", "结果:" + result);
                // The response is parsed as JSON unconditionally, with no check on its first
                // character.
                VipCardDetailBean bean = gs.fromJson(result, VipCardDetailBean.class);
                if (bean.isResult()) {
                    BaseApplication.p_instance.load(bean.getObject().getCardPath()).fit().centerCrop().error(R.mipmap.default_goods_icon).into(ivCardDetail);
                    tvCardType.setText(bean.getObject().getCardName());
                    // The price is shown after a full-width yen sign, e.g. "199" becomes "￥199".
                    tvCardPrice.setText("￥" + bean.getObject().getCardAmount());
                    amount = bean.getObject().getCardAmount();
                    WebSettings s = wvDetail.getSettings();
                    // setMixedContentMode exists only from API 21. ALWAYS_ALLOW lets the page load
                    // http resources under the https base.
                    if (Build.VERSION.SDK_INT >= 21) {
                        s.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
                    }
                    // Relative links in the description HTML resolve against the given base URL.
                    wvDetail.loadDataWithBaseURL("https://shop.example/hsmq/", bean.getObject().getCardDetail(), "text/html", "UTF-8", null);
                } else {
                    showToast(bean.getMessage());
                }
            }

            @Override
            public void onError() {
                showToast("服务器异常");
            }
        });
    }

    @Override
    public void onClickEvent(View view) {
        switch (view.getId()) {
            case R.id.title_left_img://返回键
                finish();
                break;
            case R.id.bt_handle://立即购买
                // An empty account id is treated as logged out. The return skips the purchase
                // entirely.
                if (getUserInfo().getAccountId().equals("")) {
                    Intent intent = new Intent(this, LoginActivity.class);
                    startActivity(intent);
                    return;
                }
                // Skips the order request when isFastDoubleClick reports a rapid repeat tap, so
                // one tap yields one order request.
                if (!isFastDoubleClick()) {
                    getPayInfo();
                }
                break;
        }
    }

    /**
     * 获取支付详情
     */
    private void getPayInfo() {
        showProgressDialog();
        // The logged URL leaves out versionCode, terminal and addressId, which the actual POST
        // does send.
        Log.v("hb", "https://shop.example/hsmq/orderFront/doCardOrder?accountId=" + getUserInfo().getAccountId() + "&productId=" + this.cardId + "&buyCount=1&type=annual");
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("accountId", getUserInfo().getAccountId());
        params.put("productId", this.cardId);
        params.put("buyCount", "1");
        params.put("type", "annual");
        params.put("versionCode", getVersionCode() + "");
        params.put("terminal", "android");
        // An annual card order is sent with an empty address id.
        params.put("addressId", "");
        HttpUtils.post("https://shop.example/hsmq/orderFront/doCardOrder", params, new HttpUtils.HttpListener() {
            @Override
            public void onSuccess(String result) {
                Log.v("hb", result);
                dismissProgressDialog();
                SaveOrderResultBean bean = gs.fromJson(result, SaveOrderResultBean.class);
                if (bean.isResult()) {
                    //调出支付界面
                    Intent intent = new Intent(VipCardDetailActivity.this, VipCardPayActivity.class);
                    intent.putExtra("bean", bean.getObject());
                    intent.putExtra("amount", amount);
                    startActivity(intent);
                    // The sticky post is kept for subscribers that register later, while the plain
                    // post reaches subscribers already registered.
                    EventBus.getDefault().postSticky(new EventRefreshCenterFragment("刷新"));
                    EventBus.getDefault().post(new EventRefreshCenterFragment("刷新"));
                    // Finishing means back navigation from the payment screen skips this page.
                    finish();
                } else {
                    showToast(bean.getMessage());
                }
            }

            @Override
            public void onError() {
                // Unlike getData's error path, a failed order request only closes the dialog and
                // shows no message.
                dismissProgressDialog();
            }
        });
    }
}
