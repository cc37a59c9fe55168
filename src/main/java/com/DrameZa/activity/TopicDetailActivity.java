/*
 * Shows one discussion topic with its paged comments and lets the user post a comment, report the
 * topic, or share it to WeChat, WeChat Moments, QQ or Sina Weibo. The activity starts in onCreate,
 * which calls init; init reads the topic ids from the intent, builds the list header, then calls
 * getData and initImagePath. getData fills the header and the comment list, stores the parsed bean
 * and the creator's accountId, and saves the topic's first picture to external storage. The share
 * and report actions all read those stored values, so the share popup opens only after a response
 * has set bean. The page field is shared by pull-to-refresh, load-more and comment posting, and it
 * decides whether a response replaces the list or is appended to it.
 */
package com.DrameZa.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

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
import com.DrameZa.adapter.TopicListAdapter;
import com.DrameZa.base.BaseActivity;
import com.DrameZa.base.BaseApplication;
import com.DrameZa.base.BaseBean;
import com.DrameZa.bean.TopicListBean;
import com.DrameZa.okhttp.callback.BitmapCallback;
import com.DrameZa.okhttp.callback.StringCallback;
import com.DrameZa.okhttp.utils.OkHttpUtils;
import com.DrameZa.utils.DensityUtil;
import com.DrameZa.views.PulltoRefreshGridview.PullToRefreshLayout;
import com.DrameZa.views.PulltoRefreshGridview.PullableListView;
import com.squareup.okhttp.Request;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Besides the ButterKnife-bound views, it keeps the header views it inflates itself, the last
 * parsed response and the paging state. It also implements the pull-to-refresh callbacks that feed
 * getData.
 */
public class TopicDetailActivity extends BaseActivity implements
        PullToRefreshLayout.OnRefreshListener {
    /**
     * conversationId and commentedId come from the launching intent and are sent with every
     * request. accountId is filled by getData from the topic's creator and is then used by
     * reportTopic.
     */
    String conversationId, commentedId, accountId;
    /**
     * Holds the most recent successful topic response; it stays null until the first parse, and
     * the share methods read title, text and pictures from it.
     */
    TopicListBean bean;
    private TextView topic_title, topic_txt, floor_host_name, floor_host_time;
    public TextView comment_count;
    private ImageView floor_host_pic, topic_iamge;
    /**
     * Accumulated comments across pages; getData clears it when page is 0 and appends to it
     * otherwise.
     */
    List<TopicListBean.ObjectEntity.ConversationCommentEntity> dataList;
    public int type = 0;//0：评论
    TopicListAdapter adapter;
    /**
     * page is the zero-based page sent to the server. height is a quarter-and-a-bit of the screen
     * height and wide is the full screen width, both set in init.
     */
    public int page, height = 0, wide = 0;
    @Bind(R.id.title_left_img)
    ImageView titleLeftImg;
    @Bind(R.id.title_name)
    TextView titleName;
    @Bind(R.id.title_right_img)
    ImageView titleRightImg;
    @Bind(R.id.title_right_text)
    TextView titleRightText;
    @Bind(R.id.lv_topic_list)
    PullableListView lvTopicList;
    @Bind(R.id.et_content)
    public EditText etContent;
    @Bind(R.id.tv_send)
    public TextView tvSend;
    @Bind(R.id.refresh_view)
    PullToRefreshLayout refreshView;
    @Bind(R.id.id_title)
    LinearLayout idTitle;
    @Bind(R.id.home_search)
    EditText homeSearch;
    /**
     * File name joined onto the cache directory path by initImagePath to build the fallback share
     * image path.
     */
    private static final String FILE_NAME = "pic_share.jpg";
    /**
     * Static, so every instance shares it; it holds the fallback image path for shares without a
     * picture, or null if writing that image failed.
     */
    public static String TEST_IMAGE;
    private PopupWindow popupWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topic_detail);
        ButterKnife.bind(this);
        init();
    }

    /**
     * The header must be inflated and added before any adapter is set, because getData sets an
     * adapter on this list in its response callback.
     */
    private void init() {
        conversationId = getIntent().getStringExtra("conversationId");
        commentedId = getIntent().getStringExtra("commentedId");
        titleLeftImg.setOnClickListener(this);
        titleName.setText("话题详情");
        titleRightImg.setImageResource(R.mipmap.more_icon);
        titleRightImg.setOnClickListener(this);
        dataList = new ArrayList<>();
        View header = LayoutInflater.from(this).inflate(R.layout.topic_detail_header, null);
        floor_host_pic = (ImageView) header.findViewById(R.id.iv_floor_host);
        floor_host_name = (TextView) header.findViewById(R.id.tv_floor_host);
        floor_host_time = (TextView) header.findViewById(R.id.tv_publish_time);
        topic_title = (TextView) header.findViewById(R.id.tv_topic_title);
        topic_iamge = (ImageView) header.findViewById(R.id.topic_iamge);
        topic_txt = (TextView) header.findViewById(R.id.topic_txt);
        comment_count = (TextView) header.findViewById(R.id.comment_count);
        // Divides the screen height by 4.5 and rounds by adding 0.5 before the int cast; for
        // example, 1920 gives 426.67, plus 0.5 is 427.17, which becomes 427.
        height = (int) ((double) DensityUtil.getHeight(this) / 4.5 + 0.5);
        wide =DensityUtil.getWidth(this);
        // Sizes the topic image as a square that is as wide as the screen, with 10-pixel side
        // margins; FIT_XY then stretches the picture to that square.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(wide,wide);
        params.leftMargin = 10;
        params.rightMargin =10;
        topic_iamge.setLayoutParams(params);
        topic_iamge.setScaleType(ImageView.ScaleType.FIT_XY);
        lvTopicList.addHeaderView(header);
        refreshView.setOnRefreshListener(this);
        tvSend.setOnClickListener(this);
        // Loads page 0 without a finish flag, since no pull gesture is in progress on first load.
        getData(false);
        initImagePath();
    }


    /**
     * Sends conversationId and the current page in a GET request. The flag tells the callback
     * whether a refresh or load-more gesture is waiting to be finished. Responses that do not
     * start with a brace, or whose result is false, leave all views and state unchanged.
     */
    public void getData(boolean flag) {
        OkHttpUtils.get()
                .url("https://community.example/api/conversationFront/selectConversationById")
                .addParams("conversationId", conversationId)
                .addParams("page", page + "")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(String response) {
                        // Both indicators are finished whichever gesture started the call; a code
                        // of 0 is passed to each.
                        if (flag) {
                            refreshView.loadmoreFinish(0);
                            refreshView.refreshFinish(0);
                        }
                        Log.v("hb", "话题详情:" + response);
                        if (response.startsWith("{")) {
                            bean = gs.fromJson(response, TopicListBean.class);
                            if (bean.isResult()) {
                                // A page-0 response replaces the list, as after a refresh or a new
                                // comment. Any later page is appended. For example, after
                                // onLoadMore moves page from 0 to 1, the new comments are added
                                // after the first page's comments.
                                if (page == 0) {
                                    dataList.clear();
                                }
                                dataList.addAll(bean.getObject().getConversationComment());
                                // A fresh adapter is built and set on every response, and it gets
                                // the topic creator's id so it can tell the creator's comments
                                // apart.
                                adapter = new TopicListAdapter(TopicDetailActivity.this, dataList);
                                adapter.setHostId(bean.getObject().getConversation().getAccountId());
                                lvTopicList.setAdapter(adapter);
                                comment_count.setText("评论数("+bean.getObject().getCount()+")");

                                // A null or empty avatar URL shows the default icon; a non-empty
                                // URL that fails to load falls back to the same icon through
                                // error().
                                if (bean.getObject().getConversation().getHeadUrl() != null) {
                                    if (!bean.getObject().getConversation().getHeadUrl().equals(""))
                                        BaseApplication.p_instance
                                                .load(bean.getObject().getConversation().getHeadUrl())
                                                .fit()
                                                .centerCrop()
                                                .error(R.mipmap.default_icon)
                                                .into(floor_host_pic);
                                    else
                                        BaseApplication.p_instance
                                                .load(R.mipmap.default_icon)
                                                .fit()
                                                .centerCrop()
                                                .into(floor_host_pic);
                                } else {
                                    BaseApplication.p_instance
                                            .load(R.mipmap.default_icon)
                                            .fit()
                                            .centerCrop()
                                            .error(R.mipmap.default_icon)
                                            .into(floor_host_pic);
                                }

                                // Only the first picture is shown. It is also downloaded so that
                                // the Sina Weibo share can use it as a local file; with no
                                // pictures, the header image is left unset.
                                if (bean.getObject().getConversation().getPictures().size() != 0) {
                                    BaseApplication.p_instance
                                            .load(bean.getObject().getConversation().getPictures().get(0).getPictureUrl())
                                            .fit()
                                            .centerCrop()
                                            .error(R.mipmap.default_goods_icon)
                                            .into(topic_iamge);
                                    downloadPic(bean.getObject().getConversation().getPictures().get(0).getPictureUrl());
                                }
                                if (bean.getObject().getConversation().getCreator() != null) {
                                    floor_host_name.setText(bean.getObject().getConversation().getCreator());
                                } else {
                                    floor_host_name.setText("暂无昵称");
                                }
                                floor_host_time.setText(bean.getObject().getConversation().getCreateTime());
                                topic_title.setText(bean.getObject().getConversation().getConversationTitle());
                                topic_txt.setText(bean.getObject().getConversation().getConversationContent());
                                // Stores the creator's account id; reportTopic sends this value,
                                // so a report made before any successful load sends null.
                                accountId = bean.getObject().getConversation().getAccountId();

                                // Registers the more-button listener again and initializes
                                // ShareSDK on each successful load, so sharing is ready before the
                                // popup can be opened.
                                titleRightImg.setOnClickListener(TopicDetailActivity.this);
                                ShareSDK.initSDK(TopicDetailActivity.this);
                            }
                        }
                    }
                });
    }

    @Override
    public void onClickEvent(View view) {
        // Handles the view ids whose listeners init set to this activity: the send button, the
        // back image and the more image.
        switch (view.getId()) {
            case R.id.tv_send:
                Log.v("hb", "type=" + type);
                // Only type 0, the comment mode, sends anything; any other type value makes the
                // send button do nothing.
                if (type == 0) {
                    String commentContent = etContent.getText().toString().trim();
                    // The content is trimmed first, so input made only of spaces counts as empty
                    // and shows a toast instead of being sent.
                    if (commentContent.equals("") || commentContent == null) {
                        showToast("评论内容不能为空");
                        return;
                    }
                    commentTopic(commentContent);
                }
                break;
            case R.id.title_left_img:
                finish();
                break;
            case R.id.title_right_img:
                // Without a loaded bean the share methods would have nothing to read, so the popup
                // is not shown until getData has succeeded at least once.
                if (bean == null) {
                    break;
                }
                showPopupWindow(idTitle);
                break;
            default:
                break;
        }
    }

    /**
     * Posts the comment as the logged-in user, with commentedId taken from the intent.
     */
    public void commentTopic(String content) {
        OkHttpUtils.get()
                .url("https://community.example/api/conversationFront/insertComment")
                .addParams("accountId", getUserInfo().getAccountId())
                .addParams("conversationId", conversationId)
                .addParams("commentContent", content)
                .addParams("commentedId", commentedId)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(String response) {
                        Log.v("hb", "评论:" + response);
                        BaseBean bean = gs.fromJson(response, BaseBean.class);
                        if (bean.result) {
                            etContent.setText("");
                            showToast(bean.message);
                            // After a successful post the view reloads page 0, so the new comment
                            // appears in a replaced list rather than being appended to whichever
                            // page was loaded last. The keyboard is hidden afterwards.
                            page = 0;
                            getData(false);
                            hintKbTwo();
                        } else {
                            showToast(bean.message);
                        }
                    }
                });
    }

    /**
     * Reports the topic using conversationId and the creator's accountId. A success shows a fixed
     * toast, and a failure shows the server's message.
     */
    private void reportTopic() {
        OkHttpUtils.get()
                .url("https://community.example/api/conversationFront/insertReport")
                .addParams("conversationId", conversationId)
                .addParams("accountId", accountId)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(String response) {
                        Log.v("hb", "举报结果:" + response);
                        BaseBean bean = gs.fromJson(response, BaseBean.class);
                        if (bean.result) {
                            showToast("举报成功");
                        } else {
                            showToast(bean.message);
                        }
                    }
                });
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        // Pull-to-refresh always restarts from page 0, which makes getData clear the list.
        page = 0;
        getData(true);
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        // Load-more moves to the next page before fetching, so its response is appended. The
        // increment happens even if the request later fails.
        page++;
        getData(true);
    }

    /**
     * Hides the soft keyboard only when the input method is active and the focused view has a
     * window token; otherwise it does nothing.
     */
    public void hintKbTwo() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive() && getCurrentFocus() != null) {
            if (getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    public void showkbTwo() {
        InputMethodManager imm = (InputMethodManager) this
                .getSystemService(INPUT_METHOD_SERVICE);
        // Toggles rather than forces the keyboard, so calling it while the keyboard is open hides
        // it.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }


    /**
     * Builds a fresh popup on each call and anchors it under the given view. Every option
     * dismisses the popup before running its action, so the share or report UI is not covered by
     * it.
     */
    private void showPopupWindow(View view) {
        View popuptView = LayoutInflater.from(this).inflate(R.layout.community_share_layout, null);
        popuptView.findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        popuptView.findViewById(R.id.ll_sina).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                shareSinaWeibo();
            }

        });
        popuptView.findViewById(R.id.ll_qq).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                qqShare();
            }
        });
        popuptView.findViewById(R.id.ll_wechat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                wechatShare();
            }
        });
        popuptView.findViewById(R.id.ll_friend_circle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                wechatSharef();
            }
        });
        popuptView.findViewById(R.id.ll_report).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                reportTopic();
            }
        });
        // The popup spans the full width and takes focus, so back presses and touches go to it
        // while it is shown.
        popupWindow = new PopupWindow(popuptView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);// 参数为：1.View 2.宽度 3.高度 4.是否可获取焦点
        //实例化一个透明的ColorDrawable
        ColorDrawable dw = new ColorDrawable(0);
        // A transparent background is set alongside setOutsideTouchable so that tapping outside
        // the popup dismisses it.
        popupWindow.setBackgroundDrawable(dw);
        //设置点击外部可取消popupWindow
        popupWindow.setOutsideTouchable(true);
        //设置动画效果
        popupWindow.setAnimationStyle(R.style.pop_bottom_top_anim);
        //在传入的View下面显示
        popupWindow.showAsDropDown(view);
    }

    /**
     * Shares to WeChat Moments through the one-key share UI. It stops with a toast if WeChat is
     * missing or does not support the API. The remote first-picture URL is used when one exists,
     * otherwise the local fallback image.
     */
    private void wechatSharef() {
        IWXAPI api = WXAPIFactory.createWXAPI(this, null);
        if (!api.isWXAppInstalled()) {
            showToast("请安装微信客户端!");
            return;
        }
        if (!api.isWXAppSupportAPI()) {
            showToast("当前版本不支持,请下载最新客户端!");
            return;
        }
        OnekeyShare oks = new OnekeyShare();
        oks.setTitle(bean.getObject().getConversation().getConversationTitle());
        oks.setText(bean.getObject().getConversation().getConversationContent());
        if (bean.getObject().getConversation().getPictures().size() != 0) {
            oks.setImageUrl(bean.getObject().getConversation().getPictures().get(0).getPictureUrl());
        } else {
            oks.setImagePath(TEST_IMAGE);
        }
        // Fixing the platform sends the share straight to Moments instead of showing a platform
        // picker; the callbacks report the error message, success or cancellation as toasts.
        oks.setPlatform(WechatMoments.NAME);
        oks.setCallback(new PlatformActionListener() {
            @Override
            public void onError(Platform arg0, int arg1, Throwable arg2) {
                showToast(arg2.getMessage());
            }

            @Override
            public void onComplete(Platform arg0, int arg1, HashMap<String, Object> arg2) {
                showToast("分享成功");
            }

            @Override
            public void onCancel(Platform arg0, int arg1) {
                showToast("取消分享");
            }
        });
// 启动分享GUI
        oks.show(this);
    }


    /**
     * Same checks and content as wechatSharef, but targets WeChat chat sessions instead of
     * Moments.
     */
    private void wechatShare() {
        IWXAPI api = WXAPIFactory.createWXAPI(this, null);
        if (!api.isWXAppInstalled()) {
            showToast("请安装微信客户端!");
            return;
        }
        if (!api.isWXAppSupportAPI()) {
            showToast("当前版本不支持,请下载最新客户端!");
            return;
        }
        OnekeyShare oks = new OnekeyShare();
        oks.setTitle(bean.getObject().getConversation().getConversationTitle());
        oks.setText(bean.getObject().getConversation().getConversationContent());
        if (bean.getObject().getConversation().getPictures().size() != 0) {
            oks.setImageUrl(bean.getObject().getConversation().getPictures().get(0).getPictureUrl());
        } else {
            oks.setImagePath(TEST_IMAGE);
        }

        oks.setPlatform(Wechat.NAME);
        oks.setCallback(new PlatformActionListener() {
            @Override
            public void onError(Platform arg0, int arg1, Throwable arg2) {
                showToast(arg2.getMessage());
            }

            @Override
            public void onComplete(Platform arg0, int arg1, HashMap<String, Object> arg2) {
                showToast("分享成功");
            }

            @Override
            public void onCancel(Platform arg0, int arg1) {
                showToast("取消分享");
            }
        });
// 启动分享GUI
        oks.show(this);
    }


    /**
     * Sina Weibo is given local file paths only. When the topic has a picture, it uses the file
     * that downloadPic saved through saveFile, which builds that same external path from the
     * sinashare folder and file name.
     */
    private void shareSinaWeibo() {
        OnekeyShare oks = new OnekeyShare();
        // title标题
        oks.setTitle(bean.getObject().getConversation().getConversationTitle());
        // text是分享文本
        oks.setText(bean.getObject().getConversation().getConversationContent());
        // imagePath是图片的本地路径
        if (bean.getObject().getConversation().getPictures().size() != 0) {
            oks.setImagePath(Environment.getExternalStorageDirectory().toString() + "/sinashare/sinashare.png");
        } else {
            oks.setImagePath(TEST_IMAGE);
        }
        // Non-silent dialog mode shows an editable share page in a dialog before posting.
        oks.setSilent(false);
        // 令编辑页面显示为Dialog模式
        oks.setDialogMode();
        oks.setPlatform(SinaWeibo.NAME);
        // 分享结果通过回调提示
        oks.setCallback(new PlatformActionListener() {
            @Override
            public void onError(Platform arg0, int arg1, Throwable arg2) {
                showToast(arg2.getMessage());
            }

            @Override
            public void onComplete(Platform arg0, int arg1, HashMap<String, Object> arg2) {
                showToast("分享成功");
            }

            @Override
            public void onCancel(Platform arg0, int arg1) {
                showToast("取消分享");
            }
        });
        // 启动分享GUI
        oks.show(this);
    }


    /**
     * Shares to QQ as a web page directly through the platform, without the one-key share UI. The
     * listener's methods are empty, so the user gets no success, error or cancel feedback.
     */
    private void qqShare() {
        QQ.ShareParams sp = new QQ.ShareParams();
        sp.setShareType(Platform.SHARE_WEBPAGE);
        sp.setTitle(bean.getObject().getConversation().getConversationTitle());
        sp.setText(bean.getObject().getConversation().getConversationContent());
        if (bean.getObject().getConversation().getPictures().size() != 0) {
            sp.setImageUrl(bean.getObject().getConversation().getPictures().get(0).getPictureUrl());
        } else {
            sp.setImagePath(TEST_IMAGE);
        }
        // Each share call gets the QQ platform from ShareSDK, which getData has initialized after
        // a successful load.
        Platform qq_mon = ShareSDK.getPlatform(QQ.NAME);
        qq_mon.setPlatformActionListener(new PlatformActionListener() {

            @Override
            public void onError(Platform arg0, int arg1, Throwable arg2) {
            }

            @Override
            public void onComplete(Platform arg0, int arg1,
                                   HashMap<String, Object> arg2) {
            }

            @Override
            public void onCancel(Platform arg0, int arg1) {
            }
        });
        qq_mon.share(sp);
    }

    /**
     * Writes the app logo once as a JPEG at quality 100 to a path built from the cache directory,
     * then keeps that path in TEST_IMAGE. If the file already exists it is reused as is.
     */
    private void initImagePath() {
        try {
            File file_cache = getCacheDir();
            String cache = file_cache.toString() + FILE_NAME;
            Log.v("hb", "path=" + cache);
            TEST_IMAGE = cache;
            File file = new File(TEST_IMAGE);
            if (!file.exists()) {
                file.createNewFile();
                Bitmap pic = BitmapFactory.decodeResource(getResources(),
                        R.drawable.logo);
                FileOutputStream fos = new FileOutputStream(file);
                pic.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
                fos.close();
            }
        } catch (Throwable t) {
            t.printStackTrace();
            // Any failure, including an Error, clears the path, so later shares without a picture
            // pass null as the image path.
            TEST_IMAGE = null;
        }
    }

    /**
     * Downloads the picture in the background and saves it for the Weibo share. Network errors are
     * ignored, so a failed download leaves any earlier saved file in place.
     */
    private void downloadPic(String url) {
        OkHttpUtils
                .get()
                .url(url)
                .build()
                .execute(new BitmapCallback() {
                    @Override
                    public void onError(Request request, Exception e) {

                    }

                    @Override
                    public void onResponse(Bitmap response) {
                        try {
                            saveFile(response, "sinashare.png", "/sinashare");
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Writes the bitmap as a JPEG at quality 80 into the given folder under external storage,
     * creating the folder and file if needed. Opening a FileOutputStream without append replaces
     * the old contents, so each download overwrites the previous picture.
     */
    public static void saveFile(Bitmap bm, String fileName, String path)
            throws IOException {
        // The path argument is added directly after the storage root, so it must start with a
        // slash. For example, "/sinashare" becomes the root followed by /sinashare.
        String subForder = Environment.getExternalStorageDirectory().toString()
                + path;
        File foder = new File(subForder);
        if (!foder.exists()) {
            foder.mkdirs();
        }
        File myCaptureFile = new File(subForder, fileName);
        if (!myCaptureFile.exists()) {
            myCaptureFile.createNewFile();

        }
        BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(
                myCaptureFile));
        // An IOException from creating or writing the file is passed up to the caller; downloadPic
        // catches it and only prints the stack trace.
        bm.compress(Bitmap.CompressFormat.JPEG, 80, bos);
        bos.flush();
        bos.close();
    }


}
