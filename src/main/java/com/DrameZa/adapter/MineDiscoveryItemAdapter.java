/*
 * Binds a list of the user's own posts to rows that show time, title, text, praise and comment
 * counts, and up to three pictures. Each row has actions for collecting, praising, commenting,
 * opening the post, and sharing to Weibo, QQ, WeChat or Moments. Collect and praise post to the
 * server and, on success, change flags on the row's bean and redraw the list, so the bean is the
 * only state behind the icons. The constructor writes a fallback share image into the cache
 * directory and keeps its path in a static field that the share methods read later.
 */
package com.DrameZa.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.DrameZa.R;
import com.DrameZa.activity.LoginActivity;
import com.DrameZa.activity.NewCommentListAct;
import com.DrameZa.activity.PostDetailActivity;
import com.DrameZa.base.BaseActivity;
import com.DrameZa.base.BaseBean;
import com.DrameZa.base.MyBaseAdapter;
import com.DrameZa.bean.DiscoveryBean;
import com.DrameZa.okhttp.callback.BitmapCallback;
import com.DrameZa.okhttp.utils.OkHttpUtils;
import com.DrameZa.utils.HttpUtils;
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
 * Rows come from MyBaseAdapter's item list through getItem. Collect and praise need the context to
 * be a BaseActivity, because those paths cast it to reach the user info, the Gson instance, the
 * toasts and the progress dialog.
 */
public class MineDiscoveryItemAdapter extends MyBaseAdapter<DiscoveryBean.ObjectEntity.PostsListEntity> {
    /**
     * Used to inflate rows, start activities and show toasts, and cast to BaseActivity for the
     * network actions.
     */
    Context context;


    /**
     * initImagePath runs on every construction, so each new adapter resets the static TEST_IMAGE
     * path.
     */
    public MineDiscoveryItemAdapter(Context context, List<DiscoveryBean.ObjectEntity.PostsListEntity> itemList) {
        super(context, itemList);
        this.context = context;
        initImagePath();

    }

    /**
     * Reuses a recycled row and its ViewHolder when one is given, then rebinds every field and
     * listener. Nothing from the row's previous item survives the rebind.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_discovery_mine, null);
            holder = new ViewHolder();

            holder.time = (TextView) convertView.findViewById(R.id.tv_time);
            holder.title = (TextView) convertView.findViewById(R.id.tv_title);
            holder.content = (TextView) convertView.findViewById(R.id.tv_content);
            holder.zanCount = (TextView) convertView.findViewById(R.id.tv_zan_count);
            holder.commentCount = (TextView) convertView.findViewById(R.id.tv_comment_count);
            holder.vp_pics = (GridView) convertView.findViewById(R.id.gv_pics);
            holder.zhuanfa = (ImageView) convertView.findViewById(R.id.iv_zhuanfa);
            holder.collect = (ImageView) convertView.findViewById(R.id.iv_shoucang);
            holder.dianzan = (ImageView) convertView.findViewById(R.id.iv_dianzan);
            holder.comment = (ImageView) convertView.findViewById(R.id.iv_comment);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Final so that every click listener below captures this row's bean, not the position,
        // which can change when rows are recycled.
        final DiscoveryBean.ObjectEntity.PostsListEntity bean = getItem(position);
        // The grid is filled only when the image string holds a comma. A single URL with no comma,
        // an empty string or null all clear the grid.
        if (bean.getImgs() != null && !"".equals(bean.getImgs()) && bean.getImgs().contains(",")) {
            ArrayList<String> listViews = new ArrayList<>();
            String[] split = bean.getImgs().split(",");
            for (String temp : split) {
                listViews.add(temp);
            }
            // Caps the grid at three pictures. For example, "a,b,c,d" splits into four entries and
            // subList(0, 3) passes a, b and c, as a view backed by the full list.
            if (listViews.size() > 3) {
                List<String> list2 = listViews.subList(0, 3);
                holder.vp_pics.setAdapter(new MyPostPicAdapter(context, list2));
            } else {
                holder.vp_pics.setAdapter(new MyPostPicAdapter(context, listViews));
            }
        } else {
            // Clearing the adapter stops a recycled row from still showing the previous item's
            // pictures.
            holder.vp_pics.setAdapter(null);
        }
        holder.time.setText(bean.getPostTime());
        holder.title.setText(bean.getTitle());
        holder.content.setText(bean.getContent());
        // Bak2 holds the praise count, which doZan raises locally; Bak3 holds the comment count.
        holder.zanCount.setText(bean.getBak2());
        holder.commentCount.setText(bean.getBak3());

        holder.zhuanfa.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopupWindow(v, bean);
            }
        });
        // Only the exact string "0" counts as not collected. Null or any other value shows the
        // collected icon.
        if ("0".equals(bean.getBak4())) {
            holder.collect.setImageResource(R.mipmap.shoucangbtn);
        } else {
            holder.collect.setImageResource(R.mipmap.yishoucangbtn);
        }

        // As with the collect flag, only "0" means not yet praised.
        if ("0".equals(bean.getIfPraise())) {
            holder.dianzan.setImageResource(R.mipmap.dianzanbtn);
        } else {
            holder.dianzan.setImageResource(R.mipmap.yidianzanbtn);
        }


        holder.collect.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                // The click does nothing once the post is collected, so the row has no way to undo
                // a collect. A user who is not logged in is sent to LoginActivity instead of
                // making the request.
                if ("0".equals(bean.getBak4())) {
                    if (!isLogin()) {
                        Intent intent = new Intent(context, LoginActivity.class);
                        context.startActivity(intent);
                    } else {
                        collect(bean);
                    }
                }
            }
        });

        holder.dianzan.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same gate as collect: it acts only while unpraised, and login comes first.
                if ("0".equals(bean.getIfPraise())) {
                    if (!isLogin()) {
                        Intent intent = new Intent(context, LoginActivity.class);
                        context.startActivity(intent);
                    } else {
                        doZan(bean);
                    }
                }
            }
        });

        holder.comment.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, NewCommentListAct.class);
                intent.putExtra("postId", bean.getPostId());
                context.startActivity(intent);
            }
        });

        // Tapping anywhere else on the row opens the post's detail screen with the same postId
        // extra that the comment button sends.
        convertView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, PostDetailActivity.class);
                intent.putExtra("postId", bean.getPostId());
                context.startActivity(intent);
            }
        });

        return convertView;
    }

    /**
     * Posts the account and post ids. On a successful result it flips Bak4 to "1" and calls
     * notifyDataSetChanged, so getView redraws the collected icon and the click gate closes.
     */
    private void collect(final DiscoveryBean.ObjectEntity.PostsListEntity bean) {
        final BaseActivity baseActivity = (BaseActivity) context;

        HashMap<String, String> params = new HashMap<>();
        params.put("accountId", baseActivity.getUserInfo().getAccountId());
        params.put("postId", bean.getPostId());

        HttpUtils.post("https://api.example/app/postsFront/collectPosts", params, new HttpUtils.HttpListener() {
            @Override
            public void onSuccess(String json) {
                Log.v("hb", "收藏帖子的结果:" + json);
                // A response that does not start with "{" is logged and dropped, with no toast and
                // no state change.
                if (json.startsWith("{")) {
                    BaseBean baseBean = baseActivity.gs.fromJson(json, BaseBean.class);
                    if (baseBean.result) {
                        baseActivity.showToast("收藏成功");
                        bean.setBak4("1");
                        notifyDataSetChanged();
                    } else {
                        baseActivity.showToast(baseBean.message);
                    }
                }

            }

            @Override
            public void onError() {
                // The bean is left untouched on a network error, so the user can tap again.
                Toast.makeText(context, "服务器异常", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Shows the progress dialog before the request and dismisses it in both callbacks. On success
     * the dialog is dismissed before parsing, so a non-JSON body still clears it.
     */
    private void doZan(final DiscoveryBean.ObjectEntity.PostsListEntity bean) {

        final BaseActivity baseActivity = (BaseActivity) context;
        baseActivity.showProgressDialog();

        HashMap<String, String> params = new HashMap<>();
        params.put("accountId", baseActivity.getUserInfo().getAccountId());
        params.put("postId", bean.getPostId());

        HttpUtils.post("https://api.example/app/postsFront/praisePosts", params, new HttpUtils.HttpListener() {
            @Override
            public void onSuccess(String json) {
                Log.v("hb", "点赞的结果:" + json);
                baseActivity.dismissProgressDialog();
                if (json.startsWith("{")) {
                    BaseBean baseBean = baseActivity.gs.fromJson(json, BaseBean.class);
                    if (baseBean.result) {
                        baseActivity.showToast("点赞成功");
                        // The flag and the count are updated locally instead of refetched, so the
                        // row reflects the praise at once.
                        bean.setIfPraise("1");
                        String back2 = bean.getBak2();
                        // Adds one to the count text: "5" becomes "6", and null becomes "1". A
                        // non-numeric value makes parseInt throw NumberFormatException.
                        bean.setBak2((back2 == null ? 0 : Integer.parseInt(back2)) + 1 + "");
                        notifyDataSetChanged();
                    } else {
                        baseActivity.showToast(baseBean.message);
                    }
                }
            }

            @Override
            public void onError() {
                baseActivity.dismissProgressDialog();
                Toast.makeText(context, "服务器异常", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Replaced on each call to showPopupWindow. The button listeners dismiss through this field,
     * so they act on the latest window.
     */
    private PopupWindow popupWindow;

    /**
     * Builds a new share sheet each time. Each platform button first dismisses the sheet, then
     * starts that platform's share with the row's bean.
     */
    private void showPopupWindow(View v, final DiscoveryBean.ObjectEntity.PostsListEntity bean) {

        View view = LayoutInflater.from(context).inflate(R.layout.community_share_layout2, null);
        view.findViewById(R.id.back).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        view.findViewById(R.id.ll_sina).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                shareSinaWeibo(bean);
            }
        });
        view.findViewById(R.id.ll_qq).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                qqShare(bean);

            }
        });
        view.findViewById(R.id.ll_wechat).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();

                wechatShare(bean);

            }
        });
        view.findViewById(R.id.ll_friend_circle).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();

                wechatSharef(bean);
            }
        });
        // The last argument makes the window focusable. The transparent background together with
        // setOutsideTouchable lets a touch outside the sheet close it.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        ColorDrawable dw = new ColorDrawable(0x00000000);
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.setOutsideTouchable(true);
        // 设置动画
        popupWindow.setAnimationStyle(R.style.pop_bottom_top_anim);
        // 在顶部显示
        popupWindow.showAtLocation(v, Gravity.TOP, 0, 0);
    }


    /**
     * Shares to WeChat Moments. It checks first that WeChat is installed and supports the API, and
     * shows a toast without sharing if either check fails.
     */
    private void wechatSharef(DiscoveryBean.ObjectEntity.PostsListEntity bean) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, null);
        if (!api.isWXAppInstalled()) {
            Toast.makeText(context, "请安装微信客户端!", Toast.LENGTH_SHORT).show();
        } else if (!api.isWXAppSupportAPI()) {
            Toast.makeText(context, "当前版本不支持,请下载最新客户端!", Toast.LENGTH_SHORT).show();
        } else {
            OnekeyShare oks = new OnekeyShare();
            oks.setTitle(bean.getTitle());
            // Html.fromHtml strips markup before the text is cut to 50 characters, so an
            // 80-character plain body is sent as its first 50 characters.
            String content = bean.getContent() == null ? "" : Html.fromHtml(bean.getContent()).toString();
            if (content.length() > 50) {
                content = content.substring(0, 50);
            }
            oks.setText(content);
            // With a comma list, the first URL is the image. With null or empty, the cached logo
            // file is used. A single URL without a comma sets no image at all.
            if (bean.getImgs() != null && !"".equals(bean.getImgs())) {
                if (bean.getImgs().contains(",")) {
                    String[] split = bean.getImgs().split(",");
                    oks.setImageUrl(split[0]);
                }
            } else {
                oks.setImagePath(TEST_IMAGE);
            }
            // The link is Bak1 with the postId query appended. For example, Bak1 "p" and postId
            // "7" give "p?postId=7".
            oks.setUrl(bean.getBak1() + "?postId=" + bean.getPostId());
            oks.setPlatform(WechatMoments.NAME);//微信朋友圈
            oks.setCallback(new PlatformActionListener() {
                @Override
                public void onCancel(Platform arg0, int arg1) {
                    Toast.makeText(context, "取消分享", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onComplete(Platform arg0, int arg1, HashMap<String, Object> arg2) {
                    Toast.makeText(context, "分享成功", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onError(Platform arg0, int arg1, Throwable arg2) {
                    // Shows the platform's exception message as the toast text.
                    Toast.makeText(context, arg2.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
            oks.show(context);
        }

    }


    /**
     * Same flow as the Moments share, but it targets a WeChat friend chat.
     */
    private void wechatShare(DiscoveryBean.ObjectEntity.PostsListEntity bean) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, null);
        if (!api.isWXAppInstalled()) {
            Toast.makeText(context, "请安装微信客户端!", Toast.LENGTH_SHORT).show();
        } else if (!api.isWXAppSupportAPI()) {
            Toast.makeText(context, "当前版本不支持,请下载最新客户端!", Toast.LENGTH_SHORT).show();
        } else {
            OnekeyShare oks = new OnekeyShare();
            oks.setTitle(bean.getTitle());
            String content = bean.getContent() == null ? "" : Html.fromHtml(bean.getContent()).toString();
            if (content.length() > 50) {
                content = content.substring(0, 50);
            }
            oks.setText(content);
            if (bean.getImgs() != null && !"".equals(bean.getImgs())) {
                if (bean.getImgs().contains(",")) {
                    String[] split = bean.getImgs().split(",");
                    oks.setImageUrl(split[0]);
                }
            } else {
                oks.setImagePath(TEST_IMAGE);
            }

            oks.setUrl(bean.getBak1() + "?postId=" + bean.getPostId());
            oks.setPlatform(Wechat.NAME);//微信好友
            oks.setCallback(new PlatformActionListener() {
                @Override
                public void onCancel(Platform arg0, int arg1) {
                    Toast.makeText(context, "取消分享", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onComplete(Platform arg0, int arg1, HashMap<String, Object> arg2) {
                    Toast.makeText(context, "分享成功", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onError(Platform arg0, int arg1, Throwable arg2) {
                    Toast.makeText(context, arg2.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
            oks.show(context);
        }
    }

    /**
     * Unlike the other shares, this has no client check. It sends the raw content untruncated and
     * always attaches the cached logo image. setSilent(false) and dialog mode let the user edit
     * the post before it is sent.
     */
    private void shareSinaWeibo(DiscoveryBean.ObjectEntity.PostsListEntity bean) {
        OnekeyShare oks = new OnekeyShare();
        oks.setTitle(bean.getTitle());
        oks.setText(bean.getContent());
        oks.setImagePath(TEST_IMAGE);

        oks.setUrl(bean.getBak1() + "?postId=" + bean.getPostId());
        oks.setSilent(false);
        oks.setDialogMode();
        oks.setPlatform(SinaWeibo.NAME);//新浪微博
        oks.setCallback(new PlatformActionListener() {
            @Override
            public void onError(Platform arg0, int arg1, Throwable arg2) {
                Toast.makeText(context, arg2.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onComplete(Platform arg0, int arg1, HashMap<String, Object> arg2) {
                Toast.makeText(context, "分享成功", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancel(Platform arg0, int arg1) {
                Toast.makeText(context, "取消分享", Toast.LENGTH_SHORT).show();
            }
        });
        oks.show(context);
    }


    /**
     * Static, so every adapter instance shares it. It is reset by each constructor and set to null
     * when writing the image fails, in which case the share methods pass null as the image path.
     */
    public static String TEST_IMAGE;
    private static final String FILE_NAME = "pic_share.jpg";

    /**
     * Writes the logo drawable as a JPEG at quality 100 only when the file does not already exist,
     * so later constructions reuse the file. The path is the cache directory's string with the
     * file name appended.
     */
    private void initImagePath() {
        try {
            File cache = context.getCacheDir();
            String path = cache.toString() + FILE_NAME;
            Log.v("hb", "path=" + path);
            TEST_IMAGE = path;
            File file = new File(TEST_IMAGE);
            if (!file.exists()) {
                file.createNewFile();
                Bitmap pic = BitmapFactory.decodeResource(context.getResources(), R.drawable.logo);   //确保drawable下面存在此张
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
     * Fetches the image at the URL and saves it as sinashare.png under the sinashare folder in
     * external storage. Request errors are ignored, and a failure to save is only printed.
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
     * Creates the folder under external storage if needed, then overwrites the file with the
     * bitmap compressed as JPEG at quality 80. IO failures are thrown to the caller.
     */
    public static void saveFile(Bitmap bm, String fileName, String path) throws IOException {

        String subForder = Environment.getExternalStorageDirectory().toString() + path;
        File foder = new File(subForder);
        if (!foder.exists()) {
            foder.mkdirs();
        }
        File myCaptureFile = new File(subForder, fileName);
        if (!myCaptureFile.exists()) {
            myCaptureFile.createNewFile();
        }
        // The stream is not closed in a finally block, so an exception from compress or flush
        // leaves it open.
        BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(myCaptureFile));
        bm.compress(Bitmap.CompressFormat.JPEG, 80, bos);
        bos.flush();
        bos.close();
    }


    /**
     * Shares straight through the QQ platform as a webpage, with no OnekeyShare sheet. The text,
     * image and URL follow the same rules as the WeChat shares, but the listener is empty, so no
     * result is shown to the user.
     */
    private void qqShare(DiscoveryBean.ObjectEntity.PostsListEntity bean) {
        QQ.ShareParams sp = new QQ.ShareParams();
        sp.setShareType(Platform.SHARE_WEBPAGE);
        sp.setTitle(bean.getTitle());
        String content = bean.getContent() == null ? "" : Html.fromHtml(bean.getContent()).toString();
        if (content.length() > 50) {
            content = content.substring(0, 50);
        }
        sp.setText(content);

        if (bean.getImgs() != null && !"".equals(bean.getImgs())) {
            if (bean.getImgs().contains(",")) {
                String[] split = bean.getImgs().split(",");
                sp.setImageUrl(split[0]);
            }
        } else {
            sp.setImagePath(TEST_IMAGE);
        }
        sp.setUrl(bean.getBak1() + "?postId=" + bean.getPostId());
        Platform qq_mon = ShareSDK.getPlatform(QQ.NAME);
        qq_mon.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onError(Platform arg0, int arg1, Throwable arg2) {
            }

            @Override
            public void onComplete(Platform arg0, int arg1, HashMap<String, Object> arg2) {
            }

            @Override
            public void onCancel(Platform arg0, int arg1) {
            }
        });
// 执行图文分享
        qq_mon.share(sp);
    }

    /**
     * Caches the row's child views in the row's tag so that recycled rows skip the findViewById
     * lookups.
     */
    class ViewHolder {
        TextView time;
        TextView title;
        TextView content;
        TextView zanCount;
        TextView commentCount;
        GridView vp_pics;
        ImageView zhuanfa;
        ImageView collect;
        ImageView dianzan;
        ImageView comment;
    }
}
