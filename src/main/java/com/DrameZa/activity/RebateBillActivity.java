/*
 * Shows one month of rebate figures for the signed-in account. Opening the screen reads the
 * account type from the intent, builds the current-month timestamp and posts it with the account
 * id to the rebate-bill endpoint. On a successful reply, six amounts fill the matching text views
 * as two-decimal strings; otherwise the server's message is shown as a toast. The view fields are
 * filled by ButterKnife in onCreate, which must run before any response arrives.
 */
package com.DrameZa.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.DrameZa.R;
import com.DrameZa.base.BaseActivity;
import com.DrameZa.bean.RebateBillBean;
import com.DrameZa.utils.DateUtil;
import com.DrameZa.utils.HttpUtils;

import java.text.DecimalFormat;
import java.util.HashMap;

public class RebateBillActivity extends BaseActivity {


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
    @Bind(R.id.tv_first)
    TextView tvFirst;
    @Bind(R.id.ll_first)
    LinearLayout llFirst;
    @Bind(R.id.tv_second)
    TextView tvSecond;
    @Bind(R.id.ll_second)
    LinearLayout llSecond;
    @Bind(R.id.tv_group)
    TextView tvGroup;
    @Bind(R.id.ll_group)
    LinearLayout llGroup;
    @Bind(R.id.tv_shudi)
    TextView tvShudi;
    @Bind(R.id.ll_shudi)
    LinearLayout llShudi;
    @Bind(R.id.tv_year)
    TextView tvYear;
    @Bind(R.id.ll_year)
    LinearLayout llYear;
    @Bind(R.id.tv_total)
    TextView tvTotal;
    @Bind(R.id.ll_total)
    LinearLayout llTotal;
    String accountType;


    /**
     * Static launcher: callers pass the account type, which travels as the "accountType" extra and
     * is read back in initData.
     */
    public static void startRebateBillAct(Context context, String accountType) {
        Intent intent = new Intent(context, RebateBillActivity.class);
        intent.putExtra("accountType", accountType);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rebate_bill);
        // Binding comes after setContentView because the lookups search the layout that call
        // inflates.
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        accountType = getIntent().getStringExtra("accountType");
        // The request always covers the current month; this screen has no control for choosing
        // another.
        String time = DateUtil.getCurrentMonthTimeyyyyMMddHHmmss();
        monthBill(time);
    }

    @Override
    public void onClickEvent(View v) {

    }

    /**
     * Sends accountId and yearMonth as form parameters; the reply is parsed with the gs converter
     * into a RebateBillBean.
     */
    private void monthBill(String month) {
        HashMap<String, String> param = new HashMap<>();
        param.put("accountId", getUserInfo().getAccountId());
        param.put("yearMonth", month);
        HttpUtils.post("https://service.example/app/rebateFront/findRebateBill", param, new HttpUtils.HttpListener() {
            @Override
            public void onSuccess(String json) {
                RebateBillBean bean = gs.fromJson(json, RebateBillBean.class);
                // A false result flag routes to the toast branch, and no figures are written, so
                // the views keep whatever they showed before.
                if (bean.isResult()) {
                    // "#0.00" gives at least one integer digit, exactly two decimals and no
                    // grouping: 5 becomes "5.00", 0.456 becomes "0.46", 1234.5 becomes "1234.50".
                    tvFirst.setText(new DecimalFormat("#0.00").format(bean.getObject().getMemberDev()));
                    tvSecond.setText(new DecimalFormat("#0.00").format(bean.getObject().getMemberDevSecond()));
                    tvGroup.setText(new DecimalFormat("#0.00").format(bean.getObject().getGroupDev()));
                    tvShudi.setText(new DecimalFormat("#0.00").format(bean.getObject().getTerritorialSer()));
                    tvYear.setText(new DecimalFormat("#0.00").format(bean.getObject().getYearrebate()));
                    tvTotal.setText(new DecimalFormat("#0.00").format(bean.getObject().getTotal()));
                } else {
                    showToast(bean.getMessage());
                }
            }

            @Override
            public void onError() {

            }
        });
    }
}
