/*
 * Shows the details of one order that the caller passes in as a serialized list record, then
 * fetches the full order from the server and fills the screen with it. onCreate reads the record
 * and sets which rows and buttons are visible by order type. init then posts the order id and,
 * when the response arrives, fills the address, invoice, message, time and price rows and sets the
 * status field. The shared status and type fields decide what the second button does: paying
 * through getPayObject, a reminder toast, confirming receipt through querenshouhuo, or opening the
 * comment screen. Until the detail response sets status, a tap on that button does nothing.
 */
package com.DrameZa.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.DrameZa.R;
import com.DrameZa.adapter.ItemIndentDetailsAdapter;
import com.DrameZa.base.BaseActivity;
import com.DrameZa.base.BaseApplication;
import com.DrameZa.bean.IndentDetailsBean;
import com.DrameZa.bean.SaveOrderResultBean;
import com.DrameZa.bean.UserIndtentAllBean;
import com.DrameZa.utils.HttpUtils;
import com.DrameZa.views.ListViewForScrollView;

import java.text.DecimalFormat;
import java.util.HashMap;

public class IndentDetailsActivity extends BaseActivity {
    @Bind(R.id.go_back)
    ImageView goBack;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.right_img)
    ImageView rightImg;
    @Bind(R.id.showhuoren)
    TextView showhuoren;
    @Bind(R.id.shoujianrennub)
    TextView shoujianrennub;
    @Bind(R.id.shouhuodizhi)
    TextView shouhuodizhi;
    @Bind(R.id.indent_details_listview)
    ListViewForScrollView indentDetailsListview;
    @Bind(R.id.indent_details_num)
    TextView indentDetailsNum;
    @Bind(R.id.indent_details_zhuangtai)
    TextView indentDetailsZhuangtai;
    @Bind(R.id.xiadanshijian)
    TextView xiadanshijian;
    @Bind(R.id.wanchengshijian)
    TextView wanchengshijian;
    @Bind(R.id.indent_details_sum)
    TextView indentDetailsSum;
    @Bind(R.id.indent_details_price)
    TextView indentDetailsPrice;
    @Bind(R.id.indent_details_yunfei)
    TextView indentDetailsYunfei;
    @Bind(R.id.shifuzonge)
    TextView shifuzonge;
    @Bind(R.id.second_button)
    Button second_button;
    @Bind(R.id.first_button)
    Button firstButton;
    @Bind(R.id.indent_details_fapiao)
    TextView indentDetailsFapiao;
    @Bind(R.id.indent_details_liuyan)
    TextView indentDetailsLiuyan;
    @Bind(R.id.layout_fapiao)
    RelativeLayout layoutFapiao;
    @Bind(R.id.layout_liuyan)
    RelativeLayout layoutLiuyan;
    @Bind(R.id.layout_yunfei)
    RelativeLayout layoutYunfei;
    @Bind(R.id.layout_shifuzonge)
    RelativeLayout layoutShifuzonge;
    @Bind(R.id.fukuanzonge)
    TextView fukuanzonge;
    @Bind(R.id.fukuanzonge_layout)
    RelativeLayout fukuanzongeLayout;
    @Bind(R.id.address_layout)
    RelativeLayout addressLayout;
    @Bind(R.id.rl_complete_time)
    RelativeLayout rlCompleteTime;
    /**
     * Zero until the detail response arrives, so the second button falls to the no-op default case
     * until then; the response sets 1 to 4 from the server status, and querenshouhuo moves it to
     * 4.
     */
    int status = 0;
    /**
     * Stays 0 for common, odm, group and any order type init does not list; init sets 4 for
     * annualCard and 5 for experienceCard, and getPayObject uses it to choose between the card
     * payment call and the regular one.
     */
    int type = 0;
    /**
     * Full order detail parsed from the server; null until init's request succeeds.
     */
    private IndentDetailsBean idb = null;


    /**
     * Puts the record into the intent under the key "bean", and onCreate and init read it back
     * with getSerializableExtra, so the record must stay Serializable.
     */
    public static void StartIndentDeatailsActivity(Context context, UserIndtentAllBean.ObjectEntity.RecordListEntity recordListEntity) {
        Intent intent = new Intent();
        intent.putExtra("bean", recordListEntity);
        intent.setClass(context, IndentDetailsActivity.class);
        context.startActivity(intent);
    }

    /**
     * Holds the order record from the launching intent; it is assigned in onCreate and assigned
     * again from the same extra in init.
     */
    UserIndtentAllBean.ObjectEntity.RecordListEntity bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_indent_details);
        ButterKnife.bind(this);
        // Requires the launching intent to carry the "bean" extra, since the next line calls
        // getOrderType on it directly.
        bean = (UserIndtentAllBean.ObjectEntity.RecordListEntity) getIntent().getSerializableExtra("bean");
        // Card orders have no freight or payment-total rows and no second button. Other orders
        // show those rows and show the second button only while the record has no comments.
        if (bean.getOrderType().equals("annualCard") || bean.getOrderType().equals("experienceCard")) {
            second_button.setVisibility(View.GONE);
            layoutYunfei.setVisibility(View.GONE);
            fukuanzongeLayout.setVisibility(View.GONE);
        } else {
            layoutYunfei.setVisibility(View.VISIBLE);
            fukuanzongeLayout.setVisibility(View.VISIBLE);
            if (bean.getCommentCount() > 0) {
                second_button.setVisibility(View.GONE);
            } else {
                second_button.setVisibility(View.VISIBLE);
                second_button.setOnClickListener(this);
            }
        }
        goBack.setOnClickListener(this);
        title.setText("订单详情");
        rightImg.setVisibility(View.INVISIBLE);
        // Must run after ButterKnife.bind, because init touches the bound views and starts the
        // detail request.
        init();
    }

    @Override
    public void onClickEvent(View v) {
        switch (v.getId()) {
            case R.id.go_back:
                finish();

                break;
            case R.id.right_img:

                CommentIndentActivity.StartCommentIndentActivity(IndentDetailsActivity.this, bean.getOrderId());

                break;
            case R.id.second_button:

                Log.e("第几个状态", status + "");
                // Status is still 0 if the detail response has not arrived yet, and that case does
                // nothing.
                switch (status) {
                    case 1:
                        getPayObject(type);

                        break;
                    case 2:

                        // No request is sent here; the button only shows the "merchant reminded"
                        // toast one second later, through a Handler on the main thread.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(IndentDetailsActivity.this, "已经提醒商家", Toast.LENGTH_SHORT).show();
                            }
                        }, 1000);


                        break;
                    case 3:

                        // Asks the server to move the order to status 4, and updates the buttons
                        // only if that succeeds.
                        querenshouhuo();

                        break;
                    case 4:

                        //去评价
                        Log.e("去评价", "去评价");
                        CommentIndentActivity.StartCommentIndentActivity(IndentDetailsActivity.this, bean.getOrderId());

                        break;
                    default:

                        break;
                }

                break;
            case R.id.first_button:

                // The first button is made visible and given this listener only when the order
                // status is 3.
                chakanwuliu();

                break;
            default:
                break;
        }
    }

    /**
     * The parameter shadows the type field. Card types 4 and 5 fetch pay info and open
     * VipCardPayActivity with the extra type 2. Every other type fetches pay info with the version
     * code and opens PayActivity with the amount due.
     */
    private void getPayObject(int type) {
        showProgressDialog();
        String cardType = "";
        if (type == 4 || type == 5) {
            //买卡的接口调用
            if (type == 4) {//年卡
                cardType = "annualCard";
            }
            if (type == 5) {//体验卡
                cardType = "experienceCard";
            }
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("orderId", bean.getOrderId());
            params.put("accountId", getUserInfo().getAccountId());
            params.put("ptotal", bean.getTotalAmount());
            params.put("accountId", getUserInfo().getAccountId());
            params.put("type", cardType);
            params.put("terminal", "android");
            HttpUtils.post("https://shop.example/api/orderFront/fingPayInfo", params, new HttpUtils.HttpListener() {
                @Override
                public void onSuccess(String response) {
                    Log.v("hb", response);
                    dismissProgressDialog();
                    // A response that does not start with "{" is treated as a server error, and
                    // Gson never sees it.
                    if (response.startsWith("{")) {
                        // This local bean is the parsed pay result; it shadows the activity's
                        // order record only inside this callback.
                        SaveOrderResultBean bean = gs.fromJson(response, SaveOrderResultBean.class);
                        if (bean.isResult()) {
                            Intent intent = new Intent(IndentDetailsActivity.this, VipCardPayActivity.class);
                            intent.putExtra("bean", bean.getObject());
                            intent.putExtra("type", 2);
                            startActivity(intent);

                        } else {
                            showToast(bean.getMessage());
                        }
                    } else {
                        showToast("服务器异常");
                    }
                }

                @Override
                public void onError() {
                    dismissProgressDialog();
                    showToast("服务器异常");
                }
            });
        } else {
            // Regular orders send versionCode but no amount; the amount due is worked out on the
            // client once the call succeeds.
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("orderId", bean.getOrderId());
            params.put("versionCode", getVersionCode() + "");
            params.put("terminal", "android");
            params.put("accountId", getUserInfo().getAccountId());
            HttpUtils.post("https://shop.example/api/orderFront/fingPayInfo", params, new HttpUtils.HttpListener() {
                @Override
                public void onSuccess(String response) {
                    Log.v("hb", response);
                    dismissProgressDialog();
                    if (!response.startsWith("{")) {
                        showToast("服务器异常");
                        return;
                    }
                    SaveOrderResultBean bean = gs.fromJson(response, SaveOrderResultBean.class);
                    if (bean.isResult()) {
                        Intent intent = new Intent(IndentDetailsActivity.this, PayActivity.class);
                        intent.putExtra("bean", bean.getObject());
                        // Refers to the activity field by its qualified name, because the local
                        // bean above is the pay result.
                        String money = IndentDetailsActivity.this.bean.getTotalAmount();
                        String fee = IndentDetailsActivity.this.bean.getFee();
                        // Adds the fee to the total, and a null or empty fee counts as 0. For
                        // example, total "99.5" and fee "10" give 109.5, and total "99.5" with fee
                        // "" gives 99.5.
                        double totalMoney = Double.parseDouble(money) + (TextUtils.isEmpty(fee) ? 0 : Double.parseDouble(fee));
                        intent.putExtra("money", totalMoney);
                        startActivity(intent);
                    } else {
                        showToast(bean.getMessage());
                    }
                }

                @Override
                public void onError() {
                    dismissProgressDialog();
                    showToast("服务器异常");
                }
            });
        }

    }

    /**
     * Passes the express number, express company name and order id to the logistics screen.
     */
    private void chakanwuliu() {
        Intent intent = new Intent(IndentDetailsActivity.this, ChakanWuLiuActivity.class);
        intent.putExtra("expressNo", bean.getExpressNo());
        intent.putExtra("expressCompanyName", bean.getExpressCompanyName());
        intent.putExtra("orderId", bean.getOrderId());
        startActivity(intent);
    }

    /**
     * Sets this activity as the right image's listener before the request, so a tap can open the
     * comment screen for this order.
     */
    private void init() {
        rightImg.setOnClickListener(this);
        bean = (UserIndtentAllBean.ObjectEntity.RecordListEntity) getIntent().getSerializableExtra("bean");
        Log.e("订单类型", bean.getOrderType());
        // Regular order types leave type at 0, and so do any types not listed here.
        if (bean.getOrderType().equals("common") || bean.getOrderType().equals("odm") || bean.getOrderType().equals("group")) {
            // regular orders keep type 0
        } else if (bean.getOrderType().equals("annualCard")) {
            type = 4;
        } else if (bean.getOrderType().equals("experienceCard")) {
            type = 5;
        }
        showProgressDialog();
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("orderId", bean.getOrderId());
        // Only the order id is posted; every field on the screen comes from this response.
        HttpUtils.post("https://shop.example/api/orderFront/findOrderDeatil", params, new HttpUtils.HttpListener() {
            @Override
            public void onSuccess(String response) {
                dismissProgressDialog();
                // Unlike the pay callbacks, the body is handed to Gson without first checking for
                // a leading "{".
                idb = gs.fromJson(response, IndentDetailsBean.class);
                indentDetailsListview.setAdapter(new ItemIndentDetailsAdapter(IndentDetailsActivity.this, idb.getObject().getOrderItemList()));
                // Orders without an address, such as card orders that ship nothing, have the whole
                // receiver block hidden.
                if (idb.getObject().getAddress() != null) {
                    showhuoren.setText(idb.getObject().getAddress().getReceiveName());
                    shoujianrennub.setText(idb.getObject().getAddress().getTelephone());
                    shouhuodizhi.setText("收货地址:" + idb.getObject().getAddress().getAddressName());
                } else {
                    addressLayout.setVisibility(View.GONE);
                }

                // The invoice row shows only when invoiceIs is exactly "1"; null, empty or any
                // other value hides it.
                if (!TextUtils.isEmpty(idb.getObject().getOrder().getInvoiceIs())) {
                    if (idb.getObject().getOrder().getInvoiceIs().equals("1")) {
                        layoutFapiao.setVisibility(View.VISIBLE);
                        indentDetailsFapiao.setText(idb.getObject().getOrder().getInvoiceContent());
                    } else {
                        layoutFapiao.setVisibility(View.GONE);
                    }
                } else {
                    layoutFapiao.setVisibility(View.GONE);
                }

                // The buyer's message row needs a non-null, non-empty value; the equals call is
                // written on the literal, so a null value reaches the null check without throwing.
                if (!"".equals(idb.getObject().getOrder().getOtherRequirement()) && idb.getObject().getOrder().getOtherRequirement() != null) {
                    layoutLiuyan.setVisibility(View.VISIBLE);
                    indentDetailsLiuyan.setText(idb.getObject().getOrder().getOtherRequirement());
                } else {
                    layoutLiuyan.setVisibility(View.GONE);
                }
                indentDetailsNum.setText("订单号:" + idb.getObject().getOrderCode());
                xiadanshijian.setText(idb.getObject().getCreateTime());
                // The completion time row shows only for a non-null, non-empty time, so orders
                // that are not yet finished hide it.
                if (idb.getObject().getCompleteTime() != null) {
                    if (!idb.getObject().getCompleteTime().equals("")) {

                        rlCompleteTime.setVisibility(View.VISIBLE);
                        wanchengshijian.setText(idb.getObject().getCompleteTime());
                    } else {
                        rlCompleteTime.setVisibility(View.GONE);
                    }
                } else {
                    rlCompleteTime.setVisibility(View.GONE);
                }


                indentDetailsSum.setText("共" + idb.getObject().getQuantity() + "件商品");
                String money = idb.getObject().getPtotal();


                // The pattern "#0.00" always gives two decimals and at least one integer digit.
                // For example, "5" shows as "￥5.00" and "0.5" as "￥0.50".
                if (!TextUtils.isEmpty(money)) {
                    indentDetailsPrice.setText("￥" + new DecimalFormat("#0.00").format(Double.parseDouble(money)));
                }

                /**
                 *
                 付款总额
                 */
                double f;
                // The payment total is the goods total plus the fee when a fee is present. For
                // example, ptotal "20" and fee "6" show "￥26.00". An empty ptotal leaves this row
                // as the layout set it.
                if (money != null && !money.equals("")) {
                    if (idb.getObject().getFee() != null) {
                        f = Double.parseDouble(money) + Double.parseDouble(idb.getObject().getFee());
                    } else {
                        f = Double.parseDouble(money);
                    }
                    fukuanzonge.setText("￥" + new DecimalFormat("#0.00").format(f));
                }


                // A null fee shows the freight as "￥0.00" instead of leaving the row as the layout
                // set it.
                if (idb.getObject().getFee() != null) {
                    indentDetailsYunfei.setText("￥" + new DecimalFormat("#0.00").format(Double.parseDouble(idb.getObject().getFee())));
                } else {
                    indentDetailsYunfei.setText("￥0.00");
                }


                // Maps server status 1 to pay, 2 to remind shipment, 3 to confirm receipt and 4 to
                // comment. It sets the button text and copies the value into status, which is the
                // field onClickEvent switches on. Any other value leaves status at 0.
                switch (idb.getObject().getStatus()) {
                    case 1:
                        indentDetailsZhuangtai.setText("订单状态: 待付款");
                        firstButton.setVisibility(View.INVISIBLE);
                        second_button.setText("去支付");
                        // The listener is set again here because onCreate sets it only for
                        // non-card orders with no comments, and an unpaid order must still reach
                        // getPayObject.
                        second_button.setOnClickListener(IndentDetailsActivity.this);
                        status = 1;
                        firstButton.setVisibility(View.INVISIBLE);
                        break;
                    case 2:
                        second_button.setText("提醒发货");
                        indentDetailsZhuangtai.setText("订单状态: 待发货");
                        firstButton.setVisibility(View.INVISIBLE);
                        status = 2;
                        break;
                    case 3:

                        indentDetailsZhuangtai.setText("订单状态: 待收货");
                        second_button.setText("确认收货");
                        // Only orders awaiting receipt show the first button, which opens the
                        // logistics screen.
                        firstButton.setVisibility(View.VISIBLE);
                        firstButton.setOnClickListener(IndentDetailsActivity.this);
                        status = 3;
                        break;
                    case 4:
                        second_button.setText("去评价");
                        firstButton.setVisibility(View.INVISIBLE);
                        // A completed order keeps the comment button either way; only the status
                        // label changes, to completed or commented, by the server's comment count.
                        if (idb.getObject().getCommentCount() == 0) {
                            indentDetailsZhuangtai.setText("订单状态: 已完成");
                        } else {
                            indentDetailsZhuangtai.setText("订单状态: 已评价");
                        }
                        status = 4;
                        break;
                    default:

                        break;
                }
            }

            @Override
            public void onError() {
                dismissProgressDialog();
                showToast("服务器异常");
            }
        });
    }

    /**
     * Posts the account id, the order id and status "4". The request is sent without a progress
     * dialog.
     */
    public void querenshouhuo() {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("accountId", BaseApplication.softApplication.getUserInfo().getAccountId());
        params.put("orderId", bean.getOrderId());
        params.put("status", "4");
        HttpUtils.post("https://shop.example/api/orderFront/modifyOrderStatus", params, new HttpUtils.HttpListener() {
            @Override
            public void onSuccess(String response) {
                // Success is recognised only by the success text appearing in the raw body; no
                // JSON is parsed. On success the screen moves straight to the commented state
                // locally, without reloading the detail.
                if (response.contains("订单状态更改成功")) {
                    Toast.makeText(IndentDetailsActivity.this, "订单状态更改成功", Toast.LENGTH_SHORT).show();
                    firstButton.setVisibility(View.INVISIBLE);
                    second_button.setText("去评价");
                    status = 4;
                }
            }

            @Override
            public void onError() {

            }
        });
    }


}
