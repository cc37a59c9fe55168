/*
 * Shows the order-confirmation screen for a list of cart items passed in the launching Intent,
 * then submits the order. On start it fetches the user's coupon and card counts with the point
 * balance, and also the delivery address, cart amount and shipping fee. The shown total, minus its
 * leading currency sign, is the running payable amount. The coupon picker, experience-card picker,
 * address picker and points toggle each read it back and rewrite it, together with the shared
 * fields totalPrice (goods part), dfee (remaining fee) and notReferenceMoney. Commit sends that
 * total with the chosen discounts and invoice data, then opens payment, or for a zero total
 * settles through a second request.
 */
package com.DrameZa.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.DrameZa.R;
import com.DrameZa.adapter.EditOderGoodsdapter;
import com.DrameZa.base.BaseActivity;
import com.DrameZa.base.BaseBean;
import com.DrameZa.bean.AllAmountBean;
import com.DrameZa.bean.ConfirmOrderBean;
import com.DrameZa.bean.SaveOrderResultBean;
import com.DrameZa.bean.ShoppingCartBean;
import com.DrameZa.event.EventRefreshCenterFragment;
import com.DrameZa.utils.HttpUtils;
import com.DrameZa.views.ListViewForScrollView;
import com.DrameZa.views.togglebutton.ToggleButton;

import de.greenrobot.event.EventBus;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Registered as the checked-change listener for four check boxes, though only the two invoice
 * boxes have cases in onCheckedChanged.
 */
public class EditOrderActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {

    @Bind(R.id.title_left_img)
    ImageView titleLeftImg;
    @Bind(R.id.home_search)
    EditText homeSearch;
    @Bind(R.id.title_right_img)
    ImageView titleRightImg;
    @Bind(R.id.id_title)
    LinearLayout idTitle;
    @Bind(R.id.tv_amount)
    TextView tvAmount;
    @Bind(R.id.ll_experience_card)
    LinearLayout llExperienceCard;
    @Bind(R.id.lv_goods)
    ListViewForScrollView lvGoods;
    @Bind(R.id.tv_fee)
    TextView tvFee;
    @Bind(R.id.tv_total)
    TextView tvTotal;
    @Bind(R.id.cb_single)
    CheckBox cbSingle;
    @Bind(R.id.tv_invoice_title)
    EditText tvInvoiceTitle;
    @Bind(R.id.cb_company)
    CheckBox cbCompany;
    @Bind(R.id.tv_message)
    EditText tvMessage;
    @Bind(R.id.bt_commit_order)
    Button btCommitOrder;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_phone)
    TextView tvPhone;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.ll_name_phone)
    LinearLayout llNamePhone;
    @Bind(R.id.tv_amount1)
    TextView tvAmount1;
    @Bind(R.id.tv_amount2)
    TextView tvAmount2;
    @Bind(R.id.ll_coupon_card)
    LinearLayout llCouponCard;
    @Bind(R.id.ll_address)
    LinearLayout llAddress;
    @Bind(R.id.title_name)
    TextView titleName;
    @Bind(R.id.tv_youhui)
    TextView tvYouhui;
    @Bind(R.id.tv_fee_rule)
    TextView tvFeeRule;
    @Bind(R.id.tg_switch)
    ToggleButton tgSwitch;
    @Bind(R.id.tv_rule)
    TextView tvRule;
    @Bind(R.id.cb_red_package)
    CheckBox cbRedPackage;
    @Bind(R.id.tv_hongbao_money)
    TextView tvHongbaoMoney;
    @Bind(R.id.cb_experience_card)
    CheckBox cbExperienceCard;
    @Bind(R.id.tv_experience_card)
    TextView tvExperienceCard;
    @Bind(R.id.tv_experience_card_money)
    TextView tvExperienceCardMoney;
    @Bind(R.id.tv_reference_card)
    TextView tvReferenceCard;
    @Bind(R.id.tv_reference_card_money)
    TextView tvReferenceCardMoney;
    @Bind(R.id.title_right_text)
    TextView titleRightText;
    /**
     * Coupon count from the server; while it is zero the coupon row refuses to open the picker.
     */
    private int couponsCount;
    private int experienceCardCount;
    EditOderGoodsdapter adapter;
    /**
     * Set from the coupon picker result; together with isSatisfy it blocks opening the
     * experience-card picker.
     */
    private boolean isUsed616=false;
    ArrayList<ShoppingCartBean.ObjectEntity.CardItemListEntity> dataList;
    /**
     * Becomes true once getData receives an address, and commitOrder runs only when it is true.
     */
    boolean isHasAddress;
    private boolean isSatisfy;//购物车是否满足616新用户
    private boolean canUseCoupon;//购物车所有商品是否都可使用代金券


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_order);
        ButterKnife.bind(this);
        // The cart items arrive as a parcelable list under "list"; the loops that follow call
        // size() on it, so this extra must be present.
        dataList = getIntent().getParcelableArrayListExtra("list");
        // Both flags are computed once here and forwarded unchanged to the coupon picker.
        isSatisfy = isSatisfy();
        canUseCoupon = canUseCoupon();
        llAddress.setOnClickListener(this);
        btCommitOrder.setOnClickListener(this);
        llExperienceCard.setOnClickListener(this);
        // init runs before the requests so that notReferenceMoney is summed and the row listeners
        // are set.
        init();
        getAllAmount();
        getData(true);
    }

    /**
     * True as soon as any item has Res5 equal to "1"; an empty list gives false.
     */
    private boolean isSatisfy() {
        boolean is616New_Active = false;
        for (int i = 0; i <dataList.size() ; i++) {
            //订单中有的商品满足616活动需要
            String SATISFY_616NEW_ACTIVE = "1";
            if (SATISFY_616NEW_ACTIVE.equals(dataList.get(i).getRes5())) {
                is616New_Active = true;
                break;
            }
        }
        return is616New_Active;
    }


    /**
     * True only if every item's Res2 equals the fixed value below; the first mismatch stops the
     * loop, and an empty list gives true.
     */
    private boolean canUseCoupon() {
        boolean can = true;
        for (int i = 0; i <dataList.size() ; i++) {
            String CAN_USE_COUPON = "333211530528770";
            if (!CAN_USE_COUPON.equals(dataList.get(i).getRes2())) {
                can = false;
                break;
            }
        }
        return can;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void init() {
        titleLeftImg.setOnClickListener(this);
        llCouponCard.setOnClickListener(this);
        tgSwitch.setOnClickListener(this);
        titleRightImg.setVisibility(View.INVISIBLE);
        titleName.setText("填写订单");
        // With an empty list no adapter is set and notReferenceMoney stays 0.
        if (dataList.size()!=0){
            adapter = new EditOderGoodsdapter(this,dataList);
            lvGoods.setAdapter(adapter);
            // Sums price times quantity for items whose IsDjvoucher is "n"; this sum is later
            // subtracted before the coupon picker sees the total. Example: 2 items at "15.5" add
            // 31.0. The price is parsed from text, so a non-numeric price throws here.
            for (ShoppingCartBean.ObjectEntity.CardItemListEntity temp : dataList) {
                if ("n".equals(temp.getIsDjvoucher())) {
                    notReferenceMoney += temp.getBuyCount() * Double.parseDouble(temp.getPrice());
                }
            }
            Log.v("hb","totalPrice="+totalPrice);
        }
        // The red-package and experience-card boxes have no case in onCheckedChanged; the coupon
        // row reads only the red-package box's checked state.
        cbRedPackage.setOnCheckedChangeListener(this);
        cbExperienceCard.setOnCheckedChangeListener(this);
        cbSingle.setOnCheckedChangeListener(this);
        cbCompany.setOnCheckedChangeListener(this);
    }

    //显示所有券和优惠
    private void getAllAmount() {
        HashMap<String, String> params = new HashMap<>();
        params.put("accountId", getUserInfo().getAccountId());
        HttpUtils.post("https://shop.example/mall/mineFront/findPrivilegeCountForOrder", params, new HttpUtils.HttpListener() {
            @Override
            public void onSuccess(String response) {
                AllAmountBean bean = gs.fromJson(response, AllAmountBean.class);
                if (bean.isResult()) {
                    couponsCount = bean.getObject().getCouponsCount();
                    experienceCardCount = bean.getObject().getExperienceCardCount();
                    tvAmount1.setText(bean.getObject().getCouponsCount() + "张");
                    tvAmount2.setText(bean.getObject().getExperienceCardCount() + "张");
                    tvYouhui.setText("积分余额:" + bean.getObject().getScore());
                    score = bean.getObject().getScore();
                    ori_score=bean.getObject().getScore();
                }
            }

            @Override
            public void onError() {

            }
        });
    }

    String fee;//运费
    /**
     * Fetches the address and cart figures for addressId, which is empty on the first call. With
     * flag true it also loads the amount and fee into totalPrice, dfee and the total. Address
     * refreshes pass false, so applied discounts and the points toggle keep their figures.
     */
    private void getData(final boolean flag) {
        Log.v("hb", "确认订单url=" + "https://shop.example/mall/cartFront/getCartFeeAddFavorable?accountId=" + getUserInfo().getAccountId() + "&terminal=android&versionCode=" + getVersionCode() + "&addresId=" + addressId);
        HashMap<String, String> params = new HashMap<>();
        params.put("accountId", getUserInfo().getAccountId());
        params.put("terminal", "android");
        params.put("versionCode", getVersionCode() + "");
        params.put("addresId", addressId);
        HttpUtils.post("https://shop.example/mall/cartFront/getCartFeeAddFavorable", params, new HttpUtils.HttpListener() {
            @Override
            public void onSuccess(String response) {
                Log.v("hb","结果:"+response);
                ConfirmOrderBean confirmOrderBean = gs.fromJson(response, ConfirmOrderBean.class);
                if (confirmOrderBean.isResult()) {
                    // A missing address leaves isHasAddress as it was.
                    if (confirmOrderBean.getObject().getAddress() == null) {
                        llNamePhone.setVisibility(View.GONE);
                        tvAddress.setText("请填写收货地址");
                    } else {
                        isHasAddress = true;
                        llNamePhone.setVisibility(View.VISIBLE);
                        tvName.setText(confirmOrderBean.getObject().getAddress().getReceiveName());
                        tvPhone.setText(confirmOrderBean.getObject().getAddress().getTelephone());
                        tvAddress.setText(confirmOrderBean.getObject().getAddress().getAddressName());
                        // Keeps the server's address id so that commitOrder and later refreshes
                        // send it.
                        addressId=confirmOrderBean.getObject().getAddress().getAddressId();
                    }
                    if (flag) {
                        // The fee rule text is replaced only when the server sends one.
                        if (confirmOrderBean.getObject().getCartInfo().getUpdator() != null) {
                            tvFeeRule.setText(confirmOrderBean.getObject().getCartInfo().getUpdator());
                        }
                        double ext = Double.parseDouble(confirmOrderBean.getObject().getCartInfo().getAmount());
                        oriMoney = ext;
                        fee = confirmOrderBean.getObject().getCartInfo().getFee();
                        tvFee.setText("￥" + new DecimalFormat("#0.00").format(Double.parseDouble(fee)));
                        dfee = Double.parseDouble(fee);
                        // The amount includes the fee: totalPrice holds the goods part and dfee
                        // the fee. Example: amount "120.00" and fee "10" give totalPrice 110, dfee
                        // 10, and ￥120.00 shown.
                        totalPrice = ext - dfee;
                        tvTotal.setText("￥" + new DecimalFormat("#0.00").format(ext));
                    }
                } else {
                    showToast(confirmOrderBean.getMessage());
                }
            }

            @Override
            public void onError() {
                showToast("服务器异常");
            }
        });
    }
    /**
     * Goods part of the payable total, without the fee still owed in dfee. The points toggle
     * rebuilds the shown total as totalPrice + dfee, and each applied discount lowers it.
     */
    double totalPrice=0;
    double oriMoney = 0;//总金额
    double packetMoney = 0;//红包币
    double notReferenceMoney = 0;//不可使用代金券的商品金额
    double experienceMoney = 0;//体验卡可抵用金额
    double referenceMoney = 0;//抵用券金额

    /**
     * flag1 marks an applied coupon and flag2 an applied experience card. Each blocks a second
     * pick of its kind, and flag2 is also sent to the coupon picker.
     */
    boolean flag1 = false;
    boolean flag2 = false;

    @Override
    public void onClickEvent(View view) {
        switch (view.getId()) {
            case R.id.ll_address:
                Intent intent=new Intent(this,ManageAddressActivity.class);
                // The reply is matched in onActivityResult by result code 301, not by this request
                // code.
                startActivityForResult(intent,300);
                break;

            case R.id.ll_coupon_card:
                // Nothing happens while the total text is empty.
                if (!TextUtils.isEmpty(tvTotal.getText())){
                    if (couponsCount == 0) {
                        showToast("您没有可供选择的代金券");
                        return;
                    }
                    if (cbRedPackage.isChecked()) {
                        showToast("红包和代金券只能选择一个支付哦!");
                        return;
                    }

                    // The total is read back from the label by dropping its first character, the
                    // currency sign.
                    String money = tvTotal.getText().toString().trim().substring(1, tvTotal.getText().toString().trim().length());
                    double dMoney = Double.parseDouble(money);
                    if (Double.parseDouble(money)==0){
                        showToast("支付金额为0,请直接提交订单");
                        return;
                    }
                    if (flag1){
                        showToast("您已经选择过代金券");
                        return;
                    }
                    // The coupon picker gets only the part of the total that coupons may cover.
                    // Example: a total of ￥120.00 with notReferenceMoney 31 sends 89.0.
                    dMoney-=notReferenceMoney;
                    Intent intent1=new Intent(this,CouponActivityForPay.class);
                    intent1.putExtra("money",dMoney);
                    intent1.putExtra("list",dataList);
                    intent1.putExtra("flag2",flag2);
                    intent1.putExtra("isSatisfy",isSatisfy);
                    intent1.putExtra("canUseCoupon",canUseCoupon);
                    // The picker's answer is handled under result code 201.
                    startActivityForResult(intent1,200);
                }

            break;
            case R.id.ll_experience_card:
                if (!TextUtils.isEmpty(tvTotal.getText())){
                    String money1 = tvTotal.getText().toString().trim().substring(1, tvTotal.getText().toString().trim().length());
                    if (Double.parseDouble(money1)==0){
                        showToast("支付金额为0,请直接提交订单");
                        return;
                    }
                    if (flag2){
                        showToast("您已经选择过体验卡");
                        return;
                    }
                    // A used 616 coupon blocks the experience card only when the cart qualifies
                    // for that offer.
                    if (isUsed616&&isSatisfy){
                        showToast("616首次使用减75活动不能与体验卡同时享用");
                        return;
                    }
                    Intent intent2=new Intent(this,ExperienceActivityForPay.class);
                    // The picker gets the whole shown total, and its reply is handled under result
                    // code 101.
                    intent2.putExtra("amount",Double.parseDouble(tvTotal.getText().toString().trim().substring(1, tvTotal.getText().toString().trim().length())));
                    startActivityForResult(intent2,100);
                }

                break;
            case R.id.tg_switch:
                if (!TextUtils.isEmpty(tvTotal.getText())){
                    String money = tvTotal.getText().toString().trim().substring(1, tvTotal.getText().toString().trim().length());
                    double money2 = Double.parseDouble(money);
                    // Turning points off adds the amount they covered (dikoujifen) back to the fee
                    // and restores the shown balance. It also zeroes score, so no points are sent.
                    if (tgSwitch.isToggleOn()){
                        tgSwitch.setToggleOff();
                        dfee +=dikoujifen;
                        tvFee.setText("￥" + new DecimalFormat("#0.00").format(dfee));
                        tvRule.setText("");
                        tvYouhui.setText("积分余额:" + ori_score);
                        score=0;
                        tvTotal.setText("￥"+new DecimalFormat("#0.00").format(totalPrice + dfee));
                    }else{
                        if (dfee!=0){
                            //因为有运费 所以先抵扣积分 执行操作
                            tgSwitch.setToggleOn();
                            String okney = tvTotal.getText().toString().trim().substring(1, tvTotal.getText().toString().trim().length());
                            double realMoney = Double.parseDouble(okney);

                            // 100 points cover one unit of fee, so the fee times 100 is compared
                            // with the point balance.
                            if ((dfee * 100) > (double) ori_score) {
                                //积分不足以抵扣全部运费
                                dikoujifen=ori_score/100.00;
                                if ((totalPrice + dfee )!= 0) {
                                    tvTotal.setText("￥" + new DecimalFormat("#.00").format(totalPrice + dfee - ori_score / 100.00));
                                }
                                tvRule.setText("可抵" + new DecimalFormat("#0.00").format(ori_score / 100.00));
                                Log.v("hb", "抵扣后的钱:" + (dfee - ori_score / 100.00)+ "前:"+dfee + "后:"+ori_score / 100.00);

                                if (!(""+(dfee - ori_score / 100.00)).startsWith("0")){
                                    tvFee.setText("￥" +new DecimalFormat("#0.00").format(dfee - ori_score / 100.00));
                                }else {
                                    tvFee.setText("￥" +new DecimalFormat("0.00").format(dfee - ori_score / 100.00));
                                }
                                dfee=dfee-ori_score / 100.00;
                                tvYouhui.setText("积分余额:"+0);
                                score=ori_score;

                            } else {
                                    // Full cover spends only the points the fee needs. Example:
                                    // dfee 10 and ori_score 1500 leave a balance of 500, with
                                    // score 1000, fee 0.00 and the total equal to totalPrice.
                                    dikoujifen=dfee;
                                    Log.v("hb","抵扣积分:"+dikoujifen);
                                    tvYouhui.setText("积分余额:" + (ori_score - dfee * 100));
                                    score=dfee * 100;
                                    Log.v("hb", "积分1????=" + score);
                                    tvFee.setText("￥0.00元");
                                    tvRule.setText("可抵" + new DecimalFormat("#0.00").format(dfee));
                                    tvTotal.setText("￥"+new DecimalFormat("#0.00").format(totalPrice));
                                    dfee = 0;
                                }

                        }else{
                            //没有运费
                            tgSwitch.setToggleOff();
                            // With no fee left the switch is put back off and no points are used.
                            showToast("运费为0");
                        }
                    }
                }

                break;
            case R.id.bt_commit_order:
                // An order can be sent only after an address has loaded.
                if (isHasAddress){
                    commitOrder();
                }else{
                    showToast("请先去填写收货地址");
                }
                break;
            case R.id.title_left_img:
                finish();
                break;
        }
    }

    /**
     * Validates the invoice input, then posts the order using the shown total as the payment.
     * Validation runs before the double-click check, so rejected attempts do not start the
     * one-second window.
     */
    private void commitOrder() {
        String money = tvTotal.getText().toString().trim().substring(1, tvTotal.getText().toString().trim().length());
        String otherRequiment = tvMessage.getText().toString().trim();
        String invoiceContent = tvInvoiceTitle.getText().toString().trim();
        if (TextUtils.isEmpty(otherRequiment)) {
            otherRequiment = "";
        }

        // A checked invoice box needs a title of two or more characters; the two empty checks give
        // type-specific messages first.
        if (cbCompany.isChecked()&&TextUtils.isEmpty(invoiceContent)){
            showToast("请填写单位名称");
            tvInvoiceTitle.requestFocus();
            return;
        }
        if (cbSingle.isChecked()&&TextUtils.isEmpty(invoiceContent)){
            showToast("请填写个人名称");
            tvInvoiceTitle.requestFocus();
            return;
        }
        if (cbCompany.isChecked()||cbSingle.isChecked()){
            if (invoiceContent.length() < 2) {
                showToast("请填写合法的发票抬头,两个字符以上");
                return;
            }
        }
        // Returns with no request if the last accepted commit was under one second ago; the
        // progress dialog is not shown in that case.
        if (isFastDoubleClick()) {
            return;
        }

        showProgressDialog();
        double payMoney = Double.parseDouble(money);
        Log.v("hb", "money=" + realMoney);
        double pTotal = 0;
        //ptotal为支付金额减去运费
        if ((payMoney - dfee) >= 0) {
            pTotal = payMoney - dfee;
        }
        // With points off, no points are sent, even though getAllAmount put the balance into
        // score.
        if (!tgSwitch.isToggleOn()) {
            score=0;
        }

        // The card relation from the picker is sent only when a nonzero card value was applied.
        if (!flag2) {
            accountExperienxe = "";
        }
        if (cbCompany.isChecked()||cbSingle.isChecked()){
            invoiceIs="1";
        }else {
            invoiceIs="0";
        }
        StringBuilder sb=new StringBuilder();
        // Joins the Res4 values of all items with commas and keeps a trailing comma, e.g. "a,b,".
        for (ShoppingCartBean.ObjectEntity.CardItemListEntity bean:dataList) {
            sb.append(bean.getRes4()+",");
        }
        String skuId = sb.toString();
        Log.v("hb", "url=" + "https://shop.example/mall/orderFront/insertAndPay?accountId=" + getUserInfo().getAccountId() +
                "&otherRequirement=好" +
                "&fee=" + dfee +
                "&ptotal=" + pTotal +
                "&useExperienceCard=" + accountExperienxe +
                "&usePacketCard=" + accountPacket +
                "&couponsId=" + couponsId +
                "&score=" + score +
                "&versionCode=" + getVersionCode() +
                "&terminal=android" +
                "&invoiceIs=" + invoiceIs +
                "&invoiceTyep=" + invoiceTyep +
                "&invoiceContent=" + invoiceContent +
                "&skuIds=" + skuId +
                "&addresId=" + addressId);

        HashMap<String, String> params = new HashMap<>();
        params.put("accountId", getUserInfo().getAccountId());
        params.put("otherRequirement",otherRequiment);
        params.put("fee", dfee+"");
        params.put("ptotal", pTotal+"");
        params.put("useExperienceCard", accountExperienxe);
        params.put("usePacketCard", accountPacket);
        params.put("couponsId", couponsId);
        params.put("score",score+"");
        params.put("versionCode",getVersionCode()+"");
        params.put("terminal","android");
        params.put("invoiceIs",invoiceIs);
        params.put("invoiceTyep",invoiceTyep);
        params.put("invoiceContent",invoiceContent);
        params.put("addresId",addressId);
        params.put("skuIds",skuId);
        HttpUtils.post("https://shop.example/mall/orderFront/insertAndPay", params, new HttpUtils.HttpListener() {
            @Override
            public void onSuccess(String response) {
                Log.e("Edio-onSuccess", response);
                SaveOrderResultBean bean = gs.fromJson(response, SaveOrderResultBean.class);
                // If there is no object holding an AliPayObj, the order is treated as failed, and
                // a true result shows a generic server error.
                if (bean.getObject() != null && bean.getObject().getAliPayObj() != null) {
                    if (bean.isResult()) {
                        String money = tvTotal.getText().toString().trim().substring(1, tvTotal.getText().toString().trim().length());
                        // A zero total skips the payment screen: the order is settled with the
                        // UnionPayObj order id, and the progress dialog stays up until
                        // preferencePay ends.
                        if (Double.parseDouble(money)==0) {
                            preferencePay(bean.getObject().getUnionPayObj().getOrderId());
                        } else {
                            dismissProgressDialog();
                            Intent intent = new Intent(EditOrderActivity.this, PayActivity.class);
                            intent.putExtra("bean", bean.getObject());
                            // payMoney is the total as it was parsed before the request.
                            intent.putExtra("money", payMoney);
                            startActivity(intent);
                            // Both a sticky and a normal refresh event are posted, so subscribers
                            // that register later also receive the sticky one.
                            EventBus.getDefault().postSticky(new EventRefreshCenterFragment("刷新"));
                            //刷新购物车界面
                            EventBus.getDefault().post(new EventRefreshCenterFragment("刷新"));
                            finish();
                        }
                    } else {
                        dismissProgressDialog();
                        showToast(bean.getMessage());
                    }
                } else {
                    dismissProgressDialog();
                    showToast(bean.isResult() ? "服务器异常" : bean.getMessage());
                }
            }

            @Override
            public void onError() {
                showToast("服务器异常");
                dismissProgressDialog();


            }
        });
    }

    /**
     * Settles a zero-amount order by its id and opens the result screen with "y" or "n". Only
     * success closes this screen and posts the refresh events; an error shows a toast and opens
     * nothing.
     */
    private void preferencePay(String orderId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("orderId", orderId);
        params.put("accountId", getUserInfo().getAccountId());
        params.put("type", "");
        params.put("versionCode", "" + getVersionCode());
        params.put("terminal", "android");
        HttpUtils.post("https://shop.example/mall/orderFront/preferentialPay", params, new HttpUtils.HttpListener() {
            @Override
            public void onSuccess(String response) {
                Log.v("hb", "优惠支付response=" + response);

                dismissProgressDialog();
                BaseBean baseBean = gs.fromJson(response, BaseBean.class);
                if (baseBean.result) {
                    showToast("支付成功");
                    finish();
                    EventBus.getDefault().postSticky(new EventRefreshCenterFragment("刷新"));
                    //刷新购物车界面
                    EventBus.getDefault().post(new EventRefreshCenterFragment("刷新"));

                    Intent intent = new Intent(EditOrderActivity.this, PayResultActivity.class);
                    intent.putExtra("status", "y");
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(EditOrderActivity.this, PayResultActivity.class);
                    intent.putExtra("status", "n");
                    startActivity(intent);
                }
            }

            @Override
            public void onError() {
                showToast("服务器异常");
                dismissProgressDialog();
            }
        });
    }

    long lastClickTime;
    @Override
    public boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        if (0 < timeD && timeD < 1000) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    /**
     * invoiceIs is set at commit from the two boxes. invoiceTyep is "1" for a personal title and
     * "2" for a company, and unchecking a box keeps the last value.
     */
    String invoiceIs = "0";
    String invoiceTyep = "1";

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.cb_single:
                // Checking one box unchecks the other, which reenters this method with isChecked
                // false and makes no change.
                if (isChecked) {
                    tvInvoiceTitle.setHint("请输入个人名称");
                    cbCompany.setChecked(false);
                    invoiceTyep = "1";
                }

                break;
            case R.id.cb_company:
                if (isChecked) {
                    tvInvoiceTitle.setHint("请输入单位名称");
                    cbSingle.setChecked(false);
                    invoiceTyep = "2";
                }
                break;
        }
    }


    double experienceRemainAmount;
    double ori_total_money;
    /**
     * Fee still owed after points and discounts; it is sent as fee and subtracted from the total
     * to get ptotal.
     */
    double dfee=0;//抵用后的fee
    /**
     * Points to spend: the balance after load, then what the toggle uses, and 0 once the toggle is
     * off.
     */
    double score=0;//可抵用的积分money
    int tempScore;
    /**
     * Point balance from the server, left unchanged after load.
     */
    int ori_score=0;
    String accountPacket = "";//红包
    String accountExperienxe = "";
    String couponsId="";
    /**
     * Fee amount covered by points, added back to dfee when the toggle is turned off.
     */
    double dikoujifen=0;//记录抵扣积分
    String addressId="";
    double realMoney=0;


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Experience card: the value and relation are stored first. A zero value shows "0.00" and
        // returns with flag2 still false.
        if (resultCode == 101&&data!=null) {
            experienceMoney = data.getDoubleExtra("money", 0);
            accountExperienxe = data.getStringExtra("relation");
            tvExperienceCardMoney.setVisibility(View.VISIBLE);
            tvExperienceCardMoney.setText("可抵:" + new DecimalFormat("#0.00").format(experienceMoney));
            if (experienceMoney != 0) {
                flag2 = true;
            } else {
                return;
            }
            String money = tvTotal.getText().toString().trim().substring(1, tvTotal.getText().toString().trim().length());
            double realmoney = Double.parseDouble(money);
            // If the card leaves goods value above the fee, only totalPrice drops; otherwise what
            // is left of the total becomes the fee. Example: a total of 114 with dfee 4 and a card
            // of 112 gives totalPrice 0, dfee 2 and a total of 2.00. A card that covers the whole
            // total zeroes both parts.
            if (realmoney - experienceMoney > 0) {
                Log.v("hb", "111");
                if (realmoney  -dfee - experienceMoney > 0) {
                    totalPrice-= experienceMoney;
                    tvTotal.setText("￥" + new DecimalFormat("#0.00").format(realmoney - experienceMoney));
                } else {
                    totalPrice=0;
                    tvTotal.setText("￥" + new DecimalFormat("#0.00").format(realmoney - experienceMoney));
                    dfee=realmoney-experienceMoney;
                    tvFee.setText("￥" + new DecimalFormat("#0.00").format(dfee));
                }
            } else {
                //此时金额为0
                totalPrice = 0;
                Log.v("hb", "222");
                tvFee.setText("￥0.00");
                tvTotal.setText("￥0.00");
                dfee=0;
            }
                // The card also shrinks the coupon-excluded part, floored at 0. Example: 31 minus
                // 20 leaves 11.
                if (notReferenceMoney - experienceMoney> 0) {
                    notReferenceMoney -= experienceMoney;
                    Log.v("hb","11111===notReferenceMoney="+notReferenceMoney);
                } else {
                    notReferenceMoney = 0;
                    Log.v("hb", "22222===notReferenceMoney=" + notReferenceMoney);
                }



        }
        // Coupon: a zero value returns before any change to the totals, though isUsed616 is stored
        // even then.
        if (resultCode==201&&data!=null){
            isUsed616=data.getBooleanExtra("isUsed616",false);
            referenceMoney=data.getDoubleExtra("money",0);
            if (referenceMoney!=0){
                flag1=true;
            }else{
                return;
            }
            // A nonempty id string loses its last character before it is stored.
            if (data.getStringExtra("couponsId").equals("")) {
                couponsId = "";
            }else{
                couponsId = data.getStringExtra("couponsId").substring(0, data.getStringExtra("couponsId").length() - 1);
            }


            Log.v("hb","couponsId="+couponsId);
            tvReferenceCardMoney.setVisibility(View.VISIBLE);
            tvReferenceCardMoney.setText("可抵:"+new DecimalFormat("#0.00").format(referenceMoney));
            String money = tvTotal.getText().toString().trim().substring(1, tvTotal.getText().toString().trim().length());
            double realmoney=Double.parseDouble(money);
            Log.v("hb","传过来的钱:"+referenceMoney);
            // Three cases: the coupon fits within the coupon-eligible goods above the fee, it cuts
            // into the fee, or it reaches past that part and dfee becomes 0. Example of the middle
            // case: a total of 114 with notReferenceMoney 0, dfee 4 and a coupon of 112 gives dfee
            // 4 - (112 - 110) = 2 and a total of 2.00.
            if (realmoney-referenceMoney>0) {
              if (realmoney-notReferenceMoney-referenceMoney>0) {
                  if (realmoney-notReferenceMoney-referenceMoney- dfee >0) {
                      Log.v("hb", "11111");
                      totalPrice-= referenceMoney;
                      tvTotal.setText("￥" + new DecimalFormat("#0.00").format(realmoney - referenceMoney));
                  }else {
                      Log.v("hb", "22222");
                      totalPrice-=referenceMoney;
                      tvTotal.setText("￥" + new DecimalFormat("#0.00").format(realmoney - referenceMoney));
                      dfee=dfee-(referenceMoney-(realmoney-notReferenceMoney-dfee));
                      tvFee.setText("￥" +new DecimalFormat("#0.00").format(dfee));
                  }
              }else{
                  Log.v("hb","1112");
                  totalPrice-=referenceMoney;
                  tvTotal.setText("￥" + new DecimalFormat("#0.00").format(realmoney - referenceMoney));
                  dfee=0;
                  tvFee.setText("￥" +"0.00");
              }
            }else{
                totalPrice=0;
                Log.v("hb", "222");
                //金额为0
                dfee=0;
                tvTotal.setText("￥0.00");
                tvFee.setText("￥0.00");
            }
        }
        // Address picker: the new id, if any, is stored, and getData(false) reloads only the
        // address, even when no data came back.
        if (resultCode==301){
            if (data!=null){
                addressId=data.getStringExtra("addressId");
            }
            getData(false);
        }
    }


}
