/*
 * Lets a user request a withdrawal of a balance passed in by the caller, to a bank card, and
 * submit it to the server. The balance and account type arrive as intent extras. initView shows
 * the balance and the rules text for that account type, and filters the amount field. onResume
 * loads the user's cards; a card chosen elsewhere arrives back as an EventBankCardChose event.
 * Submitting checks the typed amount and card, then posts the request and, on success, broadcasts
 * a refresh event and closes.
 */
package com.DrameZa.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.DrameZa.R;
import com.DrameZa.base.BaseActivity;
import com.DrameZa.bean.BankCardItemBean;
import com.DrameZa.bean.DepositBean;
import com.DrameZa.bean.DepositCallbackBean;
import com.DrameZa.event.EventBankCardChose;
import com.DrameZa.event.EventRefreshCenterFragment;
import com.DrameZa.utils.CheckInputUtils;
import com.DrameZa.utils.HttpUtils;

import de.greenrobot.event.EventBus;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;

/**
 * 提现发起界面
 */

public class DepositActivity extends BaseActivity {

    @Bind(R.id.zhuanchujin_hint)
    TextView zhuanchujinHint;
    @Bind(R.id.tv_tips)
    TextView tvTips;
    @Bind(R.id.go_back)
    ImageView goBack;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.right_img)
    ImageView rightImg;
    @Bind(R.id.textView)
    TextView textView;
    @Bind(R.id.dangqian_fenrun_yue)
    TextView dangqianFenrunYue;
    @Bind(R.id.card_img)
    ImageView card_img;
    @Bind(R.id.card_num)
    TextView cardNum;
    @Bind(R.id.edit_zhuanchujine)
    EditText editZhuanchujine;
    @Bind(R.id.tijiao_zhuanchujine)
    Button tijiaoZhuanchujine;
    @Bind(R.id.card_layout)
    RelativeLayout card_layout;
    /**
     * Amount currently typed, parsed by afterTextChanged on every edit; 0.0 while the field is
     * empty or starts with ".".
     */
    Double tixian_zongjine = 0.0;
    /**
     * Null until the first loaded card or a chosen card fills it; once set, getDate no longer
     * replaces it.
     */
    String bankcardId;
    String accountType;


    /**
     * The balance travels as a string under "cents", and initView and the submit check both parse
     * it with Double, so it must be numeric or those calls throw.
     */
    public static void startDepositAcitivty(Context context, String cent,String accountType) {
        Intent intent = new Intent();
        intent.putExtra("cents", cent);
        intent.putExtra("accountType", accountType);
        intent.setClass(context, DepositActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deposit);
        // Binding must come before initView, which uses the bound views straight away.
        ButterKnife.bind(this);
        //注册eventbus
        EventBus.getDefault().register(this);
        initView();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including return from the card list, so the card list is reloaded
        // each time.
        getDate();
    }

    /**
     * 获取银行卡信息
     */
    private void getDate() {
        HashMap<String, String> params = new HashMap<>();
        params.put("accountId", getUserInfo().getAccountId());
        HttpUtils.post("https://api.shop.example/app/rebateFront/findMyBankCard", params, new HttpUtils.HttpListener() {
            @Override
            public void onSuccess(String response) {
                BankCardItemBean bankCardItemBean = gs.fromJson(response, BankCardItemBean.class);
                if (bankCardItemBean.isResult()) {
                    List<BankCardItemBean.bankcard> bankCardList = bankCardItemBean.getObject().getBankCardList();
                    // The bankcardId null check keeps a card picked through onEvent from being
                    // overwritten by the first card when this screen resumes.
                    if (bankCardList.size() != 0 && bankcardId == null) {
                        cardNum.setText(bankCardList.get(0).getCardNum());
                        bankcardId = bankCardList.get(0).getBankCardId();
                    }
                    // The card row becomes clickable only after a successful load, so the card
                    // picker can't be opened before the list exists.
                    card_layout.setOnClickListener(DepositActivity.this);
                }
            }

            @Override
            public void onError() {

            }

        });
    }

    private void initView() {
        tijiaoZhuanchujine.setOnClickListener(this);
        accountType = getIntent().getStringExtra("accountType");
        // The balance is shown with exactly two decimals, for example "1234.5" shows as "1234.50".
        dangqianFenrunYue.setText(new DecimalFormat("#0.00").format(Double.parseDouble(getIntent().getStringExtra("cents"))));
        title.setText("提现");
        if ("member".equals(accountType)) {//会员提现
            tvTips.setText("提现须知：\n" +
                    "1、提现时间：\n" +
                    "会员1个自然日可提现1次，申请后5个工作日内到账；\n" +
                    "2、提现费用：\n" +
                    "提现费用1元/笔，从当前提现金额中扣除；\n" +
                    "3、提现要求：\n" +
                    "① 会员可提现账户余额不低于100元，最低提现金额不低于100元；\n" +
                    "② 提现产生的个人所得税由示例贸易公司代扣代缴：会员当月提现金额≤800元以下的，不收税；当月提现金额超过800元的，代扣税额=（每月提现额-800）*20%，从当前提现金额中扣除。");
        }
        // For an account type matching neither branch, tvTips keeps whatever text the layout gives
        // it.
        if ("chainAgent".equals(accountType) || "territorialAgent".equals(accountType) || "chainDiamondAgent".equals(accountType)) {//经销商
            tvTips.setText("提现须知：\n" +
                    "1、提现时间：\n" +
                    "经销商提现申请每月1次，审核合格后5个工作日内到账；\n" +
                    "2、提现费用：\n" +
                    "提现费用1元/笔，从当前提现金额中扣除；\n" +
                    "3、提现要求：\n" +
                    "① 经销商可提现账户余额不低于500元，最低提现金额不低于500元；；\n" +
                    "② 经销商提现不扣除个人所得税；需在提现前向示例贸易公司提交合格发票（企业单位需提供服务业增值税专用发票，个人可提供税局代开的服务业发票或不提供发票由公司代扣代缴个人所得税）。");
        }
        rightImg.setVisibility(View.GONE);
        goBack.setOnClickListener(this);
        editZhuanchujine.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps at most two decimals: for "12.345", the dot is at index 2 and 6-1-2 = 3 >
                // 2, so the text is cut to "12.34" and the cursor moved to the end; each setText
                // fires this watcher again.
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + 3);
                        editZhuanchujine.setText(s);
                        editZhuanchujine.setSelection(s.length());
                    }
                }

                // A lone "." becomes "0.", with the cursor after the dot.
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    editZhuanchujine.setText(s);
                    editZhuanchujine.setSelection(2);
                }

                // Stops leading zeros: "05" is cut back to "0", while "0.5" passes because its
                // second character is the dot.
                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        editZhuanchujine.setText(s.subSequence(0, 1));
                        editZhuanchujine.setSelection(1);
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Double.valueOf also accepts a trailing dot, so "12." gives 12.0.
                if (s.toString().trim() != null && !s.toString().trim().equals("") && !s.toString().trim().startsWith("."))
                    tixian_zongjine = Double.valueOf(s.toString().trim());
                else
                    tixian_zongjine = 0.0;
            }
        });
    }

    @Override
    public void onClickEvent(View view) {
        switch (view.getId()) {
            case R.id.go_back:
                finish();
                break;
            case R.id.card_layout://选择提现银行卡
                MineBankCardsActivity.startMineBankCardsActivity(this, true);
                break;

            case R.id.tijiao_zhuanchujine://提交提现金额
                // The checks run in order: amount not above the balance, a card number that passes
                // CheckInputUtils, then at least 0.01; the first failure shows a toast and stops.
                if (Double.valueOf(getIntent().getStringExtra("cents")) < tixian_zongjine) {
                    showToast("提现额度不能大于余额");
                    break;
                }
                if (!CheckInputUtils.checkBankCard(cardNum.getText().toString())) {
                    showToast("请选择银行卡");
                    break;
                }
                if (tixian_zongjine < 0.01) {
                    showToast("最低提现0.01元");
                    break;
                }
                // Disabling the button blocks repeat submits while the request is in flight;
                // Deposit turns it back on only on failure or error.
                tijiaoZhuanchujine.setEnabled(false);
                Deposit();

                break;
        }
    }

    /**
     * 上传提现请求
     */
    private void Deposit() {
        // The amount sent is the raw field text, not tixian_zongjine.
        DepositBean depositBean = new DepositBean(bankcardId, getUserInfo().getAccountId(), editZhuanchujine.getText().toString());
        Log.e("提交提现申请", gs.toJson(depositBean));
        Log.v("hb", "提现url=https://api.shop.example/app/rebateFront/doWithdrawal?info=" + gs.toJson(depositBean));
        HashMap<String, String> params = new HashMap<>();
        // The whole request goes as one JSON string in the "info" parameter.
        params.put("info", gs.toJson(depositBean));
        HttpUtils.post("https://api.shop.example/app/rebateFront/doWithdrawal", params, new HttpUtils.HttpListener() {
            @Override
            public void onSuccess(String response) {
                DepositCallbackBean depositCallbackBean = gs.fromJson(response, DepositCallbackBean.class);
                if (depositCallbackBean.isResult()) {
                    showToast(depositCallbackBean.getMessage());
                    //提现成功后发一个刷新的事件，通知个人中心刷新
                    EventBus.getDefault().post(new EventRefreshCenterFragment("刷新"));
                    EventBus.getDefault().postSticky(new EventRefreshCenterFragment("刷新"));
                    // Closing only on success leaves the screen open for a retry after a refused
                    // request.
                    finish();
                } else {
                    tijiaoZhuanchujine.setEnabled(true);
                    showToast(depositCallbackBean.getMessage());
                }
            }

            @Override
            public void onError() {
                tijiaoZhuanchujine.setEnabled(true);
                showToast("服务器异常");
            }
        });
    }


    /**
     * 更改银行卡号码
     */
    public void onEvent(EventBankCardChose cardChose) {
        // Called by greenrobot EventBus by the onEvent naming rule, on the posting thread, for as
        // long as the activity is registered between onCreate and onDestroy.
        cardNum.setText(cardChose.getBankcard().getCardNum());
        bankcardId = cardChose.getBankcard().getBankCardId();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //反注册EventBus
        EventBus.getDefault().unregister(this);
    }

    public static void setPricePoint(final EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }


}
