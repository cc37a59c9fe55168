/*
 * Shows the signed-in user's rebate amounts and links to the related screens. Each time the screen
 * resumes, it posts the account id, parses the JSON reply into a MyCentsBean and writes the total,
 * remaining and withdrawable amounts into three labels. The rebateId and accountType taken from
 * that reply are kept in fields and passed to the record and monthly-bill screens. The parsed bean
 * is also kept so the withdraw dialog can pass the withdrawable amount to the deposit screen.
 * Every clickable view registers the activity itself as its listener, and onClickEvent handles the
 * click by view id.
 */
package com.DrameZa.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.DrameZa.R;
import com.DrameZa.base.BaseActivity;
import com.DrameZa.bean.MyCentsBean;
import com.DrameZa.fragment.FactoryFragment;
import com.DrameZa.utils.HttpUtils;

import java.text.DecimalFormat;
import java.util.HashMap;

/**
 * 我的分润
 */
public class CentsActivity extends BaseActivity {

    /**
     * These views are filled in by ButterKnife.bind in onCreate and stay null before that call.
     */
    @Bind(R.id.cents_remain_money)
    TextView centsRemainMoney;
    @Bind(R.id.cents_ckeck_cents_month_record)
    TextView centsCkeckCentsMonthRecord;
    @Bind(R.id.tips1)
    ImageView tips1;
    @Bind(R.id.tips2)
    ImageView tips2;
    @Bind(R.id.tips3)
    ImageView tips3;
    @Bind(R.id.go_back)
    ImageView goBack;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.right_img)
    TextView rightImg;
    @Bind(R.id.cents_money)
    TextView centsMoney;
    @Bind(R.id.cents_money2)
    TextView centsMoney2;
    @Bind(R.id.cents_tixian)
    Button centsTixian;
    @Bind(R.id.cents_yinhangka)
    Button centsYinhangka;
    @Bind(R.id.cents_ckeck_cents_record)
    TextView centsCkeckCentsRecord;
    /**
     * 分润id
     */
    String rebateId;
    /**
     * 账户类别
     */
    String accountType;
    /**
     * Starts this screen with no extras, because everything it shows is fetched after it opens.
     */
    public static void startCentsActivity(Context context){
        Intent intent = new Intent();
        intent.setClass(context, CentsActivity.class);
        context.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cents);
        // Binding has to come after setContentView because the views are looked up in the inflated
        // layout. initView must run after binding because it uses the bound fields.
        ButterKnife.bind(CentsActivity.this);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The data is fetched again on every resume, not only in onCreate, so the amounts are
        // current after the user returns from another screen such as a withdrawal.
        getDate();
    }
    /**
     * Holds the last successfully parsed reply and is null until the first response arrives. The
     * withdraw option in showChoice reads it.
     */
    MyCentsBean myCentsBean = null;
    /**
     * 请求数据
     */
    private void getDate() {
        HashMap<String, String> params = new HashMap<>();
        // getUserInfo is provided by BaseActivity; the account id is the only request parameter.
        params.put("accountId", getUserInfo().getAccountId());
        HttpUtils.post("https://api.example/app/rebateFront/findMyRebate",params, new HttpUtils.HttpListener() {
            @Override
            public void onSuccess(String response) {
                myCentsBean = gs.fromJson(response,MyCentsBean.class);
                // isResult is checked first, so getObject is only read on a successful reply.
                // accountType changes only when the reply holds a non-empty value, so an empty
                // value keeps whatever was stored before (null on the first load).
                if (myCentsBean.isResult()&&myCentsBean.getObject().getAccountType()!=null&&!myCentsBean.getObject().getAccountType().equals("")){
                    accountType = myCentsBean.getObject().getAccountType();
                }
                // A successful reply without a rebate object falls to the else branch below and
                // shows zeros. In that case rebateId is left at its previous value.
                if (myCentsBean.isResult() && myCentsBean.getObject().getRebate()!=null ){
                    rebateId = myCentsBean.getObject().getRebate().getRebateId();
                    /**
                     * 分润总额*/
                    if (myCentsBean.getObject().getRebate().getRebateAmount()!=null&&
                            !myCentsBean.getObject().getRebate().getRebateAmount().equals("")){
                        // The pattern "#0.00" always prints at least one integer digit and exactly
                        // two decimals. For example, "12.5" becomes "12.50" and "0.456" becomes
                        // "0.46".
                        centsMoney.setText("分润总额: ￥"+new DecimalFormat("#0.00").format(Double.parseDouble(myCentsBean.getObject().getRebate().getRebateAmount())));
                    }else {
                        // A null or empty amount shows the fixed text "00.00" instead of a
                        // formatted number.
                        centsMoney.setText("分润总额: ￥00.00");
                    }

                    /**
                     * 分润余额
                     */
                    if (myCentsBean.getObject().getRebate().getRebateRemainAmount()!=null&&
                            !myCentsBean.getObject().getRebate().getRebateRemainAmount().equals("")){
                        centsRemainMoney.setText("分润余额: ￥"+new DecimalFormat("#0.00").format(Double.parseDouble(myCentsBean.getObject().getRebate().getRebateRemainAmount())));
                    }else {
                        centsRemainMoney.setText("分润余额: ￥00.00");
                    }

                    /**
                     * 可提现余额
                     */
                    if (myCentsBean.getObject().getRebate().getAvailable()!=null &&
                            !myCentsBean.getObject().getRebate().getAvailable().equals("")){
                        // The same parse-and-format rule applies to the withdrawable amount.
                        centsMoney2.setText("可提现余额: ￥"+new DecimalFormat("#0.00").format(Double.parseDouble(myCentsBean.getObject().getRebate().getAvailable())));
                    }
                    else  {
                        centsMoney2.setText("可提现余额: ￥00.00");
                    }
                }else{
                    // All three labels are reset together so stale amounts from an earlier load
                    // are not left on screen.
                    centsMoney.setText("分润总额: ￥00.00");
                    centsMoney2.setText("可提现余额: ￥00.00");
                    centsRemainMoney.setText("分润余额: ￥00.00");
                }
            }

            // Failures are ignored, so the labels keep whatever they last showed, which is the
            // layout text if nothing has loaded yet.
            @Override
            public void onError() {

            }
        });

    }

    /**
     * The tips icons and buttons share the same dispatcher; each id needs a matching case in
     * onClickEvent to do anything.
     */
    private void initView() {
        goBack.setOnClickListener(CentsActivity.this);
        centsCkeckCentsRecord.setOnClickListener(CentsActivity.this);
        rightImg.setOnClickListener(CentsActivity.this);
        centsTixian.setOnClickListener(CentsActivity.this);
        centsYinhangka.setOnClickListener(CentsActivity.this);
        centsCkeckCentsMonthRecord.setOnClickListener(CentsActivity.this);
        tips1.setOnClickListener(this);
        tips2.setOnClickListener(this);
        tips3.setOnClickListener(this);
    }

    @Override
    public void onClickEvent(View view) {
        // The record and bill cases pass rebateId and accountType as they currently are, which may
        // still be null if no reply has arrived yet.
        switch (view.getId()) {
            case R.id.go_back://返回键事件
                finish();
                break;
            case R.id.right_img://提现记录
                DepositRecordActivity.startDepositRecordActivity(CentsActivity.this);
                break;
            case R.id.tips1://显示总额帮助
                showDescribe(0);
                break;
            case R.id.tips2://余额帮助
                showDescribe(1);
                break;
            case R.id.tips3://可提现余额帮助
                showDescribe(2);
                break;
            case R.id.cents_tixian://提现
                showChoice();
                break;
            case R.id.cents_yinhangka://银行卡
                MineBankCardsActivity.startMineBankCardsActivity(CentsActivity.this,false);
                break;
            case R.id.cents_ckeck_cents_record://查看分润记录
               // The record screen needs both the rebate id and the account type from the last
               // reply.
               CentsRecordActivity.startCentsRecordActivity(CentsActivity.this,rebateId,accountType);
                break;
            case R.id.cents_ckeck_cents_month_record://月账单
                RebateBillActivity.startRebateBillAct(CentsActivity.this,accountType);
                break;
        }
    }
    /**
     * 提现选择对话框*/
    private  void showChoice(){
        // Builds the withdraw choice dialog from a custom layout. It offers buy, apply for a
        // membership card, withdraw, and cancel.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.layout_tixian,null);
        // The dialog is created before the listeners are wired so each anonymous listener can
        // capture the final alertDialog and dismiss it.
        final AlertDialog alertDialog = builder.create();
        //0立即购买 1去办理 2去提现 3取消

        TextView tv_purchase = (TextView) view.findViewById(R.id.tv_purchase);
        TextView tv_handleCard = (TextView) view.findViewById(R.id.tv_handle_card);
        TextView tv_withDraw = (TextView) view.findViewById(R.id.tv_withdraw);
        TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        tv_purchase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /**
                 * 立即购买
                 */
                        alertDialog.dismiss();
                        // This screen is closed first. Then MainActivity, obtained through the
                        // FactoryFragment singleton, is switched to the classify fragment and its
                        // tab is checked so the tab matches the page shown.
                        CentsActivity.this.finish();
                        MainActivity mainActivity = FactoryFragment.getInstacne().getFragmentActivity();
                        mainActivity.ff.changeToFragment(FactoryFragment.FRAG_TYPE.FRAG_CLASSIFY);
                        mainActivity.home_classify.setChecked(true);
            }
        });

        tv_handleCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /**
                 * 去办理会员卡
                 */
                alertDialog.dismiss();
                // Opens VipServiceActivity, while this screen stays in the back stack.
                Intent intent = new Intent(CentsActivity.this,VipServiceActivity.class);
                startActivity(intent);

            }
        });

        tv_withDraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /**
                 * 去提现
                 */
                alertDialog.dismiss();
                // The deposit screen opens only if a reply has been parsed and its message is
                // non-null; otherwise tapping withdraw just closes the dialog.
                if (myCentsBean!=null&&myCentsBean.getMessage()!=null){
                    if(myCentsBean.getObject()!=null&&myCentsBean.getObject().getRebate()!=null){
                        /**
                         * 可提现余额
                         */
                        if (myCentsBean.getObject().getRebate().getAvailable()!=null&&
                                !"".equals(myCentsBean.getObject().getRebate().getAvailable())){
                            // The raw available string from the reply is passed, not the formatted
                            // label text. A reply with no rebate or an empty amount sends "0"
                            // instead.
                            DepositActivity.startDepositAcitivty(CentsActivity.this,myCentsBean.getObject().getRebate().getAvailable(),accountType);
                        }else{
                            DepositActivity.startDepositAcitivty(CentsActivity.this,"0",accountType);
                        }
                    }else{
                        DepositActivity.startDepositAcitivty(CentsActivity.this,"0",accountType);
                    }

                }
            }
        });

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /**
                 * 取消
                 */
                alertDialog.dismiss();
            }
        });
        // The custom view is attached to the already-created dialog and must be set before show.
        alertDialog.setView(view);
        alertDialog.show();
    }
    /**
     * 分润总额和余额说明对话框
     */
    private void showDescribe(int type) {
        // Builds a help dialog whose text depends on type: 0 for the total, 1 for the remaining
        // balance, 2 for the withdrawable balance. Any other value leaves the layout's own text in
        // tv_detail.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.fenrun_introduce,null);
        final AlertDialog alertDialog = builder.create();
        TextView tv_detail = (TextView) view.findViewById(R.id.tv_detail);
        TextView tv_know = (TextView) view.findViewById(R.id.tv_know);
        if (type == 0){
            tv_detail.setText("分润总额:用户至注册起得到的所有分润额度累积,包含分润余额和可提现余额.");
        }
        if (type == 1){
            tv_detail.setText("分润余额:当前用户账户拥有分润余额.");
        }
        if (type == 2){
            tv_detail.setText("可提现余额:当前用户账户拥可支配余额.");
        }

        // The confirm label only closes the dialog.
        tv_know.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /**
                 * 我知道了
                 */
                alertDialog.dismiss();
            }
        });
        alertDialog.setView(view);
        alertDialog.show();
    }
}
