/*
 * Pays an order passed in as "bean", with its amount in "money". The amount due is the order
 * amount minus any gift card credit, floored at zero, and the VIP card and profit balances are
 * fetched from the server to show what each would cover. The five payment check boxes behave as a
 * single choice, and pay() picks the route from that choice: balance or gift card through
 * preferentialPay, WeChat through a PayReq answered in onResp, Alipay through PayTask on a worker
 * thread, and UnionPay through UnionPayUtils answered in onActivityResult. Every outcome ends in
 * payResult, which on success posts refresh events, then opens PayResultActivity and closes this
 * screen.
 */
package com.DrameZa.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.DrameZa.R;
import com.DrameZa.alipayUtils.UnionPayUtils;
import com.DrameZa.base.BaseActivity;
import com.DrameZa.base.BaseBean;
import com.DrameZa.bean.SaveOrderResultBean;
import com.DrameZa.bean.mineinfobean;
import com.DrameZa.event.EventRefreshCenterFragment;
import com.DrameZa.utils.HttpUtils;
import com.alipay.sdk.app.PayTask;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import de.greenrobot.event.EventBus;

import java.text.DecimalFormat;
import java.util.HashMap;

/**
 * 支付订单: 贵宾卡余额、分润余额、礼品卡抵扣, 或支付宝/银联/微信支付
 */
public class PayActivity extends BaseActivity implements IWXAPIEventHandler {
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
    @Bind(R.id.total_money)
    TextView totalMoney;
    @Bind(R.id.real_money)
    TextView realMoney;
    @Bind(R.id.iv_vip_card_pay)
    ImageView ivVipCardPay;
    @Bind(R.id.tv_vip_balance)
    TextView tvVipBalance;
    @Bind(R.id.cb_vip)
    CheckBox cbVip;
    @Bind(R.id.iv_profit_pay)
    ImageView ivProfitPay;
    @Bind(R.id.tv_profit_balance)
    TextView tvProfitBalance;
    @Bind(R.id.cb_profit)
    CheckBox cbProfit;
    @Bind(R.id.iv_red_package_pay)
    ImageView ivRedPackagePay;
    @Bind(R.id.tv_red_package_balance)
    TextView tvRedPackageBalance;
    @Bind(R.id.iv_alipay)
    ImageView ivAlipay;
    @Bind(R.id.cb_alipay)
    CheckBox cbAlipay;
    @Bind(R.id.iv_union_pay)
    ImageView ivUnionPay;
    @Bind(R.id.cb_union_pay)
    CheckBox cbUnionPay;
    @Bind(R.id.iv_we_chat_pay)
    ImageView ivWeChatPay;
    @Bind(R.id.cb_we_chat_pay)
    CheckBox cbWeChatPay;
    @Bind(R.id.tv_vip_pay)
    TextView tvVipPay;
    @Bind(R.id.tv_vip_total)
    TextView tvVipTotal;
    @Bind(R.id.bt_pay)
    Button btPay;
    @Bind(R.id.tv_rebate_pay)
    TextView tvRebatePay;
    @Bind(R.id.tv_rebate_total)
    TextView tvRebateTotal;
    @Bind(R.id.tv_level)
    TextView tvLevel;
    @Bind(R.id.ll_gift_card)
    LinearLayout llGiftCard;
    @Bind(R.id.tv_gift_amount)
    TextView tvGiftAmount;
    @Bind(R.id.tv_pay_limit)
    TextView tvPayLimit;

    /**
     * Holds the order's payment data per channel; the UnionPay object's order id is also used for
     * balance and gift card payment.
     */
    SaveOrderResultBean.ObjectEntity bean;
    /**
     * Set once from the intent; 0 if the extra is missing.
     */
    double money;//订单金额
    /**
     * Either 0 or the full order amount, as set in onActivityResult.
     */
    double giftMoney;//礼品卡抵扣
    /**
     * Both stay 0 until getMineData returns, so the balance check in pay fails before then for any
     * amount above 0.
     */
    double vipBalance, profitBalance;
    /**
     * All five boxes share one click handler, which checks the tapped one and unchecks the rest.
     */
    CheckBox[] payWays;
    DecimalFormat df = new DecimalFormat("#0.00");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay);
        ButterKnife.bind(this);
        bean = (SaveOrderResultBean.ObjectEntity) getIntent().getSerializableExtra("bean");
        money = getMoney();
        titleName.setText("支付订单");
        titleRightImg.setVisibility(View.INVISIBLE);
        titleLeftImg.setOnClickListener(this);
        btPay.setOnClickListener(this);
        llGiftCard.setOnClickListener(this);
        payWays = new CheckBox[]{cbVip, cbProfit, cbAlipay, cbUnionPay, cbWeChatPay};
        for (CheckBox cb : payWays) {
            cb.setOnClickListener(this);
        }
        // UnionPay is selected when the screen opens.
        cbUnionPay.setChecked(true);
        totalMoney.setText("￥" + df.format(money));
        showRealMoney();
        getMineData();
    }

    /** 订单金额: 订单从填写订单或订单列表带来 */
    double getMoney() {
        return getIntent().getDoubleExtra("money", 0);
    }

    double getRealMoney() {
        // Floored at zero: money 50 with giftMoney 50 gives 0.
        return Math.max(money - giftMoney, 0);
    }

    void showRealMoney() {
        double real = getRealMoney();
        realMoney.setText("￥" + df.format(real));
        // Each balance line shows how much it would cover and what would be left: vipBalance 30
        // against 50 due shows pay ¥30.00 and remaining ¥0.00.
        tvVipPay.setText("￥" + df.format(Math.min(vipBalance, real)));
        tvVipTotal.setText("￥" + df.format(Math.max(vipBalance - real, 0)));
        tvRebatePay.setText("￥" + df.format(Math.min(profitBalance, real)));
        tvRebateTotal.setText("￥" + df.format(Math.max(profitBalance - real, 0)));
        // Every recalculation clears the warning; callers set a new warning afterwards when one
        // applies.
        tvPayLimit.setText("");
    }

    private void getMineData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("accountId", getUserInfo().getAccountId());
        HttpUtils.post("https://shop.example/api/mineFront/findMineInfo", params, new HttpUtils.HttpListener() {
            @Override
            public void onSuccess(String response) {
                mineinfobean info = gs.fromJson(response, mineinfobean.class);
                if (info.isResult()) {
                    // Amounts come as strings and are parsed as doubles.
                    vipBalance = Double.parseDouble(info.getObject().getCardRemainAmount());
                    profitBalance = Double.parseDouble(info.getObject().getRebateRemainAmount());
                    tvVipBalance.setText("余额:￥" + df.format(vipBalance));
                    tvProfitBalance.setText("余额:￥" + df.format(profitBalance));
                    tvRedPackageBalance.setText("余额:￥" + df.format(Double.parseDouble(info.getObject().getPacketRemainAmount())));
                    tvGiftAmount.setText("￥" + df.format(Double.parseDouble(info.getObject().getGiftCardAllMoney())));
                    if (info.getObject().getAcc() != null) {
                        tvLevel.setText(levelName(info.getObject().getAcc().getLevelId()));
                    }
                    // Recalculated so the covered and remaining lines use the fetched balances.
                    showRealMoney();
                }
            }

            @Override
            public void onError() {
                showToast("服务器异常");
            }
        });
    }

    static String levelName(String levelId) {
        String[] names = {"注册会员", "金星会员", "水星会员", "木星会员", "火星会员"};
        // levelId "3" gives 木星会员; null, "0" or anything above 5 gives an empty string, and a
        // non-numeric id throws NumberFormatException.
        int i = levelId == null ? 0 : Integer.parseInt(levelId);
        return i >= 1 && i <= names.length ? names[i - 1] : "";
    }

    @Override
    public void onClickEvent(View v) {
        switch (v.getId()) {
            case R.id.title_left_img:
                finish();
                break;
            case R.id.cb_vip:
            case R.id.cb_profit:
            case R.id.cb_alipay:
            case R.id.cb_union_pay:
            case R.id.cb_we_chat_pay:
                // Tapping an already checked box keeps it checked, so a choice can be changed but
                // not cleared.
                for (CheckBox cb : payWays) {
                    cb.setChecked(cb == v);
                }
                break;
            case R.id.ll_gift_card:
                Intent intent = new Intent(this, ExperienceCardForPayActivity.class);
                intent.putExtra("type", "gift");
                // The gift card page answers with result code 101, handled first in
                // onActivityResult.
                startActivityForResult(intent, 100);
                break;
            case R.id.bt_pay:
                pay();
                break;
        }
    }

    private void pay() {
        double real = getRealMoney();
        // The amount due is 0 when the gift card covers the whole order ("giftCard") or when money
        // is 0 (empty type).
        if (real == 0) {
            preferentialPay(giftMoney > 0 ? "giftCard" : "");
        } else if (cbVip.isChecked() || cbProfit.isChecked()) {
            // The selected balance must cover the full amount: with vipBalance 30 and 50 due, only
            // the warning is shown and nothing is sent.
            if ((cbVip.isChecked() ? vipBalance : profitBalance) < real) {
                tvPayLimit.setText("余额不足,请选择其他支付方式");
                return;
            }
            preferentialPay(cbVip.isChecked() ? "annualCard" : "rebate");
        } else if (cbWeChatPay.isChecked()) {
            IWXAPI api = WXAPIFactory.createWXAPI(this, null);
            if (!api.isWXAppInstalled()) {
                showToast("请先安装微信客户端");
                return;
            }
            api.handleIntent(getIntent(), this);
            PayReq req = new PayReq();
            // The prepay data is taken from the order bean; no request is made here.
            req.partnerId = bean.getWxPayObj().getPartnerId();
            req.prepayId = bean.getWxPayObj().getPrepayid();
            req.packageValue = bean.getWxPayObj().getJsParam();
            api.sendReq(req);
        } else if (cbAlipay.isChecked()) {
            SaveOrderResultBean.ObjectEntity.AliPayObjEntity ali = bean.getAliPayObj();
            // Builds the order string from quoted key=value pairs joined by "&".
            final String orderInfo = "out_trade_no=\"" + ali.getWIDout_trade_no() + "\"&subject=\"" + ali.getWIDsubject()
                    + "\"&body=\"" + ali.getWIDbody() + "\"&total_fee=\"" + ali.getWIDprice() + "\"";
            // PayTask.pay waits for the payment to end, so it runs on its own thread and the
            // result is handled on the UI thread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    final String result = new PayTask(PayActivity.this).pay(orderInfo, true);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            //支付宝支付结果: resultStatus 9000 成功, 6001 用户取消
                            if (result.contains("resultStatus={9000}")) {
                                payResult(true);
                            } else if (result.contains("resultStatus={6001}")) {
                                showToast("用户取消了支付");
                            } else {
                                // Any status other than 9000 or 6001 counts as a failed payment.
                                payResult(false);
                            }
                        }
                    });
                }
            }).start();
        } else if (cbUnionPay.isChecked()) {
            UnionPayUtils.pay(this, bean.getUnionPayObj().getTn(), "00");
        } else {
            showToast("请选择支付方式");
        }
    }

    /** 余额/礼品卡支付: 服务端扣减后订单变为已付款 */
    private void preferentialPay(String type) {
        showProgressDialog();
        HashMap<String, String> params = new HashMap<>();
        // The order id comes from the UnionPay object even when paying by balance or gift card.
        params.put("orderId", bean.getUnionPayObj().getOrderId());
        params.put("accountId", getUserInfo().getAccountId());
        params.put("type", type);
        // The app version and "android" are sent with every balance or gift card payment.
        params.put("versionCode", "" + getVersionCode());
        params.put("terminal", "android");
        HttpUtils.post("https://shop.example/mall/orderFront/preferentialPay", params, new HttpUtils.HttpListener() {
            @Override
            public void onSuccess(String response) {
                dismissProgressDialog();
                BaseBean result = gs.fromJson(response, BaseBean.class);
                if (result.result) {
                    payResult(true);
                } else {
                    showToast(result.message);
                }
            }

            @Override
            public void onError() {
                dismissProgressDialog();
                showToast("服务器异常");
            }
        });
    }

    void payResult(boolean paid) {
        if (paid) {
            // The sticky post also keeps the event for subscribers that register later.
            EventBus.getDefault().postSticky(new EventRefreshCenterFragment("刷新"));
            EventBus.getDefault().post(new EventRefreshCenterFragment("刷新"));
        }
        Intent intent = new Intent(this, PayResultActivity.class);
        // The result screen gets "y" or "n", and this screen closes either way.
        intent.putExtra("status", paid ? "y" : "n");
        startActivity(intent);
        finish();
    }

    /** 微信支付结果 */
    @Override
    public void onResp(BaseResp resp) {
        // A WeChat cancel only shows a toast and leaves the screen open; any other error code
        // counts as a failure.
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            payResult(true);
        } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
            showToast("用户取消了支付");
        } else {
            payResult(false);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returns with no intent, such as leaving the gift card page without a choice, change
        // nothing.
        if (data == null) {
            return;
        }
        if (resultCode == 101) {//礼品卡: 余额够付整单时才用礼品卡支付
            double gift = data.getDoubleExtra("giftMoney", 0);
            // The gift card is used only if it covers the whole order: money 100 with gift 80
            // gives giftMoney 0 and a warning, while gift 120 gives giftMoney 100 and 0 due.
            giftMoney = gift >= money ? money : 0;
            tvGiftAmount.setText("可抵:￥" + df.format(giftMoney));
            showRealMoney();
            if (gift > 0 && gift < money) {
                tvPayLimit.setText("礼品卡余额不足以支付订单,请选择其他支付方式");
            }
            return;
        }
        //银联支付结果: success / fail / cancel
        String payResult = data.getStringExtra("pay_result");
        // Any other value, or a missing one, is ignored and the screen stays open.
        if ("success".equalsIgnoreCase(payResult)) {
            payResult(true);
        } else if ("fail".equalsIgnoreCase(payResult)) {
            payResult(false);
        } else if ("cancel".equalsIgnoreCase(payResult)) {
            showToast("用户取消了支付");
        }
    }
}
