/*
 * Shows the signed-in user's orders in one pull-to-refresh list with five tabs: all orders and
 * four status filters. Selecting a tab, either by tapping it or through the tab chosen from the
 * "page" extra at startup, resets that tab's page counter and posts to a single order endpoint,
 * adding a status parameter for the four filtered tabs. The success callback parses the JSON,
 * appends the rows to that tab's own list and installs a new adapter over it. Pull-down resets and
 * pull-up increments the current tab's counter before reloading, and the shared pages field
 * decides which list an item tap reads from. A "FINISH" broadcast closes the screen.
 */
package com.DrameZa.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.DrameZa.R;
import com.DrameZa.adapter.UserIndentAlladapter;
import com.DrameZa.adapter.UserIndentDaiFaHuoadapter;
import com.DrameZa.adapter.UserIndentDaiFuKuanadapter;
import com.DrameZa.adapter.UserIndentDaiShouHuoadapter;
import com.DrameZa.adapter.UserIndentLiShiadapter;
import com.DrameZa.base.BaseActivity;
import com.DrameZa.bean.UserIndtentAllBean;
import com.DrameZa.utils.HttpUtils;
import com.DrameZa.views.PulltoRefreshGridview.PullToRefreshLayout;
import com.DrameZa.views.PulltoRefreshGridview.PullableListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 用户订单列表
 */
public class UserIndentActivity extends BaseActivity implements AdapterView.OnItemClickListener, PullToRefreshLayout.OnRefreshListener {

    @Bind(R.id.quanbu)
    RadioButton quanbu;
    @Bind(R.id.daifukuan)
    RadioButton daifukuan;
    @Bind(R.id.daifahuo)
    RadioButton daifahuo;
    @Bind(R.id.daishouhuo)
    RadioButton daishouhuo;
    @Bind(R.id.lishidingdan)
    RadioButton lishidingdan;
    @Bind(R.id.top_layout)
    RadioGroup topLayout;
    @Bind(R.id.replace_text_hint_tv)
    TextView replaceTextHintTv;
    @Bind(R.id.no_indent_layout)
    RelativeLayout noIndentLayout;
    @Bind(R.id.refresh_view)
    PullToRefreshLayout refreshView;
    @Bind(R.id.show_indent_activity)
    PullableListView showIndentActivity;
    @Bind(R.id.go_back)
    ImageView goBack;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.right_img)
    ImageView rightImg;

    /**
     * 跳转到订单模块
     *
     * @param context
     * @param page    进入订单显示的不同页面
     */
    public static void startUserIndentActivity(Context context, int page) {
        // The int stored under "page" is read back in initView with a default of 0, so a caller
        // that omits it lands on the all-orders tab.
        Intent intent = new Intent();
        intent.putExtra("page", page);
        intent.setClass(context, UserIndentActivity.class);
        context.startActivity(intent);
    }

    /**
     * Holds only the most recently parsed response; every load from any tab overwrites it.
     */
    UserIndtentAllBean userIndtentAllBean = null;
    private UserIndentAlladapter uaa = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the support action bar because the layout supplies its own back button, title and
        // right-hand icon.
        getSupportActionBar().hide();
        setContentView(R.layout.activity_user_indent);
        // Binding must run before initView, because initView sets listeners and text on the bound
        // views.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView so the receiver is not left registered after the
        // activity is gone.
        unregisterReceiver(receiver);
    }

    /**
     * 初始化
     */
    private void initView() {
//        添加注销广播
        receiver = new MyReceiver();
        // Any broadcast with the "FINISH" action reaches MyReceiver while the activity is alive
        // and closes this screen.
        registerReceiver(receiver, new IntentFilter("FINISH"));

        title.setText("我的订单");

        goBack.setOnClickListener(this);
        rightImg.setImageDrawable(getResources().getDrawable(R.mipmap.user_kefu_icon));
        rightImg.setOnClickListener(this);
        quanbu.setOnClickListener(this);
        daifukuan.setOnClickListener(this);
        daifahuo.setOnClickListener(this);
        daishouhuo.setOnClickListener(this);
        quanbu.setOnClickListener(this);
        lishidingdan.setOnClickListener(this);
        refreshView.setOnRefreshListener(this);

        // Stored in pages so the chosen tab is current before its first load starts.
        pages = getIntent().getIntExtra("page", 0);
        // performClick runs the selected button's click handling, which resets that tab's counter
        // and loads its first page. Value 2 clicks the awaiting-receipt button and value 3 clicks
        // the awaiting-shipment button. A value outside 0 to 4 clicks nothing, so no request is
        // made until the user taps a tab.
        switch (pages) {
            case 0:
                quanbu.performClick();
                break;
            case 1:
                daifukuan.performClick();
                break;
            case 2:
                daishouhuo.performClick();
                break;
            case 3:
                daifahuo.performClick();
                break;
            case 4:
                lishidingdan.performClick();
                break;
        }
    }

    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        // Delegates to the superclass without changing the created view.
        return super.onCreateView(parent, name, context, attrs);
    }

    /**
     * 按钮点击事件
     *
     * @param view
     */
    @Override
    public void onClickEvent(View view) {
        // Dispatches on the clicked view's id. Every tab branch sets pages and zeroes that tab's
        // counter before loading, so switching tabs always starts again from page 0, and the list
        // is cleared when the response arrives.
        switch (view.getId()) {
            case R.id.go_back:
                finish();
                break;
            case R.id.right_img:           //售后客服
                // Opens the after-sales screen on top of this one; the order list stays on the
                // back stack.
                Intent inten = new Intent();
                inten.setClass(this, AfterSaleActivity.class);
                startActivity(inten);
                break;
            case R.id.quanbu:   //全部
                pages = 0;
                pageNum0 = 0;
                loadDataall(false);
                break;
            case R.id.daifukuan://待付款
                pages = 1;
                pageNum1 = 0;
                loadDatother(1, false);
                break;
            case R.id.daifahuo://待发货
                pages = 2;
                pageNum2 = 0;
                loadDatother(2, false);
                break;
            case R.id.daishouhuo://待收货
                pages = 3;
                pageNum3 = 0;
                loadDatother(3, false);
                break;
            case R.id.lishidingdan://历史订单
                pages = 4;
                pageNum4 = 0;
                loadDatother(4, false);
                break;

        }
    }

    /**
     * Zero-based page counters, one per tab and indexed like pages: 0 is all orders, then 1 to 4
     * for the status tabs. A counter of 0 tells the success callbacks to clear that tab's list
     * before appending.
     */
    int pageNum0 = 0;
    int pageNum1 = 0;
    int pageNum2 = 0;
    int pageNum3 = 0;
    int pageNum4 = 0;

    /**
     * 全部订单可以分页
     *
     * @param flag 是否由下拉刷新或上拉加载触发
     */
    private void loadDataall(boolean flag) {

        // Resetting pages here keeps onItemClick and the pull handlers on the all-orders tab even
        // when this method is reached directly from a refresh.
        pages = 0;
        Log.v("hb", "全部订单接口的页数:" + pageNum0);
        showProgressDialog();
        HashMap<String, String> params = new HashMap<>();
        params.put("accountId", getUserInfo().getAccountId());
        // The counter is sent as a decimal string. For example, after one pull-up pageNum0 is 1,
        // so the request carries pageNum "1".
        params.put("pageNum", "" + pageNum0);
        HttpUtils.post("https://orders.example/shop/orderFront/findMyOrderInfo", params, new HttpUtils.HttpListener() {
            @Override
            public void onSuccess(String response) {
                dismissProgressDialog();
                Log.e("订单接口数据", response);
                // flag is true only for pull gestures. Both finish calls are made because the same
                // callback ends either a refresh or a load-more, and the code does not track which
                // one started it.
                if (flag) {
                    refreshView.loadmoreFinish(0);
                    refreshView.refreshFinish(0);
                }
                // The counter is read when the response arrives, so a first-page response replaces
                // the list while later pages append to it.
                if (pageNum0 == 0) {
                    recordListall.clear();
                }
                try {
                // Parsing, the result check and the list access are all inside the try. A
                // malformed body or a missing object or record list falls through to the generic
                // server-error toast.
                userIndtentAllBean = gs.fromJson(response, UserIndtentAllBean.class);
                if (userIndtentAllBean.isResult()) {
                    if (userIndtentAllBean.getObject().getRecordList().size() != 0) {
                        noIndentLayout.setVisibility(View.GONE);
                        refreshView.setVisibility(View.VISIBLE);
                        recordListall.addAll(userIndtentAllBean.getObject().getRecordList());
                        // A new adapter is created over the whole accumulated list on every
                        // non-empty page, so the list view is rebound from the first row rather
                        // than appended to.
                        uaa = new UserIndentAlladapter(UserIndentActivity.this, recordListall);
                        showIndentActivity.setAdapter(uaa);
                        Log.v("hb", "大小:" + recordListall.size());
                        showIndentActivity.setOnItemClickListener(UserIndentActivity.this);
                    } else {
                        // An empty page only shows the "no orders" placeholder when it is the
                        // first page. An empty later page leaves the rows already loaded on
                        // screen.
                        if (pageNum0 == 0) {
                            refreshView.setVisibility(View.GONE);
                            noIndentLayout.setVisibility(View.VISIBLE);
                            replaceTextHintTv.setText("目前暂无订单");
                        }
                    }
                } else {
                    // The server reported failure, so its message is shown and the current list is
                    // left unchanged.
                    showToast(userIndtentAllBean.getMessage());
                }
                } catch (Exception e) {
                    Toast.makeText(UserIndentActivity.this, "服务器异常", Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onError() {
                // Network failure still dismisses the dialog and ends any pull gesture, so the
                // spinner and the pull header do not stay open.
                dismissProgressDialog();
                if (flag) {
                    refreshView.loadmoreFinish(0);
                    refreshView.refreshFinish(0);
                }
                Toast.makeText(UserIndentActivity.this, "服务器异常", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * 按状态加载订单
     *
     * @param status 订单状态(1 待付款 2 待发货 3 待收货 4 历史订单)
     * @param flag   是否由下拉刷新或上拉加载触发
     */
    private void loadDatother(int status, boolean flag) {
        showProgressDialog();
        // Setting pages before the request means item taps and later pull gestures use this status
        // tab.
        pages = status;

        // Picks the counter that belongs to status. For example, status 3 after two pull-ups sends
        // pageNum "2". Any status other than 1 to 4 sends page 0.
        int nowPage = 0;
        if (status == 1) {
            nowPage = pageNum1;
        } else if (status == 2) {
            nowPage = pageNum2;
        } else if (status == 3) {
            nowPage = pageNum3;
        } else if (status == 4) {
            nowPage = pageNum4;
        }
        Log.v("hb", "a=" + status);
        HashMap<String, String> params = new HashMap<>();
        params.put("accountId", getUserInfo().getAccountId());
        params.put("pageNum", "" + nowPage);
        params.put("status", "" + status);
        HttpUtils.post("https://orders.example/shop/orderFront/findMyOrderInfo", params, new HttpUtils.HttpListener() {
            @Override
            public void onSuccess(String response) {
                dismissProgressDialog();
                if (flag) {
                    refreshView.loadmoreFinish(0);
                    refreshView.refreshFinish(0);
                }
                try {

                    userIndtentAllBean = gs.fromJson(response, UserIndtentAllBean.class);
                    if (userIndtentAllBean.isResult()) {
                        // Every status list whose own counter is 0 is cleared here, not only the
                        // list for the requested status. This runs only when the server reports
                        // success.
                        if (pageNum1 == 0) {
                            recordListdaifukuan.clear();
                        }
                        if (pageNum2 == 0) {
                            recordListdaifahuo.clear();
                        }
                        if (pageNum3 == 0) {
                            recordListdaishouhuo.clear();
                        }
                        if (pageNum4 == 0) {
                            recordListlishi.clear();
                        }
                        // Each case mirrors the all-orders handling for its own list, adapter and
                        // empty-state text. The adapter type also differs by tab, and each adapter
                        // is rebuilt over the full accumulated list.
                        switch (status) {
                            case 1:

                                if (userIndtentAllBean.getObject().getRecordList().size() != 0) {
                                    Log.v("hb", "?????");
                                    noIndentLayout.setVisibility(View.GONE);
                                    refreshView.setVisibility(View.VISIBLE);
                                    recordListdaifukuan.addAll(userIndtentAllBean.getObject().getRecordList());
                                    udfk = new UserIndentDaiFuKuanadapter(UserIndentActivity.this, recordListdaifukuan);
                                    showIndentActivity.setAdapter(udfk);
                                    showIndentActivity.setOnItemClickListener(UserIndentActivity.this);
                                } else {
                                    // As for all orders, the placeholder replaces the list only
                                    // when the first page of this status comes back empty.
                                    if (pageNum1 == 0) {
                                        refreshView.setVisibility(View.GONE);

                                        noIndentLayout.setVisibility(View.VISIBLE);
                                        replaceTextHintTv.setText("目前暂无待付款的订单");
                                    }
                                }
                                break;
                            case 2:

                                if (userIndtentAllBean.getObject().getRecordList().size() != 0) {
                                    noIndentLayout.setVisibility(View.GONE);
                                    refreshView.setVisibility(View.VISIBLE);
                                    recordListdaifahuo.addAll(userIndtentAllBean.getObject().getRecordList());
                                    udfh = new UserIndentDaiFaHuoadapter(UserIndentActivity.this, recordListdaifahuo);
                                    showIndentActivity.setAdapter(udfh);
                                    showIndentActivity.setOnItemClickListener(UserIndentActivity.this);
                                } else {
                                    if (pageNum2 == 0) {
                                        refreshView.setVisibility(View.GONE);
                                        noIndentLayout.setVisibility(View.VISIBLE);
                                        replaceTextHintTv.setText("目前暂无待发货的订单");
                                    }
                                }
                                break;
                            case 3:
                                if (userIndtentAllBean.getObject().getRecordList().size() != 0) {
                                    noIndentLayout.setVisibility(View.GONE);
                                    refreshView.setVisibility(View.VISIBLE);
                                    recordListdaishouhuo.addAll(userIndtentAllBean.getObject().getRecordList());
                                    udsh = new UserIndentDaiShouHuoadapter(UserIndentActivity.this, recordListdaishouhuo);
                                    showIndentActivity.setAdapter(udsh);
                                    showIndentActivity.setOnItemClickListener(UserIndentActivity.this);
                                } else {
                                    if (pageNum3 == 0) {
                                        refreshView.setVisibility(View.GONE);
                                        noIndentLayout.setVisibility(View.VISIBLE);
                                        replaceTextHintTv.setText("目前暂无待收货的订单");
                                    }
                                }
                                break;
                            case 4:
                                if (userIndtentAllBean.getObject().getRecordList().size() != 0) {
                                    noIndentLayout.setVisibility(View.GONE);
                                    refreshView.setVisibility(View.VISIBLE);
                                    recordListlishi.addAll(userIndtentAllBean.getObject().getRecordList());
                                    uls = new UserIndentLiShiadapter(UserIndentActivity.this, recordListlishi);
                                    showIndentActivity.setAdapter(uls);
                                    showIndentActivity.setOnItemClickListener(UserIndentActivity.this);
                                } else {
                                    if (pageNum4 == 0) {
                                        Log.v("hb", "订单");
                                        refreshView.setVisibility(View.GONE);
                                        noIndentLayout.setVisibility(View.VISIBLE);
                                        replaceTextHintTv.setText("目前暂无已完成的订单");
                                    }
                                }
                                break;
                        }
                    } else {
                        // The server's failure message is shown and no list is cleared or changed.
                        showToast(userIndtentAllBean.getMessage());
                    }
                } catch (Exception e) {
                    Toast.makeText(UserIndentActivity.this, "服务器异常", Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onError() {
                // Mirrors the all-orders error path: it closes the dialog, ends any pull gesture
                // and shows the same toast.
                dismissProgressDialog();
                if (flag) {
                    refreshView.loadmoreFinish(0);
                    refreshView.refreshFinish(0);
                }
                Toast.makeText(UserIndentActivity.this, "服务器异常", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * 监听每个订单进入到订单详情
     *
     * @param parent
     * @param view
     * @param position
     * @param id
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes the list of the tab in pages. This matches the list the current adapter
        // was built over, because each load sets pages and installs its adapter together.
        switch (pages) {
            case 0:
                IndentDetailsActivity.StartIndentDeatailsActivity(this, recordListall.get(position));
                break;
            case 1:
                IndentDetailsActivity.StartIndentDeatailsActivity(this, recordListdaifukuan.get(position));
                break;
            case 2:
                IndentDetailsActivity.StartIndentDeatailsActivity(this, recordListdaifahuo.get(position));
                break;
            case 3:
                IndentDetailsActivity.StartIndentDeatailsActivity(this, recordListdaishouhuo.get(position));
                break;
            case 4:
                // Logs the order id of the tapped history row before opening its details.
                Log.e("订单ourderId", recordListlishi.get(position).getOrderId() + "~~");
                IndentDetailsActivity.StartIndentDeatailsActivity(this, recordListlishi.get(position));
                break;
        }

    }


    /**
     * Current tab: 0 is all orders, 1 awaiting payment, 2 awaiting shipment, 3 awaiting receipt
     * and 4 history. It is written by the tab clicks and both load methods, and read by
     * onItemClick and the pull handlers.
     */
    int pages = 0;//当前订单分类,初始为0

    /**
     * Accumulated rows per tab. Each list backs the adapter of the same tab, and onItemClick
     * indexes into it, so the two must stay in step.
     */
    List<UserIndtentAllBean.ObjectEntity.RecordListEntity> recordListall = new ArrayList<>();
    List<UserIndtentAllBean.ObjectEntity.RecordListEntity> recordListdaifukuan = new ArrayList<>();
    List<UserIndtentAllBean.ObjectEntity.RecordListEntity> recordListdaishouhuo = new ArrayList<>();
    List<UserIndtentAllBean.ObjectEntity.RecordListEntity> recordListdaifahuo = new ArrayList<>();
    List<UserIndtentAllBean.ObjectEntity.RecordListEntity> recordListlishi = new ArrayList<>();

    /**
     * Created and registered in initView and unregistered in onDestroy.
     */
    MyReceiver receiver;

    class MyReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The broadcast's contents are ignored; receiving it is enough to finish this screen.
            finish();
        }
    }

    /**
     * 下拉刷新
     *
     * @param pullToRefreshLayout
     */
    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        // Pull-down zeroes the current tab's counter, so the response clears and replaces that
        // tab's list instead of appending to it.
        if (pages == 0) {
            pageNum0 = 0;
            loadDataall(true);
        } else {
            if (pages == 1) {
                pageNum1 = 0;

            } else if (pages == 2) {

                pageNum2 = 0;
            } else if (pages == 3) {

                pageNum3 = 0;
            } else if (pages == 4) {

                pageNum4 = 0;
            }
            // Reloads using pages as the status, with flag true so both pull indicators are
            // finished in the callbacks.
            loadDatother(pages, true);
        }
    }

    /**
     * 上拉加载
     *
     * @param pullToRefreshLayout
     */
    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        if (pages == 0) {
            // The counter is incremented before the request and is not rolled back on error or on
            // an empty page. For example, two pull-ups on an empty page 3 leave pageNum0 at 5.
            pageNum0++;
            loadDataall(true);
        } else {
            if (pages == 1) {
                pageNum1++;

            } else if (pages == 2) {

                pageNum2++;
            } else if (pages == 3) {

                pageNum3++;
            } else if (pages == 4) {

                pageNum4++;
            }
            // An empty next page keeps the existing rows, because the placeholder is shown only
            // when the counter is 0.
            loadDatother(pages, true);
        }
    }

    /**
     * Adapters for the four status tabs. Each is replaced by a new instance on every non-empty
     * load of its tab.
     */
    UserIndentDaiShouHuoadapter udsh = null;
    UserIndentDaiFaHuoadapter udfh = null;
    UserIndentDaiFuKuanadapter udfk = null;
    UserIndentLiShiadapter uls = null;
}
