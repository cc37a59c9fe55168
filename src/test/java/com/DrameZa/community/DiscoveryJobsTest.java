package com.DrameZa.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.DrameZa.R;
import com.DrameZa.activity.AllZanActivity;
import com.DrameZa.activity.LoginActivity;
import com.DrameZa.activity.MyAttentionActivity;
import com.DrameZa.activity.MyCollectionActvity;
import com.DrameZa.activity.MyFansActivity;
import com.DrameZa.activity.MyTopicActivity2;
import com.DrameZa.activity.NewCommentListAct;
import com.DrameZa.activity.PostDetailActivity;
import com.DrameZa.activity.PraiseActvity;
import com.DrameZa.activity.PublishPostActivity;
import com.DrameZa.activity.SameTagActivity;
import com.DrameZa.activity.WebDetailsActivity;
import com.DrameZa.base.BaseApplication;
import com.DrameZa.views.ActivitySelectImage;
import com.DrameZa.views.XListView;
import com.DrameZa.views.pulltozoomview.PullToZoomListViewEx;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import cn.sharesdk.framework.ShareSDK;

/** The community jobs, each from MainActivity's discovery tab or the user centre. */
public class DiscoveryJobsTest extends DiscoveryTestCase {

    View feedRow(int i) {
        return feed().adapter.getView(i, null, feed().listView);
    }

    /** Channels as tabs, each channel's posts, paging, sub-channels, the football page, the banner. */
    @Test
    public void browseFeed() throws Exception {
        openDiscovery("10001");
        ViewGroup strip = (ViewGroup) ((ViewGroup) main.findViewById(R.id.tabs)).getChildAt(0);
        assertEquals(Arrays.asList("新鲜事", "运动", "穿搭"), texts(strip));
        assertEquals(Arrays.asList("周末去爬山", "新买的耳机", "我的第一篇", "早餐分享"), feedTitles());
        View r = feedRow(0);
        assertEquals("阿星", rowText(r, R.id.tv_name));
        assertTrue(rowText(r, R.id.tv_content).startsWith("#户外# #生活#天气很好"));
        assertEquals("1/2", rowText(r, R.id.bt_vp_page));
        assertEquals("3", rowText(r, R.id.tv_zan_count));
        assertEquals("查看所有2条评论", rowText(r, R.id.tv_more));
        assertEquals("已关注", rowText(r, R.id.bt_follow));
        // follow and unfollow the author of a row
        feedRow(1).findViewById(R.id.bt_follow).performClick();
        idleUntil(() -> "关注成功".equals(lastToast()));
        assertEquals("已关注", rowText(feedRow(1), R.id.bt_follow));
        feedRow(1).findViewById(R.id.bt_follow).performClick();
        idleUntil(() -> "取消关注成功".equals(lastToast()));
        assertEquals("+ 关注", rowText(feedRow(1), R.id.bt_follow));
        feed().listView.autoLoadMore();
        idleUntil(() -> feed().dataList.size() == 5);
        assertEquals("雨后公园", feedTitles().get(4));
        feed().listView.autoRefresh();
        idleUntil(() -> feed().dataList.size() == 4);
        // the banner opens its page
        ViewPager banner = (ViewPager) main.findViewById(R.id.pagerHeader);
        ((View) banner.getAdapter().instantiateItem(banner, banner.getCurrentItem())).performClick();
        Intent web = nextStarted(main);
        assertEquals(WebDetailsActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("春季上新", web.getStringExtra("title"));
        // the second channel: its first sub-channel's posts, the grid of sub-channels, the football team
        strip.getChildAt(1).performClick();
        idleUntil(() -> feedTitles().equals(Arrays.asList("晨跑打卡", "夜跑路线推荐")));
        assertEquals(0, banner.getAdapter().getCount()); // 运动 has no banner pictures: none shows
        settle();
        GridView grid = (GridView) feed().getView().findViewById(R.id.gv_two_menu);
        assertEquals(Arrays.asList("跑步", "足球"), rows(grid, R.id.tv_type));
        grid.performItemClick(row(grid, 1), 1, 1);
        idleUntil(() -> feed().listView2.getAdapter() != null);
        assertEquals(View.GONE, feed().listView.getVisibility());
        assertEquals(Arrays.asList("教练", "前锋", "中场", "后卫", "守门员"), rows(feed().listView2, R.id.tv_name).subList(0, 5));
        assertEquals(Arrays.asList("陈教"), rows((GridView) row(feed().listView2, 1).findViewById(R.id.gv_players), R.id.tv_name));
        ListAdapter team = feed().listView2.getAdapter();
        grid.performItemClick(row(grid, 1), 1, 1); // 足球 again: still one team header
        idleUntil(() -> feed().listView2.getAdapter() != team);
        assertEquals(1, feed().listView2.getHeaderViewsCount());
    }

    /** Logged out: the feed shows, but opening or liking a post asks to log in first. */
    @Test
    public void loggedOutFeedAsksToLogIn() throws Exception {
        openDiscovery(null);
        assertEquals(4, feed().dataList.size());
        assertEquals("+ 关注", rowText(feedRow(0), R.id.bt_follow));
        feedRow(0).performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        feedRow(0).findViewById(R.id.iv_dianzan).performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        assertEquals("0", feed().dataList.get(0).getIfPraise());
    }

    /** A feed row opens the post; like, collect, comment and report change the store, the page and the feed row. */
    @Test
    public void postDetail() throws Exception {
        openDiscovery("10003"); // no unread messages: the centre's dot stays off through the like and the collection
        click(main, R.id.home_mine);
        click(main, R.id.home_discovery);
        feedRow(3).performClick();
        PostDetailActivity d = next(main, PostDetailActivity.class);
        assertEquals("早餐分享", text(d, R.id.tv_title));
        assertEquals("青柠", text(d, R.id.tv_name));
        assertEquals("全部评论(0)", text(d, R.id.tv_comment_count));
        assertEquals(View.GONE, d.findViewById(R.id.vp_pics).getVisibility());
        click(d, R.id.iv_dianzan);
        idleUntil(() -> "点赞成功".equals(lastToast()));
        assertEquals("1", text(d, R.id.tv_zan_count_bottom));
        click(d, R.id.iv_shoucang);
        idleUntil(() -> "收藏成功".equals(lastToast()));
        assertEquals("1", feed().dataList.get(3).getIfPraise());
        assertEquals("1", feed().dataList.get(3).getBak2());
        assertEquals("1", feed().dataList.get(3).getBak4());
        assertEquals(View.GONE, main.ff.homeCenterFragment.getView().findViewById(R.id.tv_message).getVisibility());
        // a comment, written on the comment screen, is counted when the post shows again
        click(d, R.id.iv_comment);
        NewCommentListAct c = next(d, NewCommentListAct.class);
        ((EditText) c.findViewById(R.id.et_content)).setText("看起来很好吃");
        click(c, R.id.tv_send);
        idleUntil(() -> "发布成功".equals(lastToast()));
        resume(d);
        idleUntil(() -> text(d, R.id.tv_comment_count).equals("全部评论(1)"));
        assertEquals("1人赞了", text(d, R.id.tv_zan_count)); // the like and the collection were kept
        assertEquals(View.VISIBLE, d.findViewById(R.id.ll_zan_list).getVisibility());
        assertEquals(shadowOf(d.getResources().getDrawable(R.mipmap.yishoucangbtn)).getCreatedFromResId(),
                shadowOf(((android.widget.ImageView) d.findViewById(R.id.iv_shoucang)).getDrawable()).getCreatedFromResId());
        // report once; the second time the page says it was done
        click(d, R.id.title_right_img);
        clickIn(popup(), R.id.tv_report);
        idleUntil(() -> "举报成功".equals(lastToast()));
        click(d, R.id.title_right_img);
        assertEquals("举报", ((TextView) popup().findViewById(R.id.tv_report)).getText().toString());
        clickIn(popup(), R.id.tv_report);
        assertEquals("你已经举报过该用户了", lastToast());
    }

    /** One's own post is deleted from its page and leaves the feed. */
    @Test
    public void deleteOwnPost() throws Exception {
        openDiscovery("10001");
        feedRow(2).performClick();
        PostDetailActivity d = next(main, PostDetailActivity.class);
        assertEquals("我的第一篇", text(d, R.id.tv_title));
        click(d, R.id.title_right_img);
        assertEquals("删除", ((TextView) popup().findViewById(R.id.tv_report)).getText().toString());
        clickIn(popup(), R.id.tv_report);
        idleUntil(d::isFinishing);
        assertEquals("删除成功", lastToast());
        assertEquals(Arrays.asList("周末去爬山", "新买的耳机", "早餐分享"), feedTitles());
        resume(main);
        idleUntil(() -> feedTitles().equals(Arrays.asList("周末去爬山", "新买的耳机", "早餐分享", "雨后公园")));
    }

    /** Who liked a post; following one of them, following oneself is refused. */
    @Test
    public void whoLiked() throws Exception {
        openDiscovery("10001");
        feedRow(0).performClick();
        PostDetailActivity d = next(main, PostDetailActivity.class);
        assertEquals("3人赞了", text(d, R.id.tv_zan_count));
        click(d, R.id.ll_zan_list);
        AllZanActivity z = next(d, AllZanActivity.class);
        ListView lv = (ListView) z.findViewById(R.id.lv_all);
        idleUntil(() -> lv.getAdapter().getCount() == 3);
        assertEquals(Arrays.asList("小火伴", "蓝莓", "青柠"), rows(lv, R.id.tv_name));
        assertEquals(Arrays.asList("+ 关注", "+ 关注", "已关注"), rows(lv, R.id.bt_follow));
        row(lv, 0).findViewById(R.id.bt_follow).performClick();
        idleUntil(() -> "不能关注自己".equals(lastToast()));
        row(lv, 1).findViewById(R.id.bt_follow).performClick();
        idleUntil(() -> "关注成功".equals(lastToast()));
        assertEquals("已关注", rowText(row(lv, 1), R.id.bt_follow));
    }

    /** A #tag# in a feed row opens the posts with that tag. */
    @Test
    public void sameTag() throws Exception {
        openDiscovery("10001");
        TextView content = (TextView) feedRow(0).findViewById(R.id.tv_content);
        ClickableSpan[] tags = ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class);
        assertEquals(2, tags.length);
        tags[0].onClick(content);
        SameTagActivity s = next(main, SameTagActivity.class);
        assertEquals("户外", text(s, R.id.title_name));
        ListView lv = (ListView) s.findViewById(R.id.tags);
        idleUntil(() -> lv.getAdapter().getCount() == 4);
        assertEquals(Arrays.asList("周末去爬山", "雨后公园", "晨跑打卡", "夜跑路线推荐"), rows(lv, R.id.tv_title));
        row(lv, 0).performClick(); // rows of a tag's list don't open the post
        assertNull(nextStarted(s));
    }

    /** One's own profile from the user centre, its lists; another user's profile from a post, follow and unfollow. */
    @Test
    public void profiles() throws Exception {
        openDiscovery("10001");
        click(main, R.id.home_mine);
        settle();
        RecyclerView rv = (RecyclerView) main.findViewById(R.id.rv_mine_bottom);
        RecyclerView.ViewHolder topics = rv.getAdapter().createViewHolder(rv, 0);
        rv.getAdapter().bindViewHolder(topics, 2);
        topics.itemView.findViewById(R.id.ll_recycler_mine).performClick();
        MyTopicActivity2 me = next(main, MyTopicActivity2.class);
        idleUntil(() -> text(me, R.id.tv_fans).equals("3"));
        assertEquals("小火伴", text(me, R.id.tv_user_name));
        assertEquals(View.GONE, me.findViewById(R.id.bt_guanzhu).getVisibility());
        assertEquals("2", text(me, R.id.tv_attention));
        assertEquals("2", text(me, R.id.tv_collection));
        XListView mine = ((PullToZoomListViewEx) me.findViewById(R.id.listview)).getPullRootView();
        idleUntil(() -> rows(mine, R.id.tv_title).equals(Arrays.asList("我的第一篇", "夜跑路线推荐")));
        // pull to refresh, then load more: once the posts come back, the header folds away and the footer reads 查看更多 again
        mine.autoRefresh();
        idleUntil(() -> row(mine, 0).getLayoutParams().height == 0);
        mine.autoLoadMore();
        idleUntil(() -> ((TextView) row(mine, mine.getCount() - 1)).getText().toString().equals("查看更多"));
        click(me, R.id.ll_my_attention);
        MyAttentionActivity att = next(me, MyAttentionActivity.class);
        ListView la = (ListView) att.findViewById(R.id.lv_fans);
        idleUntil(() -> rows(la, R.id.tv_name).equals(Arrays.asList("阿星", "青柠")));
        click(me, R.id.ll_my_fans);
        MyFansActivity fans = next(me, MyFansActivity.class);
        ListView lf = (ListView) fans.findViewById(R.id.lv_fans);
        idleUntil(() -> rows(lf, R.id.tv_name).equals(Arrays.asList("阿星", "蓝莓", "木木")));
        click(me, R.id.ll_my_collection);
        MyCollectionActvity col = next(me, MyCollectionActvity.class);
        ListView lc = (ListView) col.findViewById(R.id.lv_collection);
        idleUntil(() -> rows(lc, R.id.tv_title).equals(Arrays.asList("新买的耳机", "今日穿搭")));
        row(lc, 0).performClick(); // a like there reaches the feed's row of that post (row 1), and no follow is marked
        PostDetailActivity liked = next(col, PostDetailActivity.class);
        click(liked, R.id.iv_dianzan);
        idleUntil(() -> "点赞成功".equals(lastToast()));
        assertEquals(Arrays.asList("3", "1"), Arrays.asList(feed().dataList.get(0).getBak2(), feed().dataList.get(1).getBak2()));
        assertEquals("+ 关注", rowText(row(lc, 0), R.id.bt_follow));
        me.findViewById(R.id.ll_my_praised).performClick();
        PraiseActvity pr = next(me, PraiseActvity.class);
        assertEquals("我赞过的", text(pr, R.id.title_name));
        ListView lp = (ListView) pr.findViewById(R.id.lv_collection);
        idleUntil(() -> rows(lp, R.id.tv_title).equals(Arrays.asList("周末去爬山", "新买的耳机", "晨跑打卡", "今日穿搭")));
        // the joined tab shows none of one's own posts, also after coming back to the profile
        click(me, R.id.ll_my_join);
        idleUntil(() -> me.findViewById(R.id.ll_all_join).getVisibility() == View.VISIBLE);
        resume(me);
        assertEquals(0, rows(mine, R.id.tv_title).size());
        // a long press on the background picks a new one, which is uploaded and kept
        me.findViewById(R.id.imageView).performLongClick();
        Intent pick = nextStarted(me);
        assertEquals(ActivitySelectImage.class.getName(), pick.getComponent().getClassName());
        File f = File.createTempFile("back", ".png");
        Files.write(f.toPath(), "picture".getBytes());
        ActivitySelectImage.m_croppedImageUri = Uri.fromFile(f);
        shadowOf(me).receiveResult(pick, Activity.RESULT_OK, new Intent());
        idleUntil(() -> BaseApplication.softApplication.getUserInfo().getBackIcon().contains("/img/up/"));
        // another user's profile from a post's avatar: 蓝莓 has 1 fan and nobody followed; follow, then unfollow
        feedRow(1).performClick();
        PostDetailActivity d = next(main, PostDetailActivity.class);
        idleUntil(() -> text(d, R.id.tv_name).equals("蓝莓"));
        click(d, R.id.iv_icon);
        MyTopicActivity2 other = next(d, MyTopicActivity2.class);
        assertEquals("TA发布的", text(other, R.id.tv_my_publish));
        assertEquals(View.GONE, other.findViewById(R.id.ll_my_collection).getVisibility());
        idleUntil(() -> text(other, R.id.tv_fans).equals("0") && text(other, R.id.tv_attention).equals("1"));
        click(other, R.id.bt_guanzhu);
        idleUntil(() -> text(other, R.id.bt_guanzhu).equals("已关注"));
        resume(other);
        idleUntil(() -> text(other, R.id.tv_fans).equals("1"));
        click(other, R.id.bt_guanzhu);
        idleUntil(() -> text(other, R.id.bt_guanzhu).equals("+关注"));
        assertEquals("取消关注成功", lastToast());
    }

    /** The post's share popup and the profile's share reach ShareSDK; the completion shows its message. */
    @Test
    public void share() throws Exception {
        openDiscovery("10001");
        feedRow(0).performClick();
        PostDetailActivity d = next(main, PostDetailActivity.class);
        click(d, R.id.iv_zhuanfa);
        clickIn(popup(), R.id.ll_sina);
        assertEquals("分享成功", lastToast());
        assertEquals("周末去爬山", ShareSDK.lastShare().toMap().get("title"));
        assertEquals("天气很好，一起去爬山吧！", String.valueOf(ShareSDK.lastShare().toMap().get("text")).trim());
        assertTrue(String.valueOf(ShareSDK.lastShare().toMap().get("url")).endsWith("/postsFront/sharePosts?postId=90001"));
        assertTrue(String.valueOf(ShareSDK.lastShare().toMap().get("imagePath")).endsWith("pic_share.jpg"));
        // from a feed row, to WeChat: with the post's first picture
        feedRow(0).findViewById(R.id.iv_zhuanfa).performClick();
        clickIn(popup(), R.id.ll_wechat);
        assertEquals("分享成功", lastToast());
        assertEquals("Wechat", ShareSDK.lastShare().toMap().get("platform"));
        assertTrue(String.valueOf(ShareSDK.lastShare().toMap().get("imageUrl")).endsWith("/img/post1a.png"));
        feedRow(3).findViewById(R.id.iv_zhuanfa).performClick(); // a post without pictures goes with the app's picture
        clickIn(popup(), R.id.ll_wechat);
        assertTrue(String.valueOf(ShareSDK.lastShare().toMap().get("imagePath")).endsWith("pic_share.jpg"));
        click(d, R.id.iv_icon);
        MyTopicActivity2 p = next(d, MyTopicActivity2.class);
        ListView posts = ((PullToZoomListViewEx) p.findViewById(R.id.listview)).getPullRootView();
        idleUntil(() -> rows(posts, R.id.tv_title).equals(Arrays.asList("周末去爬山", "晨跑打卡")));
        row(posts, posts.getHeaderViewsCount() + 1).findViewById(R.id.iv_zhuanfa).performClick();
        clickIn(popup(), R.id.ll_wechat);
        assertTrue(String.valueOf(ShareSDK.lastShare().toMap().get("imagePath")).endsWith("pic_share.jpg"));
        click(p, R.id.title_right_img);
        assertEquals("小火伴发现了新的大陆，立马去瞅瞅吧~！", ShareSDK.lastShare().toMap().get("title"));
        assertEquals("http://www.share.example/app/", ShareSDK.lastShare().toMap().get("url"));
    }

    /** The user centre's consult button opens the chat after the chat log-in of a log-in succeeded. */
    @Test
    public void chat() throws Exception {
        main = open(com.DrameZa.activity.MainActivity.class, null);
        click(main, R.id.home_mine);
        settle();
        click(main, R.id.edit_user_info);
        LoginActivity login = next(main, LoginActivity.class);
        ((EditText) login.findViewById(R.id.edit_phonenumer)).setText("13800000001");
        ((EditText) login.findViewById(R.id.login_edit_password)).setText("123456");
        click(login, R.id.go_login);
        idleUntil(login::isFinishing);
        main = next(login, com.DrameZa.activity.MainActivity.class);
        click(main, R.id.home_mine);
        settle();
        click(main, R.id.edit_user_info);
        assertEquals(com.chat.ChatActivityMy.class.getName(), nextStarted(main).getComponent().getClassName());
    }

    /** The discovery tab clicked again offers to post; a text post appears in the feed. Logged out it asks to log in. */
    @Test
    public void postFromTab() throws Exception {
        openDiscovery(null);
        click(main, R.id.home_discovery);
        clickIn(popup(), R.id.ll_wenzi);
        assertEquals(LoginActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        login("10001");
        clickIn(popup(), R.id.ll_wenzi);
        assertNull(popup());
        PublishPostActivity p = next(main, PublishPostActivity.class);
        ((EditText) p.findViewById(R.id.et_content)).setText("今天天气不错");
        click(p, R.id.title_right_text);
        assertEquals("标题不能为空", lastToast());
        ((EditText) p.findViewById(R.id.et_title)).setText("新帖子");
        click(p, R.id.title_right_text);
        idleUntil(p::isFinishing);
        resume(main);
        idleUntil(() -> feedTitles().get(0).equals("新帖子"));
        assertNotNull(feed().dataList.get(0).getPostId());
    }
}
