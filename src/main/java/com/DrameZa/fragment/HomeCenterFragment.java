package com.DrameZa.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.DrameZa.R;
import com.DrameZa.activity.CentsActivity;
import com.DrameZa.activity.HonourCardActivity;
import com.DrameZa.activity.IntegralMallActivity;
import com.DrameZa.activity.LoginActivity;
import com.DrameZa.activity.MainActivity;
import com.DrameZa.activity.MessageCenterActivity;
import com.DrameZa.activity.MyCouponsActivity;
import com.DrameZa.activity.MyExperienceCardActivity;
import com.DrameZa.activity.MyInviteActivity;
import com.DrameZa.activity.MySettingsActivity;
import com.DrameZa.activity.MyTopicActivity2;
import com.DrameZa.activity.ShareYHActivity;
import com.DrameZa.activity.UserIndentActivity;
import com.DrameZa.activity.UserInfoSettingActivity;
import com.DrameZa.activity.VipServiceActivity;
import com.DrameZa.base.BaseActivity;
import com.DrameZa.base.BaseApplication;
import com.DrameZa.base.BaseFragment;
import com.DrameZa.bean.MessageCountBean;
import com.DrameZa.bean.MessageEvent;
import com.DrameZa.bean.UserInfoBean;
import com.DrameZa.bean.mineinfobean;
import com.DrameZa.config.UserInfo;
import com.DrameZa.event.EventRefreshCenterFragment;
import com.DrameZa.event.EventUpdateUserInfo;
import com.DrameZa.utils.HttpUtils;
import com.DrameZa.views.CircleImageView;
import com.DrameZa.views.FullyGridLayoutManager;
import com.chat.ChatActivityMy;

import de.greenrobot.event.EventBus;

import java.text.DecimalFormat;
import java.util.HashMap;

/**
 * 个人中心界面
 */
public class HomeCenterFragment extends BaseFragment implements View.OnClickListener {


    @Bind(R.id.user_signature)
    TextView userSignature;//昵称
    @Bind(R.id.edit_user_info)
    TextView editUserInfo;//沟通咨询
    @Bind(R.id.textView2)
    TextView textView2;
    @Bind(R.id.user_head)
    CircleImageView userHead;//用户头像
    @Bind(R.id.user_level)
    TextView userLevel;//用户等级
    @Bind(R.id.tv_message)
    TextView tvMessage;//消息提醒数
    @Bind(R.id.right_img)
    ImageView rightImg;//消息提醒图标
    @Bind(R.id.tiyanka)
    RelativeLayout tiyanka;//体验卡
    @Bind(R.id.guibinka)
    RelativeLayout guibinka;//贵宾卡
    @Bind(R.id.fenrun)
    RelativeLayout fenrun;//分润卡
    @Bind(R.id.youhuiquan)
    RelativeLayout youhuiquan;//优惠券
    @Bind(R.id.hongbao)
    RelativeLayout hongbao;//红包
    @Bind(R.id.tiyanka_sum)
    TextView tiyankaSum;//体验卡数量
    @Bind(R.id.guibinka_sum)
    TextView guibinkaSum;//贵宾卡余额
    @Bind(R.id.fenrun_sum)
    TextView fenrunSum;//分润金额
    @Bind(R.id.hongbao_sum)
    TextView hongbaoSum;//红包数量
    @Bind(R.id.youhuiquan_sum)
    TextView youhuiquanSum;//优惠券数量
    @Bind(R.id.check_all_indent)
    RelativeLayout checkAllIndent;//查看全部订单
    @Bind(R.id.daifukuan_layout)
    RelativeLayout daifukuanLayout;//待付款
    @Bind(R.id.daifahuo_layout)
    RelativeLayout daifahuoLayout;//待发货
    @Bind(R.id.daishouhuo_laiyout)
    RelativeLayout daishouhuoLaiyout;//待收货
    @Bind(R.id.lishidingdan_layout)
    RelativeLayout lishidingdanLayout;//历史订单
    @Bind(R.id.daifukuan_num)
    Button daifukuanNum;
    @Bind(R.id.daifahuo_num)
    Button daifahuoNum;
    @Bind(R.id.daishouhuo_num)
    Button daishouhuoNum;
    @Bind(R.id.lishidingdan_num)
    Button lishidingdanNum;
    @Bind(R.id.tv_recharge)
    TextView tvRecharge;
    @Bind(R.id.rv_mine_bottom)
    RecyclerView rvMineBottom;

    @Bind(R.id.user_buy_layout)
    LinearLayout userBuyLayout;
    @Bind(R.id.ll_bottom)
    LinearLayout llBottom;
    @Bind(R.id.user_type)
    TextView userType;
    @Bind(R.id.user_integral)
    TextView userIntegral;//积分
    @Bind(R.id.textView9)
    TextView textView9;
    @Bind(R.id.textView10)
    TextView textView10;
    @Bind(R.id.textView11)
    TextView textView11;
    @Bind(R.id.textView12)
    TextView textView12;
    @Bind(R.id.textViewfenrun)
    TextView textViewfenrun;
    @Bind(R.id.textViewguibin)
    TextView textViewguibin;
    @Bind(R.id.textViewhongbao)
    TextView textViewhongbao;
    @Bind(R.id.textViewtiyanka)
    TextView textViewtiyanka;
    @Bind(R.id.textViewyouhuiquan)
    TextView textViewyouhuiquan;


    private MainActivity activity;

    private String accountType;


    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        activity = ((MainActivity) context);
    }


    //   加载Fragment对应的布局
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main, container, false);
        ButterKnife.bind(this, view);
        //注册 EventBus注册
        EventBus.getDefault().register(this);
        if (!((BaseActivity) getActivity()).getUserInfo().getAccountId().equals("")) {
            getMessageCount();
        }
        //初始化数据
        initView();
        //初始化监听器
        initListener();
        return view;
    }


    /**
     * 初始化数据
     */
    private void initView() {
        FullyGridLayoutManager mgr = new FullyGridLayoutManager(getContext(), 4);
        rvMineBottom.setLayoutManager(mgr);
        rvMineBottom.setHasFixedSize(true);
        RecycleAdapter mAdapter = new RecycleAdapter(getContext(), iconName, icon);
        rvMineBottom.setAdapter(mAdapter);
    }

    /**
     * 初始化监听
     */
    private void initListener() {
        youhuiquan.setOnClickListener(this);
        daifahuoLayout.setOnClickListener(this);
        daifukuanLayout.setOnClickListener(this);
        daishouhuoLaiyout.setOnClickListener(this);
        lishidingdanLayout.setOnClickListener(this);
        tiyanka.setOnClickListener(this);
        guibinka.setOnClickListener(this);
        fenrun.setOnClickListener(this);
        youhuiquan.setOnClickListener(this);
        hongbao.setOnClickListener(this);
        userHead.setOnClickListener(this);
        editUserInfo.setOnClickListener(this);
        rightImg.setOnClickListener(this); // 跳转到消息页面
        checkAllIndent.setOnClickListener(this); // 查看全部的订单
        tvRecharge.setOnClickListener(this);
        if (!activity.getUserInfo().getAccountId().equals("")) {
            //个人中心获取数据接口
            getMineData();
            userSignature.setText(activity.getUserMessage().getObject().getNickName());
            if (activity.getUserMessage().getObject().getNickName().length() > 10) {
                userSignature.setTextSize(15);
            }
            Log.v("hb", activity.getUserInfo().getHeadimg());
            BaseApplication.p_instance.load(activity.getUserInfo().getHeadimg()).fit().centerCrop().error(R.mipmap.default_icon).into(userHead);
        }
    }

    /**
     * HomeCenter页面网络请求数据
     * 个人中心网络请求
     */
    private void getMineData() {

        Log.v("hb", "个人中心接口:https://api.shop.example/app/mineFront/findMineInfo?accountId=" + activity.getUserInfo().getAccountId());
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("accountId", activity.getUserInfo().getAccountId());
        HttpUtils.post("https://api.shop.example/app/mineFront/findMineInfo", params, new HttpUtils.HttpListener() {
            @Override
            public void onSuccess(String response) {
                if (tiyankaSum == null) return;
                UserInfoBean userMessage = activity.getUserMessage();
                UserInfo userInfo = activity.getUserInfo();

                mineinfobean mineinfobean = activity.gs.fromJson(response, com.DrameZa.bean.mineinfobean.class);


                if (mineinfobean.isResult()) {

                    //用来更新UserInfo金额
                    userInfo.setAmount(mineinfobean.getObject().getAmount());
                    activity.updateUserInfo(userInfo);
                    //更新message 以便后续更新账户信息
                    if(mineinfobean.getObject().getAcc()!=null){
                        // 账户id
                        userMessage.getObject().setAccountId(mineinfobean.getObject().getAcc().getAccountId());
                        // 账户积分
                        userMessage.getObject().setScore(mineinfobean.getObject().getAcc().getScore());
                        // 账户等级id
                        userMessage.getObject().setLevelId(mineinfobean.getObject().getAcc().getLevelId());
                        // 总金额
                        userMessage.getObject().setAmount(mineinfobean.getObject().getAmount());
                        // 贵宾卡余额
                        userMessage.getObject().setCardRemainAmount(mineinfobean.getObject().getCardRemainAmount());

                        String levelId = mineinfobean.getObject().getAcc().getLevelId();

                        accountType = mineinfobean.getObject().getAcc().getAccountType();
                        //用户类型
                        if ("chainAgent".equals(accountType)) {
                            userType.setText(" 钻石经销商 ");
                        }
                        if ("territorialAgent".equals(accountType)) {
                            userType.setText(" 皇冠经销商 ");
                        }
                        if ("special".equals(accountType)) {
                            userType.setVisibility(View.GONE);
                            userLevel.setText("特邀火星会员");
                            userLevel.setCompoundDrawablePadding(30);
                        }
                        if ("member".equals(accountType)) {
                            userType.setVisibility(View.INVISIBLE);
                        }
                        if ("chainDiamondAgent".equals(accountType)) {
                            userType.setText(" 连锁品牌钻石经销商 ");
                            userType.setTextSize(15);
                        }
                        //用户标识等级
                        if (levelId != null) {
                            if (levelId.equals("1")) {
                                userLevel.setText("注册会员");
                            } else
                                //填充会员标签
                                if (levelId.equals("2")) {
                                    userLevel.setText("金星会员");
                                } else if (levelId.equals("3")) {
                                    userLevel.setText("水星会员");
                                } else if (levelId.equals("4")) {
                                    userLevel.setText("木星会员");
                                } else if (levelId.equals("5")&&!"special".equals(accountType)) {
                                    userLevel.setText("火星会员");
                                }
                        }
                    }
                    //个人中心信息  体验卡数量
                    tiyankaSum.setText(mineinfobean.getObject().getExperienceCardCount() + "");
                    activity.updateMessage(userMessage);
                    //会员卡余额(两位小数)
                    guibinkaSum.setText(mineinfobean.getObject().getCardRemainAmount().equals("0") ? "0.00" : "" + new DecimalFormat("#0.00").format(Double.parseDouble(mineinfobean.getObject().getCardRemainAmount())));
                    //分润余额(两位小数)
                    fenrunSum.setText(mineinfobean.getObject().getRebateRemainAmount().equals("0") ? "0.00" : "" + new DecimalFormat("#0.00").format(Double.parseDouble(mineinfobean.getObject().getRebateRemainAmount())));
                    //获取红包个数
                    hongbaoSum.setText(mineinfobean.getObject().getGiftCardCount().equals("0") ? "0" : mineinfobean.getObject().getGiftCardCount());
                    //获取优惠券个数
                    youhuiquanSum.setText(mineinfobean.getObject().getCouponsCount() + "");

                    //待发货
                    if (!mineinfobean.getObject().getUnSendOrderCount().equals("0")) {
                        daifahuoNum.setText(mineinfobean.getObject().getUnSendOrderCount() + "");
                        daifahuoNum.setVisibility(View.VISIBLE);
                    } else {
                        daifahuoNum.setVisibility(View.GONE);
                    }
                    //待收货
                    if (!mineinfobean.getObject().getUnReceiveOrderCount().equals("0")) {
                        //待收货数量
                        daishouhuoNum.setText(mineinfobean.getObject().getUnReceiveOrderCount() + "");
                        daishouhuoNum.setVisibility(View.VISIBLE);
                    } else {
                        daishouhuoNum.setVisibility(View.GONE);
                    }
                    //待付款
                    if (!mineinfobean.getObject().getUnPayOrderCount().equals("0")) {
                        //待付款数量
                        daifukuanNum.setVisibility(View.VISIBLE);
                        daifukuanNum.setText(mineinfobean.getObject().getUnPayOrderCount() + "");
                    } else {
                        daifukuanNum.setVisibility(View.GONE);
                    }

                    //个人信息中心的积分
                    if(mineinfobean.getObject().getAcc()!=null){
                        userIntegral.setText("积分  " + mineinfobean.getObject().getAcc().getScore());
                    }else {
                        userIntegral.setText("积分  " + 0);
                    }
                } else {
                    showToast(mineinfobean.getMessage());
                }
            }


            @Override
            public void onError() {

            }
        });
    }


    /**
     * 点击监听器
     *
     * @param v 所对应的控件
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.go_back:
                if (checkLogin()) {
                    ShareYHActivity.startShareYHActivity(getActivity());
                }
                break;
            //消息提醒跳转界面
            case R.id.right_img:
                //已登录后,进入消息中心
                if (checkLogin()) {
                    MessageCenterActivity.startMessageCenterActivity(getActivity());
                }
                break;
            //查看全部订单
            case R.id.check_all_indent:
                //跳转到订单页面  参数0表示当前是全部订单
                if (checkLogin()) {
                    UserIndentActivity.startUserIndentActivity(getActivity(), 0);
                }
                break;
            //跳转到待付款
            case R.id.daifukuan_layout:
                //跳转到订单页面  参数1表示当前是待付款订单
                if (checkLogin()) {
                    UserIndentActivity.startUserIndentActivity(getActivity(), 1);
                }
                break;
            //跳转到待发货
            case R.id.daifahuo_layout:
                //跳转到订单页面  参数3表示当前是待发货订单
                if (checkLogin()) {
                    UserIndentActivity.startUserIndentActivity(getActivity(), 3);
                }
                break;
            //跳转到待收货
            case R.id.daishouhuo_laiyout:
                //跳转到订单页面  参数2表示当前是待收货订单
                if (checkLogin()) {
                    UserIndentActivity.startUserIndentActivity(getActivity(), 2);
                }
                break;
            //跳转到历史订单
            case R.id.lishidingdan_layout:
                //跳转到订单页面  参数4表示当前是历史订单
                if (checkLogin()) {
                    UserIndentActivity.startUserIndentActivity(getActivity(), 4);
                }
                break;
            case R.id.tv_recharge:
                Intent vip = new Intent(getActivity(), VipServiceActivity.class);
                startActivity(vip);
                break;
            //   跳转贵宾卡的页面
            case R.id.guibinka:
                //跳转到贵宾卡页面
                if (checkLogin()) {
                    HonourCardActivity.startHonourCardActivity(getActivity());
                }
                break;
            //  到达分润卡
            case R.id.fenrun:
                if (checkLogin()) {
                    CentsActivity.startCentsActivity(getActivity());
                }
                break;
            //  到达红包
            case R.id.hongbao:
                if (checkLogin()) {
                    Intent intent = new Intent(getActivity(), MyExperienceCardActivity.class);
                  intent.putExtra("type", "gift");
                    startActivity(intent);
                }
                break;
            //  到达优惠券
            case R.id.youhuiquan:
                if (checkLogin()) {
                    Intent intent = new Intent(getActivity(), MyCouponsActivity.class);
                    startActivity(intent);
                }

                break;
            //  到达体验卡
            case R.id.tiyanka:
                if (checkLogin()) {
                    Intent intent = new Intent(getActivity(), MyExperienceCardActivity.class);
                    intent.putExtra("type", "exchange");
                    startActivity(intent);
                }
                break;
            case R.id.user_head:
                if (checkLogin()) {
                    UserInfoSettingActivity.StartUserInfoSettingActivity(getActivity());
                }
                break;
            //沟通咨询,未登录时跳转到登录页
            case R.id.edit_user_info:
                if (checkLogin()) {
                    //已登录且聊天账号已登录,进入聊天
                    if (activity.getHXloginState("HX")) {
                        Intent intent = new Intent(getActivity(), ChatActivityMy.class);
                        startActivity(intent);
                    }
                }
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * 注销
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 如果未登录,弹出登录页面
     *
     * @return 是否已登录
     */
    public boolean checkLogin() {
        if (!activity.getUserInfo().getAccountId().equals("")) {
            return true;
        } else {
            LoginActivity.StartLoginActivity(getActivity(), activity);

            return false;
        }
    }

    /**
     * 当个人信息页发生改变时
     *
     * @param eventUpdateUserInfo 事件对象
     */
    public void onEvent(EventUpdateUserInfo eventUpdateUserInfo) {
        userSignature.setText(eventUpdateUserInfo.getUb().getObject().getNickName());
        if (eventUpdateUserInfo.getUb().getObject().getNickName().length() > 10) {
            userSignature.setTextSize(15);
        }
        BaseApplication.p_instance.load(activity.getUserInfo().getHeadimg()).fit().centerCrop().error(R.mipmap.default_icon).into(userHead);
    }

    /**
     * 刷新个人中心数据
     *
     * @param event 刷新Fragment事件
     */
    public void onEvent(EventRefreshCenterFragment event) {
        getMineData();
    }

    /**
     * 常用功能列表图标
     */
    private int[] icon = {
            R.mipmap.icon_mine_share,
            R.mipmap.icon_mine_potshopping,
            R.mipmap.icon_mine_issue,
            R.mipmap.icon_mine_invest,
            R.mipmap.icon_mine_setting};


    /**
     * 常用功能列表文字
     */
    private String[] iconName = {
            "分享优惠",
            "积分商城",
            "我的话题",
            "我的邀请",
            "我的设置"};

    /**
     * 常用功能列表
     */
    class RecycleAdapter extends RecyclerView.Adapter<RecycleAdapter.ViewHolder> {

        Context context;
        private String[] iconName;
        private int[] icon;

        public RecycleAdapter(Context context, String[] iconName, int[] icon) {
            this.context = context;
            this.iconName = iconName;
            this.icon = icon;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

            View v = View.inflate(activity, R.layout.item_mine_recycler, null);
            return new ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(ViewHolder viewHolder, final int i) {
            viewHolder.imageView.setImageResource(icon[i]);
            viewHolder.textView.setText(iconName[i]);
            viewHolder.llRecycler.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (i) {
                        case 0:
                            if (checkLogin()) {
                                ShareYHActivity.startShareYHActivity(getActivity());
                            }
                            break;
                        case 1:
                            if (checkLogin()) {
                                Intent intent = new Intent(getActivity(), IntegralMallActivity.class);
                                startActivity(intent);
                            }
                            break;
                        case 2:
                            if (checkLogin()) {
                                Intent intent = new Intent(getActivity(), MyTopicActivity2.class);
                                startActivity(intent);
                            }
                            break;
                        case 3:
                            if (checkLogin()) {
                                if (accountType != null) {
                                    Intent intent = new Intent(getActivity(), MyInviteActivity.class);
                                    intent.putExtra("accountType", accountType);
                                    startActivity(intent);
                                }
                            }
                            break;
                        case 4:
                            Intent intent = new Intent(getActivity(), MySettingsActivity.class);
                            startActivity(intent);
                            break;
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return icon.length;
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            TextView textView;
            ImageView imageView;
            LinearLayout llRecycler;

            public ViewHolder(View itemView) {
                super(itemView);
                textView = (TextView) itemView.findViewById(R.id.tv_item);
                imageView = (ImageView) itemView.findViewById(R.id.iv_icon_item);
                llRecycler = (LinearLayout) itemView.findViewById(R.id.ll_recycler_mine);
            }
        }
    }

    public void onEventMainThread(MessageEvent event) {
        Log.v("hb", "收到");
        if (event.getType() != 0) return;//只收未读消息数
        int msgCount = Integer.parseInt(event.getmMsg());
        if (msgCount > 0) {
            tvMessage.setVisibility(View.VISIBLE);
        } else if (msgCount == 0) {
            tvMessage.setVisibility(View.GONE);
        }
    }

    /**
     * 重置页面
     */
    public void reFresh() {

        tvMessage.setVisibility(View.GONE);
        userSignature.setText("");
        userLevel.setText("");
        userHead.setImageResource(R.mipmap.default_icon);
        tiyankaSum.setText("0");
        guibinkaSum.setText("0");
        fenrunSum.setText("0.00");
        hongbaoSum.setText("0");
        youhuiquanSum.setText("0.00");
        daifahuoNum.setVisibility(View.GONE);
        daishouhuoNum.setVisibility(View.GONE);
        daifukuanNum.setVisibility(View.GONE);
        lishidingdanNum.setVisibility(View.GONE);
        userIntegral.setText("");
        userType.setText("");
    }

    /**
     * 覆写Fragment隐藏状态变化,重新显示且已登录时刷新数据
     *
     * @param hidden 当前Fragment是否被隐藏
     */
    @Override
    public void onHiddenChanged(boolean hidden) {

        super.onHiddenChanged(hidden);
        if (!hidden && !activity.getUserInfo().getAccountId().equals("")) {
            getMineData();
        }
    }

    /**
     * 获取未读消息数
     */
    public void getMessageCount() {
        if (getActivity() != null) {

            String accountId = ((BaseActivity) getActivity()).getUserInfo().getAccountId();
            Log.v("hb", "消息数量url=https://api.shop.example/app/messageFront/findMessageCount?recId=" + accountId + "&status=1");
            HashMap<String, String> params = new HashMap();
            params.put("recId", accountId);
            params.put("status", "1");

            HttpUtils.post("https://api.shop.example/app/messageFront/findMessageCount", params, new HttpUtils.HttpListener() {
                @Override
                public void onSuccess(String response) {
                    Log.e("message", response);
                    if (getActivity() == null || tvMessage == null) return;
                    if (response.startsWith("{")) {
                        MessageCountBean countBean = ((BaseActivity) getActivity()).gs.fromJson(response, MessageCountBean.class);
                        if (countBean.isResult()) {
                            if (countBean.getObject().getCount() != 0) {
                                tvMessage.setVisibility(View.VISIBLE);
                            }
                            if (countBean.getObject().getCount() == 0) {
                                tvMessage.setVisibility(View.GONE);
                            }
                        }
                    }
                }

                @Override
                public void onError() {

                }
            });
        }
    }
}
