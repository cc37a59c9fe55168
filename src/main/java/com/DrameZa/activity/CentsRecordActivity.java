/*
 * Shows a paged list of rebate records for one rebateId, switched between record categories by a
 * row of radio buttons. onCreate wires the ListView to a CentsItemAdapter over the shared dataList
 * and requests the first category. Every later tab click, pull-to-refresh or load-more goes
 * through getDate, which posts the stored dataType, childType and pageNum and fills dataList from
 * the reply. Those fields and type2 hold the current query, so refresh and load-more repeat
 * whichever tab was chosen last. Tapping a row opens showDetail for that record.
 */
package com.DrameZa.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.DrameZa.R;
import com.DrameZa.adapter.CentsItemAdapter;
import com.DrameZa.base.BaseActivity;
import com.DrameZa.bean.CentsRecordBean;
import com.DrameZa.utils.HttpUtils;
import com.DrameZa.views.PulltoRefreshGridview.PullToRefreshLayout;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CentsRecordActivity extends BaseActivity implements PullToRefreshLayout.OnRefreshListener, AdapterView.OnItemClickListener {


    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.cents_show_listview)
    ListView centsShowListview;
    @Bind(R.id.cents_jine)
    TextView centsJine;
    @Bind(R.id.yijihuiyuan)
    RadioButton yijihuiyuan;
    @Bind(R.id.erjihuiyuan)
    RadioButton erjihuiyuan;
    @Bind(R.id.tuanduikaifa)
    RadioButton tuanduikaifa;
    @Bind(R.id.shudifuwu)
    RadioButton shudifuwu;
    @Bind(R.id.nianzhongfanli)
    RadioButton nianzhongfanli;
    @Bind(R.id.refresh_view)
    PullToRefreshLayout refreshView;
    @Bind(R.id.go_back)
    ImageView goBack;
    @Bind(R.id.right_img)
    ImageView rightImg;
    /**
     * This is the list instance handed to the adapter; it is changed in place, followed by
     * notifyDataSetChanged, so the ListView shows each change.
     */
    List<CentsRecordBean.ObjectEntity.RecordListEntity> dataList;
    CentsItemAdapter adapter;
    String rebateId;
    String accountType;
    /**
     * Zero-based page sent with each request: reset to 0 on a tab change or refresh, incremented
     * on load-more.
     */
    int pageNum = 0;
    String dataType = "";
    String childType = "";
    /**
     * Picks the caption set after a successful reply, with 0 to 4 matching the five tabs in click
     * order; any other value leaves the caption unchanged.
     */
    int type2 = 0;

    /**
     * With a null rebateId no request is ever sent, and refresh or load-more only show a toast.
     * accountType decides which tabs stay visible.
     */
    public static void startCentsRecordActivity(Context context, String rebateId, String accountType) {
        Intent in = new Intent();
        in.putExtra("rebateId", rebateId);
        in.putExtra("accountType", accountType);
        in.setClass(context, CentsRecordActivity.class);
        context.startActivity(in);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getSupportActionBar().hide();
        setContentView(R.layout.activity_cents_record);
        ButterKnife.bind(this);
        dataList = new ArrayList<>();
        adapter = new CentsItemAdapter(this, dataList);
        centsShowListview.setAdapter(adapter);
        centsShowListview.setOnItemClickListener(this);


        rebateId = getIntent().getStringExtra("rebateId");
        accountType = getIntent().getStringExtra("accountType");


        initView();
        // The initial query equals the yijihuiyuan tab (memberDev, childType 1, type2 0), which is
        // why that button is checked below.
        dataType = "memberDev";
        childType = "1";
        if (rebateId != null) {
            getDate(dataType, childType, false, type2);
        }
        yijihuiyuan.setChecked(true);

        // territorialAgent keeps all five tabs and relabels shudifuwu, and chainAgent hides only
        // shudifuwu. Any other non-null type hides the last three tabs and leaves the two member
        // tabs. A null accountType leaves all five visible.
        if (accountType != null) {
            if (accountType.equals("territorialAgent")) {
                shudifuwu.setText("属地服务");
            } else if (accountType.equals("chainAgent")) {
                shudifuwu.setVisibility(View.GONE);

            } else {
                tuanduikaifa.setVisibility(View.GONE);
                shudifuwu.setVisibility(View.GONE);
                nianzhongfanli.setVisibility(View.GONE);
            }
        }
    }

    /**
     * flag is true only for pull gestures, so only those calls close the PullToRefreshLayout
     * indicators; tab clicks pass false. pageNum is a field, read both when building params and
     * again inside the callback.
     */
    private void getDate(String type, String chileType, final boolean flag, final int type2) {
        Log.v("hb", "查看分润url=https://api.shop.example/app/rebateFront/findRebateDetail?accountId="+getUserInfo().getAccountId()  +"&type="+type+"&rebateId="+rebateId+"&childType="+ chileType
        );
        HashMap<String, String> params = new HashMap<>();
        params.put("accountId",getUserInfo().getAccountId());
        params.put("type", "" + type);
        params.put("rebateId", rebateId);
        params.put("childType", chileType);
        params.put("pageNum", pageNum + "");

        HttpUtils.post("https://api.shop.example/app/rebateFront/findRebateDetail", params, new HttpUtils.HttpListener() {
            @Override
            public void onSuccess(String response) {
                // Both finish calls run because getDate is not told whether refresh or load-more
                // started the request.
                if (flag) {
                    refreshView.loadmoreFinish(0);
                    refreshView.refreshFinish(0);
                }
                if (type2 == 0) {
                    centsJine.setText("一级会员开发分润比例: 6%");
                } else if (type2 == 1) {
                    centsJine.setText("二级会员开发分润比例: 2%");
                } else if (type2 == 2) {
                    centsJine.setText("团队开发分润比例: 9%");
                } else if (type2 == 3) {
                    centsJine.setText("属地服务开发分润比例: 5%，实付金额已除以1.17");
                } else if (type2 == 4) {
                    centsJine.setText("年终返利开发分润比例: (目标内1% 目标外2%)");
                }
                CentsRecordBean centsRecordBean = gs.fromJson(response, CentsRecordBean.class);
                // A null or empty record list on page 0 empties the shown list. On a later page,
                // such as pageNum 3, the existing rows stay and only the toast appears.
                if (centsRecordBean.getObject().getRecordList() == null || centsRecordBean.getObject().getRecordList().size() == 0) {
                    if (pageNum == 0) {
                        dataList.clear();
                        adapter.notifyDataSetChanged();
                    }
                    showToast("暂无分润记录");
                } else {
                    // Page 0 replaces the rows and later pages append: after pages 0 and 1 of 10
                    // rows each, the list holds 20 rows.
                    if (pageNum == 0) {
                        dataList.clear();
                    }
                    dataList.addAll(centsRecordBean.getObject().getRecordList());
                    adapter.notifyDataSetChanged();

                }


            }

            @Override
            public void onError() {
                // On failure the rows are left as they were.
                if (flag) {
                    refreshView.loadmoreFinish(0);
                    refreshView.refreshFinish(0);
                }
                showToast("网络请求失败");
            }
        });
    }


    private void initView() {
        rightImg.setVisibility(View.GONE);
        goBack.setOnClickListener(this);
        rightImg.setOnClickListener(this);
        yijihuiyuan.setOnClickListener(this);
        erjihuiyuan.setOnClickListener(this);
        tuanduikaifa.setOnClickListener(this);
        shudifuwu.setOnClickListener(this);
        nianzhongfanli.setOnClickListener(this);
        refreshView.setOnRefreshListener(this);
    }

    @Override
    public void onClickEvent(View v) {
        switch (v.getId()) {
            case R.id.go_back:
                finish();
                break;
            case R.id.yijihuiyuan:
                if (rebateId != null) {
                    pageNum = 0;
                    dataType = "memberDev";
                    childType = "1";
                    type2 = 0;
                    getDate(dataType, childType, false, type2);
                }
                break;
            case R.id.erjihuiyuan:
                if (rebateId != null) {
                    pageNum = 0;
                    dataType = "memberDev";
                    childType = "2";
                    type2 = 1;
                    getDate(dataType, childType, false, type2);
                }
                break;
            case R.id.tuanduikaifa:
                if (rebateId != null) {
                    pageNum = 0;
                    dataType = "groupDev";
                    childType = "";
                    type2 = 2;
                    getDate(dataType, childType, false, type2);
                }
                break;
            case R.id.shudifuwu:
                // This tab queries territorialSer for territorialAgent and groupSer for
                // chainAgent; other account types send no request.
                if (rebateId != null && accountType != null) {
                    type2 = 3;
                    if (accountType.equals("territorialAgent")) {
                        pageNum = 0;
                        dataType = "territorialSer";
                        childType = "";
                        getDate(dataType, childType, false, type2);
                    }
                    if (accountType.equals("chainAgent")) {
                        pageNum = 0;
                        dataType = "groupSer";
                        childType = "";
                        getDate(dataType, childType, false, type2);
                    }

                }

                break;
            case R.id.nianzhongfanli:
                if (rebateId != null) {
                    pageNum = 0;
                    dataType = "yearrebate";
                    childType = "";
                    type2 = 4;
                    getDate(dataType, childType, false, type2);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        // Without a rebateId the indicators are closed here, since no callback will run to close
        // them.
        if (rebateId != null) {
            pageNum = 0;
            getDate(dataType, childType, true, type2);
        } else {
            showToast("暂无分润");
            refreshView.loadmoreFinish(0);
            refreshView.refreshFinish(0);
        }

    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        if (rebateId != null) {
            // The increment comes before the request, so the first load-more after a fresh list
            // asks for page 1.
            pageNum++;
            getDate(dataType, childType, true, type2);
        } else {
            showToast("暂无分润");
            refreshView.loadmoreFinish(0);
            refreshView.refreshFinish(0);
        }
    }

    private void showDetail(CentsRecordBean.ObjectEntity.RecordListEntity bean) {


        // The dialog is created before its content exists; setView before show places the inflated
        // layout inside it.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.rebate_detail, null);
        final AlertDialog alertDialog = builder.create();

        TextView tv1 = (TextView) view.findViewById(R.id.tv1);
        TextView tv2 = (TextView) view.findViewById(R.id.tv2);
        TextView tv3 = (TextView) view.findViewById(R.id.tv3);
        TextView tv4 = (TextView) view.findViewById(R.id.tv4);
        TextView tv5 = (TextView) view.findViewById(R.id.tv5);
        TextView tv6 = (TextView) view.findViewById(R.id.tv6);
        tv1.setText("手机号:   " + bean.getTelephone());
        tv2.setText("订单号:   " + bean.getOrderId());
        tv3.setText("支付时间:   " + bean.getPeyDate());
        DecimalFormat df = new DecimalFormat("#0.00");
        // getRes2 must hold a decimal string: with "#0.00", 12.5 shows as 12.50 and 0.456 as 0.46,
        // while non-numeric text makes parseDouble throw.
        tv4.setText("实付金额:   " + df.format(Double.parseDouble(bean.getRes2())));
        tv5.setText("分润金额:   " + bean.getRebateDetailAmount());
        tv6.setText("我知道了");
        // The last text view serves as the dismiss button, so the listener captures the final
        // alertDialog.
        tv6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        alertDialog.setView(view);
        alertDialog.show();

    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes dataList directly because the adapter was built on this same list.
        CentsRecordBean.ObjectEntity.RecordListEntity bean = dataList.get(position);
        showDetail(bean);
    }
}
