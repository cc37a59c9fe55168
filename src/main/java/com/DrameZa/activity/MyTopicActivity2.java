/*
 * Shows a user profile screen: a header with avatar, background picture, nickname and follow, fan
 * and collection counts, above a zooming pull-to-refresh list of posts. When the launching intent
 * carries a post bean, the page describes that post's author; otherwise it describes the logged-in
 * user. Both cases store the viewed id in accountId, and every request and child screen uses it.
 * Two header tabs switch between paged published posts, driven by pageNum and the refresh and
 * load-more callbacks, and a praised-posts preview. Long-clicks on the images, allowed only on the
 * user's own profile, start a pick-and-crop flow whose result onActivityResult uploads, with the
 * type field choosing the endpoint.
 */
package com.DrameZa.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.DrameZa.R;
import com.DrameZa.adapter.MineDiscoveryItemAdapter;
import com.DrameZa.base.BaseActivity;
import com.DrameZa.base.BaseApplication;
import com.DrameZa.base.BaseBean;
import com.DrameZa.bean.BackIconBean;
import com.DrameZa.bean.DiscoveryBean;
import com.DrameZa.bean.FindRelationsBean;
import com.DrameZa.bean.PostDetailBean;
import com.DrameZa.config.UserInfo;
import com.DrameZa.event.EventUpdateUserInfo;
import com.DrameZa.okhttp.callback.StringCallback;
import com.DrameZa.okhttp.utils.OkHttpUtils;
import com.DrameZa.utils.HttpUtils;
import com.DrameZa.utils.StringUtils;
import com.DrameZa.views.ActivitySelectImage;
import com.DrameZa.views.XListView;
import com.DrameZa.views.pulltozoomview.PullToZoomListViewEx;
import com.squareup.okhttp.Request;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 我的动态
 */
public class MyTopicActivity2 extends BaseActivity implements XListView.IXListViewListener {
    /**
     * Zooming list wrapper; its inner XListView (pullRootView) carries the header view, the
     * adapter rows and the refresh and load-more gestures.
     */
    PullToZoomListViewEx listView;
    private LinearLayout llAttention, llFans, llCollection;
    private Button btGuanzhu;
    TextView tvAttention, tvFans, tvCollection;
    TextView userName;
    ImageView ivUserHead;
    LinearLayout ll_join;
    ImageView iv1, iv2;
    TextView tips;
    TextView tv_my_join;
    LinearLayout ll_all_join;
    TextView tvWho;

    View indicator1, indicator2;
    TextView tv_my_publish;
    /**
     * Joined onto the cache directory's path string in initImagePath to form TEST_IMAGE.
     */
    private static final java.lang.String FILE_NAME = "pic_share.jpg";//分享用的本地图片文件名
    /**
     * Static and set by initImagePath; it becomes null if writing the logo file throws, and
     * showShare passes it as the local share image.
     */
    public static String TEST_IMAGE;// 缓存目录里的分享图片路径


    @Bind(R.id.title_left_img)
    ImageView titleLeftImg;
    @Bind(R.id.title_name)
    TextView titleName;
    @Bind(R.id.title_right_text)
    TextView titleRightText;
    @Bind(R.id.title_right_img)
    ImageView titleRightImg;
    ImageView iconBackground;

    /**
     * The adapter holds this same list, so every change to it is followed by notifyDataSetChanged;
     * page 0 replaces its contents and later pages append.
     */
    List<DiscoveryBean.ObjectEntity.PostsListEntity> dataList;
    MineDiscoveryItemAdapter adapter;
    String accountId;
    /**
     * Read from the intent extra "bean"; null means the logged-in user's own profile, non-null
     * means the profile of that post's author.
     */
    PostDetailBean.ObjectEntity.PostsEntity postBean;
    private XListView pullRootView;
    /**
     * Zero-based page index for getMyPublished: reset to 0 by onRefresh, onResume and the publish
     * tab, and increased by onLoadMore.
     */
    int pageNum;
    /**
     * Upload endpoints built in initData from the logged-in account id, not from the viewed
     * accountId.
     */
    private String headurl;
    private String headurl2;
    /**
     * 1 selects the background upload and 0 the avatar upload; a long-click listener sets it
     * before the picker opens, and onActivityResult reads it when the picker returns.
     */
    int type = 0;
    /**
     * True while the praised tab is selected; onResume then skips reloading published posts, and
     * pull gestures are switched off.
     */
    boolean showJoin;
    RelativeLayout rlIcon;

    /**
     * One link used as title URL, URL and site URL in showShare.
     */
    String URL1="http://www.share.example/app/";

    /**
     * 0 means not followed and 1 means followed; the follow button's click picks follow or
     * cancelFollow from it, and it changes only after the server confirms.
     */
    int ifAttention;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must run before initData, which uses the bound title views, and the
        // findViewById calls must too, because initData registers listeners on them.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_topic2);
        ButterKnife.bind(this);
        // May be null; initData branches on this to tell a visit to another user from the user's
        // own page.
        postBean= (PostDetailBean.ObjectEntity.PostsEntity) getIntent().getSerializableExtra("bean");
        listView = (PullToZoomListViewEx) findViewById(R.id.listview);
        llAttention = (LinearLayout) findViewById(R.id.ll_my_attention);
        llFans = (LinearLayout) findViewById(R.id.ll_my_fans);
        llCollection = (LinearLayout) findViewById(R.id.ll_my_collection);
        btGuanzhu = (Button) findViewById(R.id.bt_guanzhu);
        tvAttention = (TextView) findViewById(R.id.tv_attention);
        tvFans = (TextView) findViewById(R.id.tv_fans);
        tvCollection = (TextView) findViewById(R.id.tv_collection);
        userName = (TextView) findViewById(R.id.tv_user_name);
        ivUserHead = (ImageView) findViewById(R.id.iv_user_head);
        ivUserHead.setOnClickListener(this);
        iconBackground = (ImageView) findViewById(R.id.imageView);
        rlIcon= (RelativeLayout) findViewById(R.id.rl_icon);
        // initData creates the adapter, so setAdapter has to come after it.
        initData();
        listView.setAdapter(adapter);
        // Taps on rows of both the inner list and the wrapper are only logged; neither listener
        // opens anything.
        listView.getPullRootView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Log.e("zhuwenwu", "position = " + position);
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Log.e("zhuwenwu", "position = " + position);
            }
        });

        // Header height is 10/16 of the screen width: a 1080 px wide screen gives 1080 / 16f =
        // 67.5, times 10 = 675 px.
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int heightPixels = metrics.heightPixels;
        int mScreenWidth = metrics.widthPixels ;
        AbsListView.LayoutParams headerParams = new AbsListView.LayoutParams(mScreenWidth,
                (int) (10 * (mScreenWidth / 16f)));
        listView.setHeaderLayoutParams(headerParams);
        pullRootView = listView.getPullRootView();
        // Enables both gestures and makes this activity the listener, so onRefresh and onLoadMore
        // below feed getMyPublished.
        pullRootView.setPullRefreshEnable(true);
        pullRootView.setPullLoadEnable(true);
        pullRootView.setXListViewListener(this);

    }

    private void initData() {
        titleLeftImg.setImageResource(R.mipmap.fanhuibtn);
        titleName.setText("");
        titleRightImg.setImageResource(R.mipmap.share_mine);

        // The logged-in account id goes into the URL, and uploads are wired only when the viewed
        // profile is that account.
        headurl="https://api.backend.example/hsmq/postsFront/updateBackPic?accountId="+getUserInfo().getAccountId();
        headurl2="https://api.backend.example/hsmq/accountFront/updateAccountPic?accountId="+getUserInfo().getAccountId();

        llAttention.setOnClickListener(this);
        llFans.setOnClickListener(this);
        llCollection.setOnClickListener(this);
        titleLeftImg.setOnClickListener(this);
        titleRightImg.setOnClickListener(this);
        btGuanzhu.setOnClickListener(this);

        // The tab bar and praised preview live in this inflated header, which scrolls with the
        // list once it is added as a header below.
        View view = LayoutInflater.from(this).inflate(R.layout.my_topic2_head, null);

        LinearLayout ll_my_publsh = (LinearLayout) view.findViewById(R.id.ll_my_publish);
        LinearLayout ll_my_join= (LinearLayout) view.findViewById(R.id.ll_my_join);
        // The praised entry has no local tab; its click in onClickEvent opens PraiseActvity.
        view.findViewById(R.id.ll_my_praised).setOnClickListener(this);

        ll_join= (LinearLayout) view.findViewById(R.id.ll_join);
        tips= (TextView) view.findViewById(R.id.tv_tips);
        iv1= (ImageView) view.findViewById(R.id.iv1);
        iv2= (ImageView) view.findViewById(R.id.iv2);
        ll_all_join= (LinearLayout) view.findViewById(R.id.ll_all_join);
        tvWho= (TextView) view.findViewById(R.id.tv_who);
        tv_my_publish= (TextView) view.findViewById(R.id.tv_my_publish);
        tv_my_join= (TextView) view.findViewById(R.id.tv_my_join);
        indicator1=view.findViewById(R.id.indicator_1);
        indicator2=view.findViewById(R.id.indicator_2);


        ll_my_publsh.setOnClickListener(this);
        ll_my_join.setOnClickListener(this);
        listView.addHeaderView(view);

        dataList = new ArrayList<>();

        // The adapter shares dataList by reference; nothing is fetched here, and the first page
        // loads in onResume.
        adapter = new MineDiscoveryItemAdapter(this, dataList);

        if (postBean!=null){//判断是其他人还是自己
            // Viewing one's own post through a bean hides the follow button, but the rest of this
            // visitor branch still runs.
            if (postBean.getAccountId().equals(getUserInfo().getAccountId())){//如果是自己
                btGuanzhu.setVisibility(View.GONE);
            }
            // Only the exact string "0" counts as not followed; "1", null or any other value shows
            // the followed label and sets ifAttention to 1.
            if ("0".equals(postBean.getIfAttention())){//如果没关注TA
                btGuanzhu.setText("+ 关注");
                ifAttention=0;
            }else {//已经关注TA了
                btGuanzhu.setText("已关注");
                ifAttention=1;
            }
            // A visited profile hides the collection entry and relabels both tabs for a third
            // person.
            llCollection.setVisibility(View.GONE);
            tv_my_publish.setText("TA发布的");
            tv_my_join.setText("TA参与的");

            // From here on, counts, posts, praise and child screens use the author's id.
            accountId= postBean.getAccountId();
            // Bak5 supplies the nickname, with a fixed label when it is null.
            if (postBean.getBak5()!=null)
                userName.setText(postBean.getBak5());//昵称
            else
                userName.setText("暂无昵称");

            // Empty or null image URLs fall straight to the default pictures; other URLs show the
            // error placeholder if loading fails.
            if (!StringUtils.isNullOrEmpty(postBean.getHeadUrl())) {
                BaseApplication.p_instance
                        .load(postBean.getHeadUrl())
                        .fit().centerCrop()
                        .error(R.mipmap.default_icon)
                        .into(ivUserHead);
            }else {
                ivUserHead.setImageResource(R.mipmap.default_icon);
            }

            if (!StringUtils.isNullOrEmpty(postBean.getBackPic())) {
                BaseApplication.p_instance
                        .load(postBean.getBackPic())
                        .fit().centerCrop()
                        .error(R.mipmap.user_background)
                        .into(iconBackground);
            }else {
                iconBackground.setImageResource(R.mipmap.user_background);
            }

        }else {//自己的
            // Own profile: counts and lists use the logged-in id, the follow button is hidden, and
            // the images load without an empty check and rely on the error placeholders.
            Log.v("hb","getBackIcon="+getUserInfo().getBackIcon());
            btGuanzhu.setVisibility(View.GONE);
            accountId=getUserInfo().getAccountId();
            userName.setText(getUserInfo().getName());

                BaseApplication.p_instance
                        .load(getUserInfo().getHeadimg())
                        .fit().centerCrop()
                        .error(R.mipmap.default_icon)
                        .into(ivUserHead);
            BaseApplication.p_instance
                    .load(getUserInfo().getBackIcon())
                    .fit().centerCrop()
                    .error(R.mipmap.user_background)
                    .into(iconBackground);
        }
        Log.v("hb","accountId="+accountId+"==="+"getUserInfo().getAccountId()="+getUserInfo().getAccountId());
        // True in the self branch and also when the bean's author is the logged-in user, so
        // uploads are offered in both cases.
        if (accountId.equals(getUserInfo().getAccountId())){//如果是自己
            //背景图上传监听
            iconBackground.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    Log.v("hb","??????22");
                    // type must be set before the picker starts; onActivityResult reads it later
                    // to pick the background endpoint.
                    type=1;
                    // The cropped image is expected back in onActivityResult under request code
                    // 1000.
                    ActivitySelectImage.selectAndCropImage(MyTopicActivity2.this, 300, 1.0d);
                    return true;
                }
            });
            //头像图片上传监听
            ivUserHead.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    Log.v("hb","??????111");
                    // type 0 routes the returned image to the avatar endpoint.
                    type=0;
                    ActivitySelectImage.selectAndCropImage(MyTopicActivity2.this, 300, 1.0d);
                        return true;
                }
            });
        }
        // Prepares the local share image once per creation; an existing file is reused.
        initImagePath();
    }

    @Override
    protected void onResume() {
        // Counts reload on every resume, so follows or unfollows made in child screens show up
        // here.
        getRelationCounts();//关注粉丝数
        // In the published tab the list reloads from page 0 on each resume; the praised tab keeps
        // its preview.
        if (!showJoin) {
            pageNum = 0;
            getMyPublished();
        }
        super.onResume();
    }

    /**
     * 关注的数量，收藏的数量，粉丝数量
     */
    private void getRelationCounts() {
        // Counts are requested for the viewed accountId, not always the logged-in user.
        HashMap<String, String> params = new HashMap<>();
        params.put("accountId", accountId);
        HttpUtils.post("https://api.backend.example/hsmq/partFront/findRelationCounts", params, new HttpUtils.HttpListener() {
            @Override
            public void onSuccess(String response) {
                Log.v("hb","查询关注、粉丝、收藏数:"+response);
                // Only a body starting with "{" is parsed; any other body and onError leave the
                // previous count texts unchanged.
                if (response.startsWith("{")) {
                    FindRelationsBean bean = gs.fromJson(response, FindRelationsBean.class);
                    if (bean.isResult()){
                        tvFans.setText(bean.getObject().getFansCount()+"");
                        tvCollection.setText(bean.getObject().getCollectCount()+"");
                        tvAttention.setText(bean.getObject().getAttentionCount()+"");
                    }
                }
            }

            @Override
            public void onError() {
            }
        });

    }

    /**
     * 调用后台，请求关注TA
     * 参数：accountId，accountedId
     */
    private void follow() {
        // The logged-in user is the follower (accountId) and the viewed profile is the one
        // followed (accountedId).
        HashMap<String, String> params = new HashMap<>();
        params.put("accountId", getUserInfo().getAccountId());
        params.put("accountedId", accountId);
        HttpUtils.post("https://api.backend.example/hsmq/attentionFront/addAttention", params, new HttpUtils.HttpListener() {
            @Override
            public void onSuccess(String response) {
                Log.v("hb","添加关注的结果:"+response);
                if (response.startsWith("{")) {
                    BaseBean bean = gs.fromJson(response, BaseBean.class);
                    // The button text and ifAttention change only on a true result; otherwise the
                    // server message is shown and the state stays as it was.
                    if (bean.result){
                        btGuanzhu.setText("已关注");
                        showToast("关注成功");
                        ifAttention=1;
                    }else
                        showToast(bean.message);
                }
            }

            @Override
            public void onError() {
                showToast("服务器异常");
            }
        });
    }

    /**
     * 取消关注
     */
    private void cancelFollow(){
        // Same parameter roles as follow; a confirmed result sets ifAttention back to 0 so the
        // next tap follows again.
        HashMap<String, String> params = new HashMap<>();
        params.put("accountId", getUserInfo().getAccountId());
        params.put("accountedId", accountId);
        HttpUtils.post("https://api.backend.example/hsmq/attentionFront/cancleAttention", params, new HttpUtils.HttpListener() {
                    @Override
                    public void onSuccess(String response) {
                        Log.v("hb","取消关注的结果:"+response);
                        if (response.startsWith("{")) {
                            BaseBean bean = gs.fromJson(response, BaseBean.class);
                            if (bean.result){
                                btGuanzhu.setText("+关注");
                                showToast("取消关注成功");
                                ifAttention=0;
                            }else
                                showToast(bean.message);
                        }
                    }

                    @Override
                    public void onError() {
                        showToast("服务器异常");
                    }
                });
    }

    /**
     * 我发布的
     * 他发布的
     */
    private void getMyPublished() {
        Log.v("hb", "我发布的url=https://api.backend.example/hsmq/partFront/fingMyPushPosts?accountId=" + accountId +
                "&pageNum=" + pageNum);
        HashMap<String, String> params = new HashMap<>();
        // accountId chooses whose posts are listed, while currentId always carries the logged-in
        // user.
        params.put("accountId", accountId);
        params.put("currentId", getUserInfo().getAccountId());//当前登陆账户ID作为查询参数传
        params.put("pageNum", pageNum + "");
        HttpUtils.post("https://api.backend.example/hsmq/partFront/fingMyPushPosts", params, new HttpUtils.HttpListener() {
            @Override
            public void onSuccess(String response) {
                // Both indicators stop before any parsing, so a refresh or load-more spinner ends
                // even if the body is rejected below.
                pullRootView.stopRefresh();
                pullRootView.stopLoadMore();
                // A body that is not a JSON object is dropped and the list stays as it was.
                if (!response.startsWith("{"))
                    return;
                DiscoveryBean bean = gs.fromJson(response, DiscoveryBean.class);
                if (bean.isResult()) {
                    // A response for page 0 replaces the list; later pages append. Example:
                    // onRefresh sets 0 and clears the list, then one onLoadMore asks for page 1
                    // and adds its posts below.
                    if (pageNum == 0)
                        dataList.clear();
                    dataList.addAll(bean.getObject().getPostsList());
                    adapter.notifyDataSetChanged();
                } else {
                    bean.getMessage();
                }
            }

            @Override
            public void onError() {
               pullRootView.stopRefresh();
               pullRootView.stopLoadMore();
               showToast("服务器异常");
            }
        });
    }
    /**
     * 我赞过的
     * 他赞过的
     */
    private void getMyPaised() {
        // Unpaged; only the first praised post is used, to fill a preview, while the list itself
        // stays empty in this tab.
        Log.v("hb", "我赞过的url=https://api.backend.example/hsmq/partFront/fingMyPraisePosts?accountId=" + accountId );
        HashMap<String, String> params = new HashMap<>();
        params.put("accountId", accountId);
        HttpUtils.post("https://api.backend.example/hsmq/partFront/fingMyPraisePosts", params, new HttpUtils.HttpListener() {
            @Override
            public void onSuccess(String response) {
                DiscoveryBean bean = gs.fromJson(response, DiscoveryBean.class);
                if (bean.isResult()) {
                    // A non-empty result shows the praised section and makes ll_join open the full
                    // praise screen.
                    if (bean.getObject().getPostsList().size() !=0){
                        ll_all_join.setVisibility(View.VISIBLE);
                        ll_join.setOnClickListener(MyTopicActivity2.this);
                        // Only the label depends on postBean; the tips line after it runs for
                        // every non-empty result.
                        if (postBean!=null)
                            tvWho.setText("他赞过的");
                            tips.setVisibility(View.GONE);

                        // Only the first post's comma-separated image list is read. "a,b,c" gives
                        // three parts, so a goes to iv1 and b to iv2; "a,b" gives two, so no
                        // images load and ll_join keeps its previous visibility.
                        if (bean.getObject().getPostsList().get(0).getImgs()!=null&&!"".equals(bean.getObject().getPostsList().get(0).getImgs()))
                        {
                            String[] arr=bean.getObject().getPostsList().get(0).getImgs().split(",");
                            if (arr.length>=3){
                                ll_join.setVisibility(View.VISIBLE);
                                BaseApplication.p_instance
                                        .load(arr[0])
                                        .fit().centerCrop()
                                        .into(iv1);
                                BaseApplication.p_instance
                                        .load(arr[1])
                                        .fit().centerCrop()
                                        .into(iv2);
                            }
                        }

                    }else {
                        // An empty result hides the preview and shows the tips text.
                        ll_all_join.setVisibility(View.GONE);
                        ll_join.setVisibility(View.GONE);
                        tips.setVisibility(View.VISIBLE);
                    }
                } else {
                    bean.getMessage();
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
        // Every listener in this screen was registered with this activity, so all clicks arrive
        // here and are dispatched by view id.
        switch (view.getId()) {
            case R.id.title_left_img:
                finish();
                break;
            case R.id.title_right_img:
                showShare();
                break;
            // The preview row and the praised entry both open PraiseActvity for the viewed
            // account.
            case R.id.ll_join:
                Intent intent6= new Intent(this, PraiseActvity.class);
                intent6.putExtra("accountId",accountId);
                startActivity(intent6);
                break;
            // Switching back to published restyles the tabs, hides the praised section, restarts
            // at page 0 and re-enables both pull gestures before fetching.
            case R.id.ll_my_publish:
                tv_my_publish.setTextColor(getResources().getColor(R.color.bg_blue));
                indicator1.setBackgroundColor(getResources().getColor(R.color.bg_blue));
                tv_my_join.setTextColor(getResources().getColor(R.color.home_rb_text_gray));
                indicator2.setBackgroundColor(getResources().getColor(R.color.transparent));
                ll_all_join.setVisibility(View.GONE);
                tips.setVisibility(View.GONE);
                showJoin = false;
                pageNum = 0;
                pullRootView.setPullLoadEnable(true);
                pullRootView.setPullRefreshEnable(true);
                getMyPublished();
                break;
            case R.id.ll_my_join:
                tv_my_join.setTextColor(getResources().getColor(R.color.bg_blue));
                indicator2.setBackgroundColor(getResources().getColor(R.color.bg_blue));
                tv_my_publish.setTextColor(getResources().getColor(R.color.home_rb_text_gray));
                indicator1.setBackgroundColor(getResources().getColor(R.color.transparent));
                showJoin = true;
                // The list is emptied so published posts disappear while the praised preview
                // loads.
                dataList.clear();
                adapter.notifyDataSetChanged();
                // Turning off both gestures keeps onRefresh and onLoadMore, which fetch published
                // posts, from firing in this tab.
                pullRootView.setPullLoadEnable(false);
                pullRootView.setPullRefreshEnable(false);
                getMyPaised();
                break;
            case R.id.ll_my_praised:
                Intent intent5= new Intent(this, PraiseActvity.class);
                intent5.putExtra("accountId",accountId);
                startActivity(intent5);
                break;
            case R.id.ll_my_attention:
                Intent intent = new Intent(this, MyAttentionActivity.class);
                intent.putExtra("accountId",accountId);
                startActivity(intent);
                break;
            case R.id.ll_my_fans:
                Intent intent2 = new Intent(this, MyFansActivity.class);
                intent2.putExtra("accountId",accountId);
                startActivity(intent2);
                break;
            case R.id.ll_my_collection:
                // Sends no accountId; the entry is visible only on the user's own profile, since
                // the visitor branch hides it.
                Intent intent3 = new Intent(this, MyCollectionActvity.class);
                startActivity(intent3);
                break;
            case R.id.bt_guanzhu:
                // The server callbacks flip ifAttention, so each tap toggles between following and
                // unfollowing only once the previous request has succeeded.
                switch (ifAttention){
                    case 0://未关注
                            follow();
                        break;
                    case 1://已关注
                           cancelFollow();
                        break;
                }
                break;
        }
    }


    @Override
    protected void onActivityResult(int nRequestCode, int nResultCode, Intent data) {
        // Only a successful result with request code 1000 is handled; a cancelled picker or a null
        // cropped URI does nothing.
        if (nRequestCode == 1000 && nResultCode == Activity.RESULT_OK) {
            // The cropped image is read from a static field of the picker, not from the returned
            // intent.
            Uri uri = ActivitySelectImage.m_croppedImageUri;
            if (uri != null) {
                String m_szPhotoPath = uri.getPath();
                Log.v("hb", "path=" + m_szPhotoPath);
                File file = new File(m_szPhotoPath);
                Log.v("hb", "文件名:" + file.getName());
                // Both callbacks of each upload dismiss this dialog.
                showProgressDialog();

                // type is only ever 0 or 1, so exactly one of the two uploads runs.
                if (type == 1) {
                    OkHttpUtils.post()
                            .url(headurl)
                            .addHeader("sign",""+ BaseApplication.softApplication.getSign())
                            .addHeader("timestamp",""+BaseApplication.softApplication.getTimeStamp())
                            .addHeader("token",""+BaseApplication.softApplication.getToken())
                            .addFile("backpic", file.getName(), file)
                            .build()
                            .execute(new StringCallback() {
                                @Override
                                public void onError(Request request, Exception e) {
                                    dismissProgressDialog();
                                    showToast("服务器异常");
                                }

                                @Override
                                public void onResponse(String response) {
                                    Log.v("hb", "上传背景图片的结果:" + response);
                                    dismissProgressDialog();
                                    // Only a JSON object body is parsed; on success the new
                                    // background URL from getUpdator goes to updateUserInfo and is
                                    // shown at once.
                                    if (response.startsWith("{")){
                                        BackIconBean userImgBean = gs.fromJson(response, BackIconBean.class);
                                        if (userImgBean.isResult()) {
                                            UserInfo userInfo = getUserInfo();
                                            userInfo.setBackIcon(userImgBean.getObject().getUpdator());
                                            updateUserInfo(userInfo);
                                            BaseApplication.p_instance.load(userInfo.getBackIcon()).fit().centerCrop().error(R.mipmap.user_background).into(iconBackground);
                                        }else
                                            showToast(userImgBean.getMessage());
                                    }
                                }
                            });
                }
                if (type == 0) {
                    OkHttpUtils.post()
                            .url(headurl2)
                            .addHeader("sign",""+ BaseApplication.softApplication.getSign())
                            .addHeader("timestamp",""+BaseApplication.softApplication.getTimeStamp())
                            .addHeader("token",""+BaseApplication.softApplication.getToken())
                            .addFile("head", file.getName(), file)
                            .build()
                            .execute(new StringCallback() {
                                         @Override
                                         public void onError(Request request, Exception e) {
                                             dismissProgressDialog();
                                             showToast("服务器异常");
                                         }

                                 @Override
                                 public void onResponse(String response) {

                                     Log.v("hb", "上传头像的结果:" + response);
                                     dismissProgressDialog();
                                     if (response.startsWith("{")){
                                         UserImgBean userImgBean = gs.fromJson(response, UserImgBean.class);
                                         if (userImgBean.isResult()) {
                                             UserInfo userInfo = getUserInfo();
                                             // On success the new avatar URL is saved, shown, and
                                             // announced over EventBus so other subscribers can
                                             // refresh their user info.
                                             userInfo.setHeadimg(userImgBean.getObject().getHeadUrl());
                                             updateUserInfo(userInfo);
                                             BaseApplication.p_instance.load(userInfo.getHeadimg()).fit().centerCrop().error(R.mipmap.default_icon).into(ivUserHead);
                                             EventBus.getDefault().post(new EventUpdateUserInfo(getUserMessage()));
                                         }else
                                             showToast(userImgBean.getMessage());
                                     }
                                 }
                                     }
                            );
                }

            }
        }
    }


    /**
     * 把logo图片写到缓存目录里，作为分享时的本地图片
     */
    private void initImagePath() {
        try {
            // Files in this cache directory may be deleted by the system, which is why the exists
            // check below rewrites the logo when it is missing.
            File cache = getCacheDir();//这个目录只用于存储高速缓存数据。注意， 这个目录中存储的文件大小有规定。 如果超过规定大小， 系统就会自动删除一些旧的文件。
            String path = cache.toString()+ FILE_NAME;
            Log.v("hb","path="+path);
            TEST_IMAGE = path;

            File file = new File(TEST_IMAGE);

            // The logo is decoded and written as a JPEG at quality 100 only when the file is
            // missing, so later calls reuse it.
            if (!file.exists()) {
                file.createNewFile();
                Bitmap pic = BitmapFactory.decodeResource(getResources(), R.drawable.logo);
                FileOutputStream fos = new FileOutputStream(file);
                pic.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
                fos.close();
            }
        } catch(Throwable t) {
            t.printStackTrace();
            TEST_IMAGE = null;
        }
    }

    private void showShare() {
        // The share SDK is initialised on every share, before the dialog is built.
        ShareSDK.initSDK(this);
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();

        // title标题，印象笔记、邮箱、信息、微信、人人网和QQ空间使用
        oks.setTitle("小火伴发现了新的大陆，立马去瞅瞅吧~！");
        // titleUrl是标题的网络链接，仅在人人网和QQ空间使用
        oks.setTitleUrl(URL1);
        // text是分享文本，所有平台都需要这个字段
        oks.setText("用户头像图片+炎炎烈日下，快来和小火伴一起清凉一夏吧~！");//分享文本

        Log.v("hb","imagePath="+TEST_IMAGE);
        // A visited profile shares its background URL when one is present, and the local logo file
        // otherwise.
        if (postBean!=null){
            if (postBean.getBackPic() != null) {
                oks.setImageUrl(postBean.getBackPic());
            } else {
                oks.setImagePath(TEST_IMAGE); //本地图片
            }
        }else {//自己的动态
            // The user's own profile shares the stored background icon URL unless it equals this
            // literal, in which case the local logo file is used.
            if (!getUserInfo().getBackIcon().equals("www"))
                oks.setImageUrl(getUserInfo().getBackIcon());
            else {
                oks.setImagePath(TEST_IMAGE); //本地图片
            }
        }

        // url仅在微信（包括好友和朋友圈）中使用
        oks.setUrl(URL1);
        // siteUrl是分享此内容的网站地址，仅在QQ空间使用
        oks.setSiteUrl(URL1);

        // 启动分享GUI
        oks.show(this);
    }

    @Override
    public void onRefresh() {
        // Page 0 makes getMyPublished clear the list on success, replacing rather than appending.
        pageNum = 0;
        getMyPublished();
    }

    @Override
    public void onLoadMore() {
        // The counter rises before the request and is not lowered if it fails, so the next
        // load-more asks for the page after it; example: 0 becomes 1, then 2.
        pageNum++;
        getMyPublished();
    }
}
