/*
 * Renders each post of a feed as a list row: author name and avatar, a square image pager, tags as
 * tappable links ahead of the content, up to three comments, counters, and follow, collect,
 * praise, comment and share controls. getView binds one post bean per row, and every listener it
 * attaches captures that bean. Most taps first run the inherited isLogin check and send signed-out
 * users to LoginActivity. Follow, collect and praise post to the server through HttpUtils. On a
 * JSON success they change the bean in place and call notifyDataSetChanged, so the next getView
 * pass redraws the row from the updated fields. Sharing goes through a popup that hands the post
 * to ShareSDK, with the static TEST_IMAGE file as the fallback picture.
 */
package com.DrameZa.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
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
import com.DrameZa.activity.MyTopicActivity2;
import com.DrameZa.activity.NewCommentListAct;
import com.DrameZa.activity.PostDetailActivity;
import com.DrameZa.activity.SameTagActivity;
import com.DrameZa.base.BaseActivity;
import com.DrameZa.base.BaseApplication;
import com.DrameZa.base.BaseBean;
import com.DrameZa.base.MyBaseAdapter;
import com.DrameZa.bean.DiscoveryBean;
import com.DrameZa.bean.PostDetailBean;
import com.DrameZa.okhttp.callback.BitmapCallback;
import com.DrameZa.okhttp.utils.OkHttpUtils;
import com.DrameZa.photoview.PhotoView;
import com.DrameZa.utils.DateUtil;
import com.DrameZa.utils.DensityUtil;
import com.DrameZa.utils.HttpUtils;
import com.DrameZa.utils.StringUtils;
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
 * Items come from the base class's list through getItem(position), and the server-side actions
 * below change those same item objects in place.
 */
public class DiscoveryItemAdapter extends MyBaseAdapter<DiscoveryBean.ObjectEntity.PostsListEntity> {


    /**
     * Used to inflate views, start activities and read resources, and cast to BaseActivity in
     * getView and in each server call, so it has to be a BaseActivity or those casts throw
     * ClassCastException.
     */
    Context context;

    /**
     * from stays at its default 0 here, so taps on the row, the pager and each photo open the post
     * detail screen. initImagePath runs at construction so TEST_IMAGE is ready before any share is
     * started.
     */
    public DiscoveryItemAdapter(Context context, List<DiscoveryBean.ObjectEntity.PostsListEntity> itemList) {
        super(context, itemList);
        this.context = context;
        initImagePath();
    }

    /**
     * Passing from as 1 leaves out the post-detail click listeners on the row, the pager and every
     * photo; any other value keeps them.
     */
    public DiscoveryItemAdapter(Context context, List<DiscoveryBean.ObjectEntity.PostsListEntity> itemList,int from) {
        super(context, itemList);
        this.context = context;
        this.from =from;
        initImagePath();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A recycled row reuses its tagged ViewHolder, so every field below is set again on each
        // call; otherwise a row could show values left over from another post.
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_discovery, null);
            holder = new ViewHolder();
            holder.name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.time = (TextView) convertView.findViewById(R.id.tv_time);
            holder.title = (TextView) convertView.findViewById(R.id.tv_title);
            holder.content = (TextView) convertView.findViewById(R.id.tv_content);
            holder.more = (TextView) convertView.findViewById(R.id.tv_more);
            holder.lv = (ListView) convertView.findViewById(R.id.lv_comments);
            holder.zanCount = (TextView) convertView.findViewById(R.id.tv_zan_count);
            holder.commentCount = (TextView) convertView.findViewById(R.id.tv_comment_count);
            holder.icon = (ImageView) convertView.findViewById(R.id.iv_icon);
            holder.vp_pics = (ViewPager) convertView.findViewById(R.id.vp_pics);
            holder.zhuanfa = (ImageView) convertView.findViewById(R.id.iv_zhuanfa);
            holder.collect = (ImageView) convertView.findViewById(R.id.iv_shoucang);
            holder.dianzan = (ImageView) convertView.findViewById(R.id.iv_dianzan);
            holder.comment = (ImageView) convertView.findViewById(R.id.iv_comment);
            holder.follow = (Button) convertView.findViewById(R.id.bt_follow);
            holder.vpPage = (Button) convertView.findViewById(R.id.bt_vp_page);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Declared final so each anonymous listener acts on the post bound in this call, not on
        // whatever the recycled row shows later.
        final DiscoveryBean.ObjectEntity.PostsListEntity bean = getItem(position);

        // Only null falls back to the fixed placeholder name; an empty bak5 is shown as an empty
        // name.
        if (bean.getBak5() != null) {
            holder.name.setText(bean.getBak5());
        } else {
            holder.name.setText("小火伴");
        }
        // The shared image loader fits and centre-crops the avatar into the view and shows
        // default_icon if the load fails.
        if (!StringUtils.isNullOrEmpty(bean.getHeadUrl())) {
            BaseApplication.p_instance.load(bean.getHeadUrl()).fit().centerCrop().error(R.mipmap.default_icon).into(holder.icon);
        } else {
            holder.icon.setImageResource(R.mipmap.default_icon);
        }


        // Copies the author's fields into a PostDetailBean entity, because MyTopicActivity2 reads
        // the "bean" extra in that type rather than this list's entity type.
        holder.icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isLogin()){
                    Intent intent = new Intent(context, LoginActivity.class);
                    context.startActivity(intent);
                }else {
                    Intent intent = new Intent(context, MyTopicActivity2.class);
                    PostDetailBean.ObjectEntity.PostsEntity newBean = new PostDetailBean.ObjectEntity.PostsEntity();
                    newBean.setAccountId(bean.getAccountId());

                    newBean.setBak5(bean.getBak5());
                    newBean.setHeadUrl(bean.getHeadUrl());
                    newBean.setBackPic(bean.getBackPic());

                    newBean.setTitle(bean.getTitle());
                    newBean.setContent(bean.getContent());
                    newBean.setIfAttention(bean.getIfAttention());
                    intent.putExtra("bean",newBean);
                    context.startActivity(intent);
                }

            }
        });
        // imgs holds comma-separated image URLs. For example "a.jpg,b.jpg" gives two PhotoViews
        // and a counter of "1/2". Null or empty hides both the pager and the counter.
        if (bean.getImgs() == null || "".equals(bean.getImgs())) {
            holder.vp_pics.setVisibility(View.GONE);
            holder.vpPage.setVisibility(View.GONE);
        } else {
            final ArrayList<View> listViews = new ArrayList<View>();
            String[] split = bean.getImgs().split(",");
            for (String temp : split) {
                initListViews(temp, listViews,bean,position);
            }
            holder.vp_pics.setVisibility(View.VISIBLE);
            holder.vpPage.setVisibility(View.VISIBLE);
            holder.vpPage.setText("1/" + split.length);


            // Makes the pager a square as wide as DensityUtil.getWidth reports.
            // FrameLayout.LayoutParams are used, so the pager's parent in item_discovery is
            // expected to be a FrameLayout.
            int width = DensityUtil.getWidth(context);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width, width);
            holder.vp_pics.setLayoutParams(layoutParams);
            // A new adapter is built on every bind, replacing whatever pages the recycled row
            // held.
            holder.vp_pics.setAdapter(new MyPageAdapter(listViews));
            holder.vp_pics.setPageMargin(context.getResources().getDimensionPixelOffset(R.dimen.pic_margin));

            // The holder is the page listener, so onPageSelected updates vpPage. setLength
            // supplies the denominator of that counter.
            holder.vp_pics.addOnPageChangeListener(holder);
            holder.setLength(split.length);
        }

        holder.time.setText(DateUtil.formatDateTime(bean.getPostTime()));
        holder.title.setText(bean.getTitle());
        // Builds the tag prefix from the tag names. Tags "x" and "yy" give "#x# #yy# ", and
        // cutting at the last space leaves "#x# #yy#". addClickablePart then turns each tag into a
        // link ahead of the content.
        if (bean.getTagsList().size() != 0) {
            StringBuilder sbBuilder = new StringBuilder();
            for (int i = 0; i < bean.getTagsList().size(); i++) {
                sbBuilder.append("#" + bean.getTagsList().get(i).getTagName() + "# ");
            }
            String likeUsers = sbBuilder.substring(0, sbBuilder.lastIndexOf(" ")).toString();
            // Without LinkMovementMethod the ClickableSpans in the tag prefix would draw but would
            // not respond to taps.
            holder.content.setMovementMethod(LinkMovementMethod.getInstance());
            holder.content.setText(addClickablePart(bean, likeUsers, bean.getContent()), TextView.BufferType.SPANNABLE);
        } else {
            // Without tags the content is shown only as parsed HTML, and a null content becomes an
            // empty string.
            holder.content.setText(bean.getContent() == null ? "" : Html.fromHtml(bean.getContent()));
        }

        holder.more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isLogin()){
                    Intent intent = new Intent(context, LoginActivity.class);
                    context.startActivity(intent);
                }else {
                    Intent intent = new Intent(context, NewCommentListAct.class);
                    intent.putExtra("postId", bean.getPostId());
                    context.startActivity(intent);
                }

            }
        });
        // The "more" label counts every comment, but the inline list shows at most the first
        // three. subList is a view backed by the post's own list, not a copy. getListComments must
        // not be null here.
        List<DiscoveryBean.ObjectEntity.PostsListEntity.ListCommentsEntity> list = bean.getListComments();
        holder.more.setText("查看所有" + bean.getListComments().size() + "条评论");
        if (list.size() > 3) {
            List<DiscoveryBean.ObjectEntity.PostsListEntity.ListCommentsEntity>  list2 = list.subList(0, 3);
            holder.lv.setAdapter(new DiscoveryItemCommentAdapter(context, list2));
        } else {
            holder.lv.setAdapter(new DiscoveryItemCommentAdapter(context, list));
        }

        // bak2 and bak3 are shown as raw text. doZan raises bak2 by one after a successful praise.
        holder.zanCount.setText(bean.getBak2());
        holder.commentCount.setText(bean.getBak3());
        final BaseActivity baseActivity = (BaseActivity) context;
        // Hides the follow button on the signed-in user's own posts. The post's accountId must not
        // be null, or equals throws.
        if (bean.getAccountId().equals(baseActivity.getUserInfo().getAccountId())) {
            holder.follow.setVisibility(View.GONE);
        } else {
            holder.follow.setVisibility(View.VISIBLE);
        }
        // Only the exact string "0" means not followed. Any other value, null included, shows the
        // followed style. The collect and praise icons below use the same "0" rule on bak4 and
        // ifPraise.
        if ("0".equals(bean.getIfAttention())) {
            holder.follow.setBackgroundResource(R.drawable.button_guanzhu_shape);
            holder.follow.setText("+ 关注");
            holder.follow.setTextColor(context.getResources().getColor(R.color.bg_blue));
        } else {
            holder.follow.setBackgroundResource(R.drawable.button_yiguanzhu_shape);
            holder.follow.setText("已关注");
            holder.follow.setTextColor(context.getResources().getColor(R.color.gray));
        }
        if ("0".equals(bean.getBak4())) {
            holder.collect.setImageResource(R.mipmap.shoucangbtn);
        } else {
            holder.collect.setImageResource(R.mipmap.yishoucangbtn);
        }
        if ("0".equals(bean.getIfPraise())) {
            holder.dianzan.setImageResource(R.mipmap.dianzanbtn);
        } else {
            holder.dianzan.setImageResource(R.mipmap.yidianzanbtn);
        }

        holder.zhuanfa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopupWindow(v, bean);
            }
        });

        // One button both follows and unfollows, choosing by the current ifAttention value. follow
        // and cancelFollow flip that value on success.
        holder.follow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isLogin()){
                    Intent intent = new Intent(context, LoginActivity.class);
                    context.startActivity(intent);
                }else {
                    if ("0".equals(bean.getIfAttention())) {
                        follow(bean);
                    } else {
                        cancelFollow(bean);
                    }
                }

            }
        });

        // Collect only acts while bak4 is "0". A post already collected ignores the tap, because
        // there is no uncollect call here.
        holder.collect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isLogin()){
                    Intent intent = new Intent(context, LoginActivity.class);
                    context.startActivity(intent);
                }else {
                    if ("0".equals(bean.getBak4())) {
                        collect(bean);
                    }
                }

            }
        });

        // Praise works the same way, on ifPraise. A praised post cannot be un-praised from this
        // row.
        holder.dianzan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isLogin()){
                    Intent intent = new Intent(context, LoginActivity.class);
                    context.startActivity(intent);
                }else {
                    if ("0".equals(bean.getIfPraise())) {
                        doZan(bean);
                    }
                }

            }
        });

        // Unlike the other controls, the comment icon opens the comment list without checking the
        // login state.
        holder.comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, NewCommentListAct.class);
                intent.putExtra("postId", bean.getPostId());
                context.startActivity(intent);
            }
        });

        // from equal to 1 skips attaching the detail-screen listeners, leaving the row and the
        // pager without a click action.
        if (from ==1){

        }else{
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!isLogin()){
                        Intent intent = new Intent(context, LoginActivity.class);
                        context.startActivity(intent);
                    }else {
                        Intent intent = new Intent(context, PostDetailActivity.class);
                        // The adapter position is passed along with postId for PostDetailActivity
                        // to use.
                        intent.putExtra("postId", bean.getPostId());
                        intent.putExtra("position", position);
                        context.startActivity(intent);
                    }

                }
            });
            holder.vp_pics.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!isLogin()){
                        Intent intent = new Intent(context, LoginActivity.class);
                        context.startActivity(intent);
                    }else {
                        Intent intent = new Intent(context, PostDetailActivity.class);
                        intent.putExtra("postId", bean.getPostId());
                        intent.putExtra("position", position);
                        context.startActivity(intent);
                    }

                }
            });
        }
        return convertView;
    }

    /**
     * Sends the viewer's accountId and the author's accountId as accountedId. A response that does
     * not start with "{" is dropped without any message. On result true, ifAttention becomes "1"
     * and notifyDataSetChanged redraws the button as followed. On result false, the server's
     * message is shown.
     */
    private void follow(final DiscoveryBean.ObjectEntity.PostsListEntity item) {
        final BaseActivity baseActivity = (BaseActivity) context;
        HashMap<String, String> params = new HashMap<>();
        params.put("accountId", baseActivity.getUserInfo().getAccountId());
        params.put("accountedId", item.getAccountId());
        HttpUtils.post("https://server.example/api/attentionFront/addAttention", params, new HttpUtils.HttpListener() {
            @Override
            public void onSuccess(String response) {
                Log.v("hb", "添加关注的结果:" + response);
                if (response.startsWith("{")) {
                    BaseBean bean = baseActivity.gs.fromJson(response, BaseBean.class);
                    if (bean.result) {
                        baseActivity.showToast("关注成功");
                        item.setIfAttention("1");
                        notifyDataSetChanged();
                    } else {
                        baseActivity.showToast(bean.message);
                    }
                }
            }

            @Override
            public void onError() {
                Toast.makeText(context, "服务器异常", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Mirror of follow on the cancel endpoint. Success sets ifAttention back to "0", so the button
     * returns to its follow style.
     */
    private void cancelFollow(final DiscoveryBean.ObjectEntity.PostsListEntity item) {
        final BaseActivity baseActivity = (BaseActivity) context;

        HashMap<String, String> params = new HashMap<>();
        params.put("accountId", baseActivity.getUserInfo().getAccountId());
        params.put("accountedId", item.getAccountId());
        HttpUtils.post("https://server.example/api/attentionFront/cancleAttention", params, new HttpUtils.HttpListener() {
            @Override
            public void onSuccess(String response) {
                Log.v("hb", "取消关注的结果:" + response);
                if (response.startsWith("{")) {
                    BaseBean bean = baseActivity.gs.fromJson(response, BaseBean.class);
                    if (bean.result) {
                        baseActivity.showToast("取消关注成功");
                        item.setIfAttention("0");
                        notifyDataSetChanged();
                    } else {
                        baseActivity.showToast(bean.message);
                    }
                }
            }

            @Override
            public void onError() {
                Toast.makeText(context, "服务器异常", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Shows the activity's progress dialog and dismisses it in both callbacks before anything
     * else. Success sets bak4 to "1", and after the redraw the collect icon shows the collected
     * image and ignores later taps.
     */
    private void collect(final DiscoveryBean.ObjectEntity.PostsListEntity item) {
        final BaseActivity baseActivity = (BaseActivity) context;
        baseActivity.showProgressDialog();
        HashMap<String, String> params = new HashMap<>();

        params.put("accountId", baseActivity.getUserInfo().getAccountId());
        params.put("postId", item.getPostId());
        HttpUtils.post("https://server.example/api/postsFront/collectPosts", params, new HttpUtils.HttpListener() {
            @Override
            public void onSuccess(String response) {
                Log.v("hb", "收藏帖子的结果:" + response);
                baseActivity.dismissProgressDialog();
                if (response.startsWith("{")) {
                    BaseBean bean = baseActivity.gs.fromJson(response, BaseBean.class);
                    if (bean.result) {
                        baseActivity.showToast("收藏成功");
                        item.setBak4("1");
                        notifyDataSetChanged();
                    } else {
                        baseActivity.showToast(bean.message);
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
     * Like collect, but for praise. On success ifPraise becomes "1" and the count in bak2 goes up
     * by one.
     */
    private void doZan(final DiscoveryBean.ObjectEntity.PostsListEntity item) {
        final BaseActivity baseActivity = (BaseActivity) context;
        baseActivity.showProgressDialog();
        HashMap<String, String> params = new HashMap<>();

        params.put("accountId", baseActivity.getUserInfo().getAccountId());
        params.put("postId", item.getPostId());
        HttpUtils.post("https://server.example/api/postsFront/praisePosts", params, new HttpUtils.HttpListener() {
            @Override
            public void onSuccess(String response) {
                Log.v("hb", "点赞的结果:" + response);
                baseActivity.dismissProgressDialog();
                if (response.startsWith("{")) {
                    BaseBean bean = baseActivity.gs.fromJson(response, BaseBean.class);
                    if (bean.result) {
                        baseActivity.showToast("点赞成功");
                        item.setIfPraise("1");
                        String back2 = item.getBak2();
                        // A null bak2 counts as 0, so it becomes "1", and "12" becomes "13". A
                        // non-numeric bak2 would make parseInt throw NumberFormatException inside
                        // this callback.
                        item.setBak2(((back2 == null ? 0 : Integer.parseInt(back2)) + 1) + "");
                        notifyDataSetChanged();
                    } else {
                        baseActivity.showToast(bean.message);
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
     * Caches the row's views and listens to its pager. length is the page count used in the
     * "n/total" label.
     */
    class ViewHolder implements ViewPager.OnPageChangeListener {
        TextView more;
        TextView name;
        TextView time;
        TextView title;
        TextView content;
        ListView lv;
        TextView zanCount;
        TextView commentCount;
        ImageView icon;
        ViewPager vp_pics;
        ImageView zhuanfa;
        ImageView collect;
        ImageView dianzan;
        ImageView comment;
        Button follow;
        Button vpPage;
        int length;

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            vpPage.setText((position + 1) + "/" + length);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }

        public void setLength(int length) {
            this.length = length;
        }
    }

    /**
     * Builds one PhotoView per URL and appends it to listViews, so pages follow the order of the
     * URLs in imgs. A failed load shows default_goods_icon.
     */
    private void initListViews(final String imageUrl, List<View> listViews, final DiscoveryBean.ObjectEntity.PostsListEntity bean,final int position) {
        PhotoView photoView = new PhotoView(context);

        BaseApplication.p_instance.load(imageUrl).fit().centerCrop().error(R.mipmap.default_goods_icon).into(photoView);
        photoView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        listViews.add(photoView);
        // Photo taps open the post detail screen, gated by the same from value as the row itself.
        if (from == 1){

        }else {
            photoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!isLogin()){
                        Intent intent = new Intent(context, LoginActivity.class);
                        context.startActivity(intent);
                    }else {
                        Intent intent = new Intent(context, PostDetailActivity.class);
                        intent.putExtra("postId", bean.getPostId());
                        intent.putExtra("position", position);
                        context.startActivity(intent);
                    }

                }
            });
        }

    }

    /**
     * Pages a fixed list of views that were built in advance. getCount returns size, which is
     * cached whenever the list is set, so changes to the list afterwards are not counted.
     */
    class MyPageAdapter extends PagerAdapter {
        private ArrayList<View> listViews;// content
        private int size;// 页数

        public MyPageAdapter(ArrayList<View> listViews) {// 构造函数
            this.listViews = listViews;
            // A null list gives size 0, so the pager asks for no pages.
            size = listViews == null ? 0 : listViews.size();
        }

        public void setListViews(ArrayList<View> listViews) {
            this.listViews = listViews;
            size = listViews == null ? 0 : listViews.size();
        }

        @Override
        public int getCount() {// 重写的获取对象数量
            return size;
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {// 复写判断
            // Identity comparison works because instantiateItem returns the page view itself as
            // the key object.
            return arg0 == arg1;
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager treat every page as gone on notifyDataSetChanged, so
            // all pages are destroyed and built again.
            return POSITION_NONE;
        }

        @Override
        public void destroyItem(View container, int position, Object object) {// 销毁view对象

            ((ViewPager) container).removeView(listViews.get(position % size));
        }

        @Override
        public void finishUpdate(View container) {

        }

        @Override
        public Object instantiateItem(View container, int position) {// 返回view对象
            // addView throws IllegalStateException when the view already has a parent. Any such
            // exception is swallowed, and the same view is still returned as the page key.
            try {
                ((ViewPager) container).addView(listViews.get(position % size), 0);

            } catch (Exception e) {

            }
            return listViews.get(position % size);
        }
    }

    /**
     * Holds the popup most recently shown so its button listeners can dismiss it. Each call to
     * showPopupWindow replaces it.
     */
    private PopupWindow popupWindow;

    /**
     * Each share target first dismisses the popup, then hands the bound post to its share method.
     * The popup is focusable and full width. The transparent background together with
     * setOutsideTouchable lets a tap outside close it. It is shown at the top of the window that v
     * belongs to.
     */
    private void showPopupWindow(View v, final DiscoveryBean.ObjectEntity.PostsListEntity bean) {
        View view = LayoutInflater.from(context).inflate(R.layout.community_share_layout2, null);
        view.findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        view.findViewById(R.id.ll_sina).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                shareSinaWeibo(bean);
            }
        });
        view.findViewById(R.id.ll_qq).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                qqShare(bean);
            }
        });
        view.findViewById(R.id.ll_wechat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                wechatShare(bean);

            }
        });
        view.findViewById(R.id.ll_friend_circle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                wechatSharef(bean);

            }
        });
        popupWindow = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        ColorDrawable dw = new ColorDrawable(0x00000000);

        popupWindow.setBackgroundDrawable(dw);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.pop_bottom_top_anim);
        popupWindow.showAtLocation(v, Gravity.TOP, 0, 0);
    }

    /**
     * Shares the post to WeChat Moments. It stops with a toast if the WeChat client is missing or
     * does not support the API. The text is the content with HTML removed, cut to 50 characters,
     * so an 80-character text keeps its first 50. With no imgs the local TEST_IMAGE is sent. With
     * several URLs the first one is sent. A single URL with no comma sets no image at all. The
     * link is bak1 followed by "?postId=" and the post id.
     */
    private void wechatSharef(final DiscoveryBean.ObjectEntity.PostsListEntity bean) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, null);
        if (!api.isWXAppInstalled()) {
            Toast.makeText(context, "请安装微信客户端!", Toast.LENGTH_SHORT).show();
        } else if (!api.isWXAppSupportAPI()) {
            Toast.makeText(context, "当前版本不支持,请下载最新客户端!", Toast.LENGTH_SHORT).show();
        } else {
            OnekeyShare oks = new OnekeyShare();
            // title标题
            oks.setTitle(bean.getTitle());
            // text是分享文本，最多取前50个字符
            String content = bean.getContent() == null ? "" : Html.fromHtml(bean.getContent()).toString();
            String content2;
            if (content.length() > 50) {
                content2 = content.substring(0, 50);
            } else {
                content2 = content;
            }
            oks.setText(content2);
            if (bean.getImgs() == null || "".equals(bean.getImgs())) {
                oks.setImagePath(TEST_IMAGE);
            } else {
                if (bean.getImgs().contains(",")) {
                    String[] split = bean.getImgs().split(",");
                    // imageurl是图片的网络路径
                    oks.setImageUrl(split[0]);
                }
            }
            oks.setUrl(bean.getBak1() + "?postId=" + bean.getPostId());
            oks.setPlatform(WechatMoments.NAME);
            oks.setCallback((new cn.sharesdk.framework.PlatformActionListener() {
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
            }));
            oks.show(context);
        }

    }


    /**
     * Same steps as wechatSharef, but sends to a WeChat chat through Wechat.NAME, and logs the
     * shared link.
     */
    private void wechatShare(final DiscoveryBean.ObjectEntity.PostsListEntity bean) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, null);
        if (!api.isWXAppInstalled()) {
            Toast.makeText(context, "请安装微信客户端!", Toast.LENGTH_SHORT).show();
        } else if (!api.isWXAppSupportAPI()) {
            Toast.makeText(context, "当前版本不支持,请下载最新客户端!", Toast.LENGTH_SHORT).show();
        } else {

            OnekeyShare oks = new OnekeyShare();
            // title标题
            oks.setTitle(bean.getTitle());
            String content = bean.getContent() == null ? "" : Html.fromHtml(bean.getContent()).toString();
            String content2;
            if (content.length() > 50) {
                content2 = content.substring(0, 50);
            } else {
                content2 = content;
            }
            oks.setText(content2);
            if (bean.getImgs() == null || "".equals(bean.getImgs())) {
                oks.setImagePath(TEST_IMAGE);
            } else {
                if (bean.getImgs().contains(",")) {
                    String[] split = bean.getImgs().split(",");
                    // imageurl是图片的网络路径
                    oks.setImageUrl(split[0]);
                }
            }
            oks.setUrl(bean.getBak1() + "?postId=" + bean.getPostId());
            Log.v("hb", "分享出去的网址:" + (bean.getBak1() + "?postId=" + bean.getPostId()));
            oks.setPlatform(Wechat.NAME);
            oks.setCallback((new cn.sharesdk.framework.PlatformActionListener() {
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
            }));
            oks.show(context);
        }

    }

    /**
     * Weibo share always uses the local TEST_IMAGE, never the post's images. setSilent(false) and
     * setDialogMode show ShareSDK's editor as a dialog before the post is sent. No check is made
     * for an installed client.
     */
    private void shareSinaWeibo(DiscoveryBean.ObjectEntity.PostsListEntity bean) {
        OnekeyShare oks = new OnekeyShare();
        oks.setTitle(bean.getTitle());
        String content = bean.getContent() == null ? "" : Html.fromHtml(bean.getContent()).toString();
        String content2;
        if (content.length() > 50) {
            content2 = content.substring(0, 50);
        } else {
            content2 = content;
        }
        oks.setText(content2);
        oks.setImagePath(TEST_IMAGE);
        oks.setUrl(bean.getBak1() + "?postId=" + bean.getPostId());
        Log.v("hb", "分享出去的网址:" + bean.getBak1() + "?postId=" + bean.getPostId());
        oks.setSilent(false);
        // 令编辑页面显示为Dialog模式
        oks.setDialogMode();
        oks.setPlatform(SinaWeibo.NAME);
        oks.setCallback(new cn.sharesdk.framework.PlatformActionListener() {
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
     * Shares to QQ as a web page by calling the platform's share method directly instead of using
     * OnekeyShare. Its image rules match the WeChat shares. All three callbacks are empty, so the
     * user gets no toast for success, failure or cancel.
     */
    private void qqShare(DiscoveryBean.ObjectEntity.PostsListEntity bean) {
        cn.sharesdk.tencent.qq.QQ.ShareParams sp = new QQ.ShareParams();
        sp.setShareType(Platform.SHARE_WEBPAGE);

        // 设置分享标题
        sp.setTitle(bean.getTitle());
        // 设置分享内容
        String content = bean.getContent() == null ? "" : Html.fromHtml(bean.getContent()).toString();
        String content2;
        if (content.length() > 50) {
            content2 = content.substring(0, 50);
        } else {
            content2 = content;
        }
        sp.setText(content2);

        if (bean.getImgs() == null || "".equals(bean.getImgs())) {
            sp.setImagePath(TEST_IMAGE);
        } else {
            if (bean.getImgs().contains(",")) {
                String[] split = bean.getImgs().split(",");
                sp.setImageUrl(split[0]);
            }
        }
        sp.setUrl(bean.getBak1() + "?postId=" + bean.getPostId());
        Log.v("hb", "分享出去的网址:" + bean.getBak1() + "?postId=" + bean.getPostId());
        // 设置分享事件回调
        Platform qq_mon = ShareSDK.getPlatform(cn.sharesdk.tencent.qq.QQ.NAME);
        qq_mon.setPlatformActionListener(new cn.sharesdk.framework.PlatformActionListener() {
            @Override
            public void onCancel(Platform arg0, int arg1) {
            }

            @Override
            public void onComplete(Platform arg0, int arg1,
                                   HashMap<String, Object> arg2) {
            }

            @Override
            public void onError(Platform arg0, int arg1, Throwable arg2) {
            }
        });

        // 执行图文分享
        qq_mon.share(sp);
    }

    /**
     * Writes R.drawable.logo as a quality-100 JPEG into the app cache, at the cache directory path
     * with FILE_NAME appended, and stores that path in the static TEST_IMAGE. The file is written
     * only if it does not exist yet, so an existing file is reused. Any Throwable sets TEST_IMAGE
     * to null, and the shares then pass null as their fallback image path.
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
                Bitmap pic = BitmapFactory.decodeResource(context.getResources(),
                        R.drawable.logo);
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
     * Downloads a bitmap with OkHttpUtils and saves it through saveFile as sinashare.png under the
     * sinashare folder on external storage. Download errors are ignored, and a failed save only
     * prints its stack trace.
     */
    private void downloadPic(String url) {
        OkHttpUtils
                .get()//
                .url(url)//
                .build()//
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
     * path is appended directly to the external storage root, so it should begin with a slash.
     * Missing folders and the file are created first. FileOutputStream then truncates any earlier
     * content, and the bitmap is written as a JPEG at quality 80.
     */
    public static void saveFile(Bitmap bm, String fileName, String path)
            throws IOException {
        String subForder = Environment.getExternalStorageDirectory().toString() + path;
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

    private static final String FILE_NAME = "pic_share.jpg";
    /**
     * Static, so every instance shares one value, and each construction sets it again. It is null
     * when the cached logo could not be written.
     */
    public static String TEST_IMAGE;
    /**
     * Set only by the second constructor. A value of 1 disables the post-detail taps on the row,
     * the pager and every photo.
     */
    int from;

    /**
     * Builds the tag prefix, turns each "#name#" in it into a link to SameTagActivity, and then
     * appends the parsed HTML content right after it with no separator.
     */
    private SpannableStringBuilder addClickablePart(final DiscoveryBean.ObjectEntity.PostsListEntity post, String userNames, String content) {

        SpannableString spanStr = new SpannableString("");
        SpannableStringBuilder ssb = new SpannableStringBuilder(spanStr);
        ssb.append(userNames);

        String[] likeUsers = userNames.split(" ");

        // split always returns at least one element, so this guard passes whenever the method is
        // reached.
        if (likeUsers.length > 0) {
            for (int i = 0; i < post.getTagsList().size(); i++) {
                String name = "#" + post.getTagsList().get(i).getTagName() + "#";
                final String tagName = post.getTagsList().get(i).getTagName();
                final String tagId = post.getTagsList().get(i).getTagId();
                // spanStr is empty, so its length adds 0 and start is simply the index of the tag
                // text. In "#x# #yy#", tag yy starts at index 4 and its span covers 4 to 8. With
                // duplicate tag names, indexOf finds the first match each time, so both spans
                // cover the same text.
                int start = userNames.indexOf(name) + spanStr.length();
                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {

                        Intent intent = new Intent(context, SameTagActivity.class);
                        intent.putExtra("tagId", tagId);
                        intent.putExtra("tagName", tagName);
                        context.startActivity(intent);

                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        // Keeps the default link styling, then colours the tag bg_blue and removes
                        // the underline.
                        super.updateDrawState(ds);
                        ds.setColor(context.getResources().getColor(R.color.bg_blue));        //设置颜色
                        ds.setUnderlineText(false);    //去掉下划线
                    }
                };

                // Flags 0 uses the default span behaviour, which is enough here because the text
                // is not edited after it is built.
                ssb.setSpan(clickableSpan, start, start + name.length(), 0);

            }
        }


        return ssb.append(Html.fromHtml(content));

    }
}
