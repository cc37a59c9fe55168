/*
 * Shows the detail screen for one post. On every resume it sends the post id and the current
 * account id to the server. From the reply it fills the image pager, the text, the author row, the
 * like avatars, the first comments and the related posts, and it sets the follow, collect and like
 * state from string flags. Clicks go through one switch on view id that sends follow, collect,
 * like, delete and report requests or opens other screens. Successful actions post a MessageEvent
 * carrying the list position given by the launching screen. postBean, isFollow, which and the
 * collect and like flags are set by the detail load and read by the click handlers, so the actions
 * that test postBean for null do nothing until a reply has arrived.
 */
package com.DrameZa.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.DrameZa.R;
import com.DrameZa.adapter.DozanIconAdapter;
import com.DrameZa.adapter.MostLikesAdapter;
import com.DrameZa.adapter.NewCommentListAdapter;
import com.DrameZa.base.BaseActivity;
import com.DrameZa.base.BaseApplication;
import com.DrameZa.base.BaseBean;
import com.DrameZa.bean.MessageEvent;
import com.DrameZa.bean.PostDetailBean;
import com.DrameZa.okhttp.callback.BitmapCallback;
import com.DrameZa.okhttp.utils.OkHttpUtils;
import com.DrameZa.photoview.PhotoView;
import com.DrameZa.utils.DateUtil;
import com.DrameZa.utils.DensityUtil;
import com.DrameZa.utils.DialogUtils;
import com.DrameZa.utils.HttpUtils;
import com.DrameZa.utils.StringUtils;
import com.DrameZa.views.CircleImageView;
import com.DrameZa.views.GirdViewForScrollView;
import com.DrameZa.views.ListViewForScrollView;
import com.DrameZa.views.ObservableScrollView;
import com.squareup.okhttp.Request;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import de.greenrobot.event.EventBus;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The scroll listener drives the title bar fade in onScrollChanged. Every view field below is
 * injected by ButterKnife.bind in onCreate, so no view may be touched before that call.
 */
public class PostDetailActivity extends BaseActivity implements ObservableScrollView.ScrollViewListener {

    @Bind(R.id.title_left_img)
    ImageView titleLeftImg;
    @Bind(R.id.title_name)
    TextView titleName;
    @Bind(R.id.title_right_img)
    ImageView titleRightImg;
    @Bind(R.id.iv_icon)
    CircleImageView ivIcon;
    @Bind(R.id.id_title)
    LinearLayout idTitle;
    @Bind(R.id.vp_pics)
    ViewPager vpPics;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv_content)
    TextView tvContent;
    @Bind(R.id.tv_more)
    TextView tvMore;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_fans_count)
    TextView tvFansCount;
    @Bind(R.id.bt_follow)
    Button btFollow;
    @Bind(R.id.tv_zan_count)
    TextView tvZanCount;
    @Bind(R.id.iv_more_zan)
    ImageView ivMoreZan;
    @Bind(R.id.gv_zan)
    GirdViewForScrollView gvZan;
    @Bind(R.id.ll_zan_list)
    LinearLayout llZanList;
    @Bind(R.id.tv_comment_count)
    TextView tvCommentCount;
    @Bind(R.id.lv_comment)
    ListViewForScrollView lvComment;
    @Bind(R.id.tv_comment)
    TextView tvComment;
    @Bind(R.id.tv_more_comment)
    TextView tvMoreComment;
    @Bind(R.id.ll_more_count)
    LinearLayout llMoreCount;
    @Bind(R.id.gv_likes)
    GirdViewForScrollView gvLikes;
    @Bind(R.id.tv_zan_count_bottom)
    TextView tvZanCountBottom;
    @Bind(R.id.tv_comment_count_bottom)
    TextView tvCommentCountBottom;
    @Bind(R.id.iv_shoucang)
    ImageView ivShoucang;
    @Bind(R.id.iv_zhuanfa)
    ImageView ivZhuanfa;
    @Bind(R.id.iv_comment)
    ImageView ivComment;
    @Bind(R.id.iv_dianzan)
    ImageView ivDianzan;
    @Bind(R.id.scrollview)
    ObservableScrollView scrollview;
    @Bind(R.id.bt_vp_page)
    Button btVpPage;

    /**
     * Holds the post from the latest detail reply. It stays null until the first reply is parsed,
     * and most click handlers check for that before using it.
     */
    PostDetailBean.ObjectEntity.PostsEntity postBean;

    String postId;

    /**
     * 0 shows the follow style, and a click sends follow. 2 shows the "去看看" style, and a click
     * opens the author's topic page. It is set from ifAttention on each load and set to 2 after a
     * follow succeeds.
     */
    int isFollow = 0;//0：关注，2：去看看

    /**
     * The delete/report popup. It is created by showPopup and dismissed from the tv_report case
     * before the request starts.
     */
    PopupWindow popupWindow;
    /**
     * Chosen action for the popup item: 0 deletes, 1 reports. showPopup sets it just before the
     * item becomes clickable, and the tv_report case reads it.
     */
    int which = 0;

    /**
     * Set from bak4 on each load. While it is true, a collect click sends no request.
     */
    boolean isCollected = false; //false收藏，true已经收藏
    /**
     * Becomes true only after a report succeeds. It lives in memory, so a new instance of this
     * screen starts at false again.
     */
    boolean isReported;
    /**
     * Set from ifPraise on each load. While it is true, the like button sends no request.
     */
    boolean isPraised = false;
    /**
     * Index of this post in the launching list, or -1 when the intent has no "position" extra.
     * Events are posted back only when it is not -1.
     */
    int position;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post_detail);
        ButterKnife.bind(this);

        // The post id read here is the key for the detail, delete and comment screens. The list
        // position is read from the same intent.
        postId = getIntent().getStringExtra("postId");
        position = getIntent().getIntExtra("position", -1);
        // Listeners and the title are wired before any data arrives. The shared share image is
        // prepared synchronously here.
        initData();
        initImagePath();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The detail is loaded here rather than in onCreate. It runs once after creation and again
        // each time the screen comes back to the front, for example after the comment list, so
        // counts and flags are refreshed.
        getPostDetail();
    }

    /**
     * 获取帖子的详情
     */
    private void getPostDetail() {
        // The progress dialog is dismissed by both onSuccess and onError, so each path closes it
        // exactly once.
        showProgressDialog();
        Log.v("hb", "查询帖子详情的url=https://api.example/menuFront/findPostsDetail?postId=" + postId+"&accountId="+getUserInfo().getAccountId());
        HashMap<String, String> params = new HashMap<>();
        params.put("postId", postId);
        params.put("accountId", getUserInfo().getAccountId());
        HttpUtils.post("https://api.example/menuFront/findPostsDetail", params, new HttpUtils.HttpListener() {
            @Override
            public void onSuccess(String response) {
                Log.v("hb", "帖子详情:" + response);
                dismissProgressDialog();
                // Only a reply that begins with "{" is parsed. Any other body is ignored after the
                // dialog has been dismissed, and the screen keeps its previous contents.
                if (response.startsWith("{")) {
                    PostDetailBean bean = gs.fromJson(response, PostDetailBean.class);
                    postBean = bean.getObject().getPosts();
                    if (bean.isResult()) {
                        // Images come as one comma-separated string of URLs. Only a value
                        // containing a comma builds the pager. A non-empty value with no comma
                        // takes the inner else and hides the pager. An empty or null value also
                        // lifts the scroll view's top margin.
                        if(bean.getObject().getPosts().getImgs()!=null && !"".equals(bean.getObject().getPosts().getImgs())){//有图片
                            if(bean.getObject().getPosts().getImgs().contains(",")){
                                ArrayList<View> listViews = new ArrayList<View>();
                                // Each URL becomes one PhotoView page. For example, "a,b,c" gives
                                // three pages and the counter starts at "1/3". split is final so
                                // that the page listener below can read its length.
                                final String[] split = bean.getObject().getPosts().getImgs().split(",");
                                for(String temp:split){
                                    initListViews(temp,listViews);
                                }
                                vpPics.setVisibility(View.VISIBLE);
                                btVpPage.setVisibility(View.VISIBLE);
                                btVpPage.setText("1/"+split.length);
                                // Makes the pager square: the screen width is used for both width
                                // and height.
                                int width = DensityUtil.getWidth(PostDetailActivity.this);
                                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width,width);
                                vpPics.setLayoutParams(layoutParams);
                                vpPics.setAdapter(new MyPageAdapter(listViews));
                                vpPics.setCurrentItem(0);
                                vpPics.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                                    @Override
                                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                                    }

                                    @Override
                                    public void onPageSelected(int position) {
                                        // position is zero-based, so the label adds one. Selecting
                                        // the third of three pages (position 2) shows "3/3".
                                        btVpPage.setText(position+1+"/"+split.length);
                                    }

                                    @Override
                                    public void onPageScrollStateChanged(int state) {
                                    }
                                });
                            }else{
                                vpPics.setVisibility(View.GONE);
                                btVpPage.setVisibility(View.GONE);
                            }
                        }else{
                            vpPics.setVisibility(View.GONE);
                            btVpPage.setVisibility(View.GONE);
                            // With no images, the scroll view's top margin is set to 48. Margins
                            // in LayoutParams are raw pixels.
                            RelativeLayout.LayoutParams paramTest = (RelativeLayout.LayoutParams) scrollview.getLayoutParams();
                            paramTest.topMargin= 48;
                            scrollview.setLayoutParams(paramTest);
                        }
                        tvTitle.setText(bean.getObject().getPosts().getTitle());
                        tvTime.setText(DateUtil.formatDateTime(bean.getObject().getPosts().getPostTime()));
                        if (!StringUtils.isNullOrEmpty(bean.getObject().getPosts().getContent())) {
                            // The content is treated as HTML. If the TextView reports four or more
                            // lines, it is clamped to four and the "more" link is shown and given
                            // a listener. The tv_more click later lifts the limit.
                            tvContent.setText(Html.fromHtml(bean.getObject().getPosts().getContent()));
                            if(tvContent.getLineCount()>=4){
                                tvContent.setMaxLines(4);
                                tvMore.setVisibility(View.VISIBLE);
                                tvMore.setOnClickListener(PostDetailActivity.this);
                            }
                        }
                        if (!StringUtils.isNullOrEmpty(bean.getObject().getPosts().getHeadUrl())) {
                            // The avatar loads scaled to fit and center-cropped, with the default
                            // icon on error. An empty URL leaves the current image in place.
                            BaseApplication.p_instance.load(bean.getObject().getPosts().getHeadUrl()).fit().centerCrop().error(R.mipmap.default_icon).into(ivIcon);
                        }
                        // bak5 is used as the display name. When it is empty, a fixed nickname is
                        // shown.
                        if(!StringUtils.isNullOrEmpty(bean.getObject().getPosts().getBak5())){
                            tvName.setText(bean.getObject().getPosts().getBak5());
                        }else{
                            tvName.setText("小火伴");
                        }
                        tvFansCount.setText("粉丝数: " + bean.getObject().getFensiCount());
                        if (!StringUtils.isNullOrEmpty(bean.getObject().getPosts().getBak2())) {
                            // bak2 is the like count. The avatar row shows only when it parses to
                            // a number above zero; an empty value or zero hides it.
                            if (Integer.parseInt(bean.getObject().getPosts().getBak2()) > 0) {
                                tvZanCount.setText(bean.getObject().getPosts().getBak2() + "人赞了");
                                llZanList.setVisibility(View.VISIBLE);
                            } else {
                                llZanList.setVisibility(View.GONE);
                            }
                        } else {
                            llZanList.setVisibility(View.GONE);
                        }
                        // With at least one comment, the empty placeholder is hidden and the "more
                        // comments" row is shown and made clickable. With none, the reverse
                        // happens.
                        if (bean.getObject().getComments().size() != 0) {
                            tvComment.setVisibility(View.GONE);
                            llMoreCount.setVisibility(View.VISIBLE);
                            llMoreCount.setOnClickListener(PostDetailActivity.this);
                        } else {//没有评论
                            tvComment.setVisibility(View.VISIBLE);
                            llMoreCount.setVisibility(View.GONE);
                        }

                        // The string concatenation turns a null bak2 into the text "null". doZan
                        // later parses this text, falls back to 0, and shows 1 after a like.
                        tvZanCountBottom.setText(""+bean.getObject().getPosts().getBak2());

                        // bak3 is the comment count. It fills both the section header and the
                        // bottom bar.
                        tvCommentCount.setText("全部评论("+bean.getObject().getPosts().getBak3()+")");
                        tvCommentCountBottom.setText(""+bean.getObject().getPosts().getBak3());
                        // Only the exact string "0" means "not followed". Any other value,
                        // including null, gives the followed style with isFollow set to 2.
                        if ("0".equals(bean.getObject().getPosts().getIfAttention())) {
                            isFollow = 0;
                            btFollow.setBackgroundResource(R.drawable.button_guanzhu_shape);
                            btFollow.setText("+ 关注");
                            btFollow.setTextColor(getResources().getColor(R.color.bg_blue));
                        }else{
                            isFollow=2;
                            btFollow.setBackgroundResource(R.drawable.button_yiguanzhu_shape);
                            btFollow.setText("去看看");
                            btFollow.setTextColor(getResources().getColor(R.color.gray));
                        }
                        //0没收藏  1已收藏
                        if("0".equals(bean.getObject().getPosts().getBak4())){
                            ivShoucang.setImageResource(R.mipmap.shoucangbtn);
                            isCollected = false;
                        }else{
                            ivShoucang.setImageResource(R.mipmap.yishoucangbtn);
                            isCollected = true;
                        }

                        //判断是否已经点赞
                        if("0".equals(bean.getObject().getPosts().getIfPraise())){
                            ivDianzan.setImageResource(R.mipmap.dianzanbtn);
                            isPraised = false;
                        }else{
                            ivDianzan.setImageResource(R.mipmap.yidianzanbtn);
                            isPraised = true;
                        }

                        List<PostDetailBean.ObjectEntity.AccountsEntity> accountsEntityList = bean.getObject().getAccounts();
                        // At most five liker avatars are shown. With eight accounts, subList(0, 5)
                        // passes indices 0 to 4 as a view onto the reply's list.
                        if(accountsEntityList.size()>5){
                            List<PostDetailBean.ObjectEntity.AccountsEntity> topAccounts = accountsEntityList.subList(0, 5);
                            gvZan.setAdapter(new DozanIconAdapter(PostDetailActivity.this, topAccounts));
                        }else{
                            gvZan.setAdapter(new DozanIconAdapter(PostDetailActivity.this, accountsEntityList));
                        }


                        List<PostDetailBean.ObjectEntity.LikePostsEntity> likePostsEntityList = bean.getObject().getLikePosts();
                        // The related-posts grid shows at most three posts, taken by subList in
                        // the same way.
                        if(likePostsEntityList.size()>3){
                            List<PostDetailBean.ObjectEntity.LikePostsEntity> topLikePosts = likePostsEntityList.subList(0, 3);
                            gvLikes.setAdapter(new MostLikesAdapter(PostDetailActivity.this,topLikePosts));
                        }else{
                            gvLikes.setAdapter(new MostLikesAdapter(PostDetailActivity.this,likePostsEntityList));
                        }

                        gvLikes.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            public void onItemClick(AdapterView<?> parent, View view, int position,
                                                    long id) {
                                // The item comes from the adapter by grid position. A null item
                                // opens nothing.
                                PostDetailBean.ObjectEntity.LikePostsEntity bean = (PostDetailBean.ObjectEntity.LikePostsEntity) parent.getAdapter().getItem(position);
                                if(bean!=null){
                                    // The new detail screen gets only a postId and no "position".
                                    // Its position is therefore -1, and its follow, collect, like
                                    // and delete actions post no list events.
                                    Intent intent = new Intent(PostDetailActivity.this,PostDetailActivity.class);
                                    intent.putExtra("postId", bean.getPostId());
                                    startActivity(intent);
                                }
                            }
                        });

                        List<PostDetailBean.ObjectEntity.CommentListEntity> commentListEntityList = bean.getObject().getComments();
                        if(commentListEntityList.size()>3){
                            // Only the first three comments are shown inline. The full list is
                            // reached through ll_more_count or the comment button.
                            lvComment.setAdapter(new NewCommentListAdapter(PostDetailActivity.this,commentListEntityList.subList(0,3)));
                        }else{
                            lvComment.setAdapter(new NewCommentListAdapter(PostDetailActivity.this,commentListEntityList));
                        }
                    }
                }
            }

            @Override
            public void onError() {
                // On a network failure the dialog is closed and a toast shown. Fields and views
                // keep what the last successful load set.
                dismissProgressDialog();
                showToast("服务器异常");
            }
        });
    }

    private void initData() {
        // Registers this activity for scroll callbacks and as click listener for the fixed
        // buttons. tvMore and llMoreCount are wired later, only when the detail reply needs them.
        scrollview.setScrollViewListener(this);
        titleLeftImg.setImageResource(R.mipmap.fanhuibtn);
        titleName.setText("详情");
        btFollow.setOnClickListener(this);
        titleLeftImg.setOnClickListener(this);
        ivZhuanfa.setOnClickListener(this);
        ivShoucang.setOnClickListener(this);
        ivDianzan.setOnClickListener(this);
        ivIcon.setOnClickListener(this);
        llZanList.setOnClickListener(this);
        ivComment.setOnClickListener(this);
        titleRightImg.setImageResource(R.mipmap.gengduobtn2);
        titleRightImg.setOnClickListener(this);
    }

    /**
     * 初始化图片
     * @param imageUrl
     */
    private void initListViews(String imageUrl,List<View> listViews) {
        // Builds one pager page. The image loads into it asynchronously, center-cropped, with a
        // fallback drawable on error. The view is added to the caller's list in URL order, and
        // that order becomes the page order.
        PhotoView photoView = new PhotoView(this);
        BaseApplication.p_instance.load(imageUrl).fit().centerCrop().error(R.mipmap.default_goods_icon).into(photoView);
        photoView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        photoView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        listViews.add(photoView);
    }



    @Override
    public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
        // Fades the title bar background over the first 48 pixels of scroll. For y = 24, scale =
        // 24 / 48 = 0.5 and alpha = 127.5, cast to 127. At y ≤ 0 the bar is fully transparent.
        // Above 48 it is fully opaque, with the same RGB throughout.
        int imageHeight = 48;
        if (y <= 0) {
            idTitle.setBackgroundColor(Color.argb(0, 0, 194, 199));
        } else if (y > 0 && y <= imageHeight) {
            float scale = (float) y / imageHeight;
            float alpha = (255 * scale);
            idTitle.setBackgroundColor(Color.argb((int) alpha, 0, 194, 199));
        } else {
            idTitle.setBackgroundColor(Color.argb(255, 0, 194, 199));
        }
    }


    @Override
    public void onClickEvent(View view) {
        // Dispatches on the clicked view's id. The ids here match the views given this as click
        // listener in initData, getPostDetail and showPopup.
        switch (view.getId()) {
            case R.id.tv_more:{//展开帖子内容
                // 1000 lines acts as "no limit" and undoes the four-line clamp set during loading.
                tvContent.setMaxLines(1000);
                tvMore.setVisibility(View.GONE);
            }break;
            case R.id.iv_icon:{
                if (postBean != null) {
                    Intent intent2 = new Intent(PostDetailActivity.this, MyTopicActivity2.class);
                    intent2.putExtra("bean", postBean);
                    startActivity(intent2);
                }
            }break;
            case R.id.bt_follow:{//关注或者去看看
                if(postBean!=null){
                    // A isFollow value other than 0 or 2 falls through both cases and does
                    // nothing.
                    switch(isFollow){
                        case 0:{//关注请求
                            follow(postBean);
                        }break;
                        case 2:{
                            Intent intent = new Intent(PostDetailActivity.this,MyTopicActivity2.class);
                            intent.putExtra("bean",postBean);
                            startActivity(intent);
                        }break;
                    }
                }
            }break;
            case R.id.ll_zan_list:{
                // Opens the full liker list. It uses the intent's postId, so it works even before
                // the detail has loaded.
                Intent intent = new Intent(PostDetailActivity.this,AllZanActivity.class);
                intent.putExtra("postId",postId);
                startActivity(intent);
            }break;
            case R.id.ll_more_count:{
                if(postBean!=null){
                    Intent intent = new Intent(PostDetailActivity.this,NewCommentListAct.class);
                    intent.putExtra("postId",postBean.getPostId());
                    startActivity(intent);
                }
            }break;

            case R.id.title_left_img:{
                finish();
            }break;
            case R.id.title_right_img:{//删除或者举报
                if(postBean!=null){
                    // The owner of the post gets the delete popup; anyone else gets the report
                    // popup. The two conditions are exact opposites, so one popup opens per click.
                    if (postBean.getAccountId().equals(getUserInfo().getAccountId())) {//删除
                        showPopup(titleRightImg, 0);
                    }
                    if (!postBean.getAccountId().equals(getUserInfo().getAccountId())) {//举报
                        showPopup(titleRightImg, 1);
                    }
                }
            }break;
            //转发
            case R.id.iv_zhuanfa:{
                if(postBean!=null){
                    showPopupWindow(ivZhuanfa,postBean);
                }
            }break;
            //收藏
            case R.id.iv_shoucang:{
                // Collect is one-way here: a collected post triggers nothing, and there is no
                // uncollect request.
                if (!isCollected && postBean != null) {
                    collect(postBean);
                }
            }break;
            case R.id.iv_comment:{//评论
                Intent intent = new Intent(PostDetailActivity.this,NewCommentListAct.class);
                intent.putExtra("postId",postId);
                startActivity(intent);
            }break;
            case R.id.iv_dianzan:{//点赞
                // Liking is one-way: once isPraised is true, clicks send nothing.
                if (!isPraised && postBean != null) {//没赞过
                    doZan(postBean);
                }
            }break;
            case R.id.tv_report: {//删除或者举报
                // which was set by the most recent showPopup call. The popup is dismissed before
                // the request starts, so a slow reply leaves no menu open.
                switch (which) {
                    case 0: {
                        popupWindow.dismiss();
                        deletePost();
                    }
                    break;
                    case 1: {
                        popupWindow.dismiss();
                        // Repeat reports are refused locally only after a success within this
                        // instance.
                        if(!isReported){
                            report();
                        }else{
                            showToast("你已经举报过该用户了");
                        }
                    }
                    break;
                }
            }break;
        }
    }

    /**
     * 显示popupwindow 0表示删除 1表示举报
     */
    private void showPopup(View view, int type) {
        // Anchors a popup one third of the screen width wide to the given view. Its single text
        // item is relabelled and routed back to onClickEvent through the tv_report id.
        popupWindow = DialogUtils.showPopupWindow(view, R.layout.popup_post_detail, DensityUtil.getScreenWidth(this) / 3, R.style.pop_down_top_anim, this);
        TextView report = (TextView) popupWindow.getContentView().findViewById(R.id.tv_report);
        if (type == 0) {
            report.setText("删除");
            which = 0;
        }
        if (type == 1) {
            report.setText("举报");
            which = 1;
        }
        report.setOnClickListener(this);
    }

    /**
     * 举报
     */
    private void report() {
        // The request carries the post id, the reporting account and the post owner's account.
        // Only a JSON reply with result true sets isReported; otherwise the server message is
        // shown.
        HashMap<String, String> params = new HashMap<>();
        params.put("postId", postBean.getPostId());
        params.put("accountId", getUserInfo().getAccountId());
        params.put("accountedId", postBean.getAccountId());
        HttpUtils.post("https://api.example/postsFront/reportPosts", params, new HttpUtils.HttpListener() {
            @Override
            public void onSuccess(String response) {
                Log.v("hb", "举报结果:" + response);
                if (response.startsWith("{")) {
                    BaseBean baseBean = gs.fromJson(response, BaseBean.class);
                    if (baseBean.result) {
                        showToast("举报成功");
                        isReported = true;
                    } else {
                        showToast(baseBean.message);
                    }
                }
            }

            @Override
            public void onError() {
                showToast("服务器异常");
            }
        });
    }

    /**
     * 删除帖子
     */
    private void deletePost() {
        // Delete uses the intent's postId, not postBean. On success it posts a type 4 event when a
        // list position is known, then closes the screen.
        HashMap<String, String> params = new HashMap<>();
        params.put("accountId", getUserInfo().getAccountId());
        params.put("postId", postId);
        HttpUtils.post("https://api.example/postsFront/deletePosts", params, new HttpUtils.HttpListener() {
            @Override
            public void onSuccess(String response) {
                Log.v("hb", "删除帖子的结果:" + response);
                if (response.startsWith("{")) {
                    BaseBean bean = gs.fromJson(response, BaseBean.class);
                    if (bean.result) {
                        showToast("删除成功");
                        //发eventbus事件
                        if(position!=-1){
                            EventBus.getDefault().post(new MessageEvent(postId, position, 4));//表示删除事件
                        }
                        finish();
                    } else {
                        showToast(bean.message);
                    }
                }
            }

            @Override
            public void onError() {
                showToast("服务器异常");
            }
        });
    }


    /**
     * 关注用户
     */
    private void follow(PostDetailBean.ObjectEntity.PostsEntity posts) {
        // Sends the follower and the followed account ids. On success isFollow becomes 2 and the
        // button gets the same style the load gives a followed author, so the next click opens the
        // topic page instead.
        HashMap<String, String> params = new HashMap<>();
        params.put("accountId", getUserInfo().getAccountId());
        params.put("accountedId", posts.getAccountId());
        HttpUtils.post("https://api.example/attentionFront/addAttention", params, new HttpUtils.HttpListener() {
            @Override
            public void onSuccess(String response) {
                Log.v("hb", "添加关注的结果:" + response);
                if (response.startsWith("{")) {
                    BaseBean bean = gs.fromJson(response, BaseBean.class);
                    if (bean.result) {
                        showToast("关注成功");
                        isFollow = 2;
                        if(position!=-1){
                            EventBus.getDefault().post(new MessageEvent(postId, position, 1));//表示关注
                        }
                        //点击关注之后，按钮就变成去看看
                        btFollow.setBackgroundResource(R.drawable.button_yiguanzhu_shape);
                        btFollow.setText("去看看");
                        btFollow.setTextColor(getResources().getColor(R.color.gray));
                    } else {
                        showToast(bean.message);
                    }
                }
            }

            @Override
            public void onError() {
                showToast("服务器异常");
            }
        });
    }

    /**
     * 收藏帖子
     *
     * @param posts
     */
    private void collect(PostDetailBean.ObjectEntity.PostsEntity posts) {
        // On success a type 2 event is posted and the icon switches to collected. The flag itself
        // is next updated from bak4 when the detail reloads on resume.
        HashMap<String, String> params = new HashMap<>();
        params.put("accountId", getUserInfo().getAccountId());
        params.put("postId", posts.getPostId());
        HttpUtils.post("https://api.example/postsFront/collectPosts", params, new HttpUtils.HttpListener() {
            @Override
            public void onSuccess(String response) {
                Log.v("hb", "收藏帖子的结果:" + response);
                if (response.startsWith("{")) {
                    BaseBean bean = gs.fromJson(response, BaseBean.class);
                    if (bean.result) {
                        showToast("收藏成功");
                        if(position!=-1){
                            EventBus.getDefault().post(new MessageEvent(postId, position, 2));//表示收藏
                        }
                        ivShoucang.setImageResource(R.mipmap.yishoucangbtn);
                    } else {
                        showToast(bean.message);
                    }
                }
            }

            @Override
            public void onError() {
                showToast("服务器异常");
            }
        });
    }


    /**
     * 点赞
     */
    private void doZan(PostDetailBean.ObjectEntity.PostsEntity posts) {
        // After a successful like, the bottom counter is incremented from its current text rather
        // than reloaded. "12" becomes "13". Text that does not parse, such as "null", counts as 0
        // and shows "1". A type 3 event is posted when a list position is known.
        HashMap<String, String> params = new HashMap<>();
        params.put("accountId", getUserInfo().getAccountId());
        params.put("postId", posts.getPostId());
        HttpUtils.post("https://api.example/postsFront/praisePosts", params, new HttpUtils.HttpListener() {
            @Override
            public void onSuccess(String response) {
                Log.v("hb", "点赞的结果:" + response);
                if (response.startsWith("{")) {
                    BaseBean bean = gs.fromJson(response, BaseBean.class);
                    if (bean.result) {
                        showToast("点赞成功");
                        if(position!=-1){
                            EventBus.getDefault().post(new MessageEvent(postId, position, 3));//表示点赞
                        }
                        ivDianzan.setImageResource(R.mipmap.yidianzanbtn);
                        String zanString = tvZanCountBottom.getText().toString().trim();
                        int zanCount = 0;
                        try {
                            zanCount = Integer.parseInt(zanString);
                        } catch (NumberFormatException e) {
                            zanCount = 0;
                        }
                        tvZanCountBottom.setText(""+(zanCount+1));
                    } else {
                        showToast(bean.message);
                    }
                }
            }

            @Override
            public void onError() {
                showToast("服务器异常");
            }
        });
    }


    private PopupWindow popupWindow2;
    /**
     * 分享按钮的popup
     */
    private void showPopupWindow(View v, final PostDetailBean.ObjectEntity.PostsEntity bean) {
        // Builds the share sheet. Each platform row dismisses the popup before starting its share,
        // and the back row only dismisses it.
        View view = LayoutInflater.from(this).inflate(R.layout.community_share_layout2, null);
        view.findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow2.dismiss();
            }
        });
        view.findViewById(R.id.ll_sina).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow2.dismiss();
                shareSinaWeibo(bean);
            }
        });
        view.findViewById(R.id.ll_qq).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow2.dismiss();
                qqShare(bean);
            }
        });
        view.findViewById(R.id.ll_wechat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow2.dismiss();
                wechatShare(bean);
            }
        });
        view.findViewById(R.id.ll_friend_circle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow2.dismiss();
                wechatSharef(bean);
            }
        });
        // The popup is full-width and focusable. The transparent background drawable together with
        // setOutsideTouchable lets a touch outside dismiss it. It is shown from the top of the
        // anchor's window.
        popupWindow2 = new PopupWindow(view, ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        ColorDrawable dw = new ColorDrawable(0x00000000);
        popupWindow2.setBackgroundDrawable(dw);
        popupWindow2.setOutsideTouchable(true);
        popupWindow2.setAnimationStyle(R.style.pop_bottom_top_anim);
        popupWindow2.showAtLocation(v, Gravity.TOP, 0, 0);
    }

    /**
     * Shares to WeChat Moments through OnekeyShare. It first checks that the WeChat client is
     * installed, then that its API is supported, and toasts if either check fails.
     */
    private void wechatSharef(PostDetailBean.ObjectEntity.PostsEntity bean) {
        IWXAPI api = WXAPIFactory.createWXAPI(this, null);
        if (!api.isWXAppInstalled()) {
            Toast.makeText(this, "请安装微信客户端!", Toast.LENGTH_SHORT).show();
        } else if (!api.isWXAppSupportAPI()) {
            Toast.makeText(this, "当前版本不支持,请下载最新客户端!", Toast.LENGTH_SHORT).show();
        } else {
            OnekeyShare oks = new OnekeyShare();
            oks.setTitle(bean.getTitle());
            // HTML tags are stripped before the excerpt is cut. An 80-character body is cut by
            // substring(0, 50) to its first 50 characters. A null body shares an empty text.
            String content = bean.getContent() == null ? "" : Html.fromHtml(bean.getContent()).toString();
            String shortContent = content;
            if (content.length() > 50) {
                shortContent = content.substring(0, 50);
            }
            oks.setText(shortContent);
            // A comma-separated image list shares its first URL. A single URL with no comma sets
            // no image. No images at all shares the cached logo file.
            if (bean.getImgs() != null && !"".equals(bean.getImgs())) {
                if (bean.getImgs().contains(",")) {
                    String[] split = bean.getImgs().split(",");
                    oks.setImageUrl(split[0]);
                }
            } else {//没有图片
                oks.setImagePath(TEST_IMAGE);
            }
            // The shared link is bak1 followed by "?postId=" and the post id.
            oks.setUrl(bean.getBak1() + "?postId=" + bean.getPostId());
            oks.setPlatform(WechatMoments.NAME);
            oks.setCallback(new PlatformActionListener() {
                @Override
                public void onError(Platform platform, int action, Throwable throwable) {
                    Toast.makeText(PostDetailActivity.this, throwable.getMessage(), Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onComplete(Platform platform, int arag1, HashMap<String, Object> data) {
                    Toast.makeText(PostDetailActivity.this, "分享成功", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onCancel(Platform platform, int action) {
                    Toast.makeText(PostDetailActivity.this, "取消分享", Toast.LENGTH_SHORT).show();
                }
            });
            oks.show(this);
        }
    }

    /**
     * Same flow as wechatSharef, but it targets the WeChat friends platform.
     */
    private void wechatShare(PostDetailBean.ObjectEntity.PostsEntity bean) {
        IWXAPI api = WXAPIFactory.createWXAPI(this, null);
        if (!api.isWXAppInstalled()) {
            Toast.makeText(this, "请安装微信客户端!", Toast.LENGTH_SHORT).show();
        } else if (!api.isWXAppSupportAPI()) {
            Toast.makeText(this, "当前版本不支持,请下载最新客户端!", Toast.LENGTH_SHORT).show();
        } else {
            OnekeyShare oks = new OnekeyShare();
            oks.setTitle(bean.getTitle());
            String content = bean.getContent() == null ? "" : Html.fromHtml(bean.getContent()).toString();
            String shortContent = content;
            if (content.length() > 50) {
                shortContent = content.substring(0, 50);
            }
            oks.setText(shortContent);
            if (bean.getImgs() != null && !"".equals(bean.getImgs())) {
                if (bean.getImgs().contains(",")) {
                    String[] split = bean.getImgs().split(",");
                    oks.setImageUrl(split[0]);
                }
            } else {//没有图片
                oks.setImagePath(TEST_IMAGE);
            }
            oks.setUrl(bean.getBak1() + "?postId=" + bean.getPostId());
            oks.setPlatform(Wechat.NAME);
            oks.setCallback(new PlatformActionListener() {
                @Override
                public void onError(Platform platform, int action, Throwable throwable) {
                    Toast.makeText(PostDetailActivity.this, throwable.getMessage(), Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onComplete(Platform platform, int arag1, HashMap<String, Object> data) {
                    Toast.makeText(PostDetailActivity.this, "分享成功", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onCancel(Platform platform, int action) {
                    Toast.makeText(PostDetailActivity.this, "取消分享", Toast.LENGTH_SHORT).show();
                }
            });
            oks.show(this);
        }
    }


    /**
     * Sina Weibo share. It has no client check and always attaches the cached logo file, whatever
     * images the post has.
     */
    private void shareSinaWeibo(PostDetailBean.ObjectEntity.PostsEntity bean) {
        OnekeyShare oks = new OnekeyShare();
        // title标题，微信、QQ和QQ空间等平台使用
        oks.setTitle(bean.getTitle());
        String content = bean.getContent() == null ? "" : Html.fromHtml(bean.getContent()).toString();
        String shortContent = content;
        if (content.length() > 50) {
            shortContent = content.substring(0, 50);
        }
        // text是分享文本，所有平台都需要这个字段
        oks.setText(shortContent);
        oks.setImagePath(TEST_IMAGE);
        // url仅在微信（包括好友和朋友圈）中使用
        oks.setUrl(bean.getBak1() + "?postId=" + bean.getPostId());

        // Non-silent dialog mode is set before the platform is fixed. The callbacks report errors
        // with the throwable's message and toast on success and cancel.
        oks.setSilent(false);
        oks.setDialogMode();
        oks.setPlatform(SinaWeibo.NAME);
        oks.setCallback(new PlatformActionListener() {
            @Override
            public void onError(Platform platform, int action, Throwable throwable) {
                Toast.makeText(PostDetailActivity.this, throwable.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onComplete(Platform platform, int arag1, HashMap<String, Object> data) {
                Toast.makeText(PostDetailActivity.this, "分享成功", Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onCancel(Platform platform, int action) {
                Toast.makeText(PostDetailActivity.this, "取消分享", Toast.LENGTH_SHORT).show();

            }
        });
        oks.show(this);
    }

    /**
     * Path of the fallback share image. It is static, reassigned by each instance's initImagePath,
     * and null when writing the file failed.
     */
    public static String TEST_IMAGE;
    /**
     * Shares to QQ as a web page directly through the platform object, without the OnekeyShare UI.
     * Image choice and link follow the WeChat rules. Its listener ignores every outcome, so no
     * toast follows.
     */
    private void qqShare(PostDetailBean.ObjectEntity.PostsEntity bean) {
        QQ.ShareParams sp = new QQ.ShareParams();
        sp.setShareType(Platform.SHARE_WEBPAGE);
        sp.setTitle(bean.getTitle());
        String content = bean.getContent() == null ? "" : Html.fromHtml(bean.getContent()).toString();
        String shortContent = content;
        if (content.length() > 50) {
            shortContent = content.substring(0, 50);
        }
        sp.setText(shortContent);
        if (bean.getImgs() != null && !"".equals(bean.getImgs())) {
            if (bean.getImgs().contains(",")) {
                String[] split = bean.getImgs().split(",");
                sp.setImageUrl(split[0]);
            }
        } else {//没有图片
            sp.setImagePath(TEST_IMAGE);
        }
        sp.setUrl(bean.getBak1() + "?postId=" + bean.getPostId());
        Platform qq_mon = ShareSDK.getPlatform(QQ.NAME);
        qq_mon.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onError(Platform platform, int i, Throwable throwable) {

            }

            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> stringObjectHashMap) {

            }

            @Override
            public void onCancel(Platform platform, int i) {

            }
        });
        qq_mon.share(sp);
    }

    private static final String FILE_NAME = "pic_share.jpg";
    /**
     * Builds the path from the cache directory's string plus FILE_NAME. The logo is written once
     * as a quality-100 JPEG; an existing file is reused untouched. Any failure is logged and
     * TEST_IMAGE is cleared, so later shares pass a null image path.
     */
    private void initImagePath() {
        try {
            File cache = getCacheDir();
            String path = cache.toString() + FILE_NAME;
            Log.v("hb","path="+path);
            TEST_IMAGE = path;
            File file = new File(TEST_IMAGE);
            if (!file.exists()) {
                file.createNewFile();
                Bitmap pic = BitmapFactory.decodeResource(getResources(), R.drawable.logo);
                FileOutputStream fos = new FileOutputStream(file);
                pic.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
                fos.close();
            }
        } catch (Throwable t) {
            t.printStackTrace();
            TEST_IMAGE = null;
        }
    }

    /**
     * Fetches a bitmap over HTTP GET and saves it as "sinashare.png" under "/sinashare" on
     * external storage. Download errors are ignored, and save errors are only printed.
     */
    private void downloadPic(String url){
        OkHttpUtils
                .get()//
                .url(url)//
                .build()//
                .execute(new BitmapCallback()
                {
                    @Override
                    public void onError(Request request, Exception e)
                    {
                    }

                    @Override
                    public void onResponse(Bitmap response)
                    {
                        try {
                            saveFile(response, "sinashare.png","/sinashare");
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }


    /**
     * Creates the folder under external storage when it is missing and opens the file, creating it
     * if needed. It then writes the bitmap as JPEG at quality 80, replacing earlier contents. IO
     * failures are thrown to the caller.
     */
    public static void saveFile(Bitmap bm, String fileName,String path) throws IOException {
        String subForder = Environment.getExternalStorageDirectory().toString()+path;
        File foder = new File(subForder);
        if (!foder.exists()) {
            foder.mkdirs();
        }
        File myCaptureFile = new File(subForder, fileName);
        if (!myCaptureFile.exists()) {
            myCaptureFile.createNewFile();
        }
        BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(myCaptureFile));
        bm.compress(Bitmap.CompressFormat.JPEG, 80, bos);
        bos.flush();
        bos.close();
    }


    /**
     * Serves a fixed list of prebuilt page views. Each page object is the view itself, which
     * isViewFromObject relies on.
     */
    class MyPageAdapter extends PagerAdapter {

        private ArrayList<View> listViews;
        private int size;
        public MyPageAdapter(ArrayList<View> listViews) {
            this.listViews = listViews;
            // size is cached from the list, with a null list counting as 0. Replacing the list
            // through setListViews keeps getCount in step.
            size = listViews == null ? 0 : listViews.size();
        }

        public void setListViews(ArrayList<View> listViews) {
            this.listViews = listViews;
            size = listViews == null ? 0 : listViews.size();
        }

        public int getCount() {
            return size;
        }

        public int getItemPosition(Object object) {
            // Returning POSITION_NONE marks every page as changed, so the pager rebuilds all pages
            // whenever the adapter reports a data change.
            return POSITION_NONE;
        }

        /**
         * The modulo maps the pager position into the list. Since getCount equals size, positions
         * are already below size and map to themselves; for example, 1 % 3 = 1.
         */
        public void destroyItem(View arg0, int arg1, Object arg2) {
            ((ViewPager) arg0).removeView(listViews.get(arg1 % size));
        }

        public void finishUpdate(View arg0) {
        }

        /**
         * The view is inserted at child index 0. Exceptions from addView are swallowed, and the
         * same view is still returned as the page key.
         */
        public Object instantiateItem(View arg0, int arg1) {
            try {
                ((ViewPager) arg0).addView(listViews.get(arg1 % size), 0);

            } catch (Exception e) {
            }
            return listViews.get(arg1 % size);
        }

        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }
    }
}
