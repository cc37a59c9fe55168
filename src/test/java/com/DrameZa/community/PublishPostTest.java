/*
 * Publishes a post through PublishPostActivity with two picked pictures, a channel and tags, then
 * reads the server's channel lists to check where it landed. A second test covers the
 * 500-character content limit and removing tags one by one. Each test logs in first, because
 * publishing is done under account 10001.
 */
package com.DrameZa.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.GridView;

import com.DrameZa.R;
import com.DrameZa.activity.PublishPostActivity;
import com.DrameZa.bean.DiscoveryBean;
import com.lzy.imagepicker.bean.ImageItem;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

/** Job: publish a post (PublishPostActivity as MainActivity's post popup opens it). */
public class PublishPostTest extends CommunityTestCase {

    /**
     * Sets the text straight on the EditText, so any text watcher on the field runs just as it
     * would for typed input.
     */
    static void type(PublishPostActivity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    @Test
    public void publishesPicturesIntoTheChosenChannelWithTags() throws Exception {
        // Publishing needs a logged-in account, so the test logs in before the activity is
        // launched.
        loginAs("10001", "13800000001", "123456");
        ArrayList<ImageItem> picked = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            ImageItem item = new ImageItem();
            // Each picked picture is a real temporary file with a few distinct bytes, because the
            // activity is handed only paths and must read a file at each one.
            item.path = File.createTempFile("pick", ".png").getPath();
            try (FileOutputStream out = new FileOutputStream(item.path)) { out.write(("picture " + i).getBytes()); }
            picked.add(item);
        }
        PublishPostActivity a = launch(PublishPostActivity.class, new Intent(RuntimeEnvironment.getApplication(), PublishPostActivity.class)
                .putExtra("extra_result_items", picked));
        assertEquals(3, ((RecyclerView) a.findViewById(R.id.recyclerView)).getAdapter().getItemCount()); // 2 pictures + add

        click(a, R.id.ll_channel);   // channels: 新鲜事, 跑步, 足球, 日常, 通勤 (second level ones and those without any)
        AlertDialog d = nextDialog(null);
        // The channel dialog is ticked twice on purpose, index 2 and then index 1.
        tick(d, 2);
        tick(d, 1);                  // one channel only: the last tap wins
        d.findViewById(R.id.bt_ok).performClick();
        assertEquals("发布到 跑步", text(a, R.id.tv_channel));

        GridView tags = (GridView) a.findViewById(R.id.gv_add_tags);
        // With no tags chosen yet, position 0 of the grid is the add cell, so this click opens the
        // tag dialog.
        tags.performItemClick(null, 0, 0);   // "+选择标签"
        AlertDialog t = nextDialog(d);
        tick(t, 0);
        tick(t, 2);
        t.findViewById(R.id.bt_ok).performClick();
        // The tag string lists the later-ticked tag first, with each id followed by a comma:
        // ticking index 0 (t1) and then index 2 (t3) gives "t3,t1,".
        assertEquals("t3,t1,", a.tags);
        // With two tags chosen the grid has 3 cells, one more than the tags.
        assertEquals(3, tags.getAdapter().getCount());

        type(a, R.id.et_title, "夜骑");
        click(a, R.id.title_right_text);
        // The first attempt has a title but no content, so it stays on the screen and shows a
        // toast instead of finishing.
        assertEquals("内容不能为空", lastToast());   // the harmless mistake: no text
        type(a, R.id.et_content, "沿江骑行二十公里 #夜骑#");
        click(a, R.id.title_right_text);
        idleUntil(a::isFinishing);
        assertEquals("发布成功", lastToast());

        // The post is expected at the head of channel "21"'s list, and it must not appear in
        // channel "1"'s list.
        DiscoveryBean.ObjectEntity.PostsListEntity post = postsOf("21").getObject().getPostsList().get(0);
        assertEquals("夜骑", post.getTitle());
        assertEquals("沿江骑行二十公里 #夜骑#", post.getContent());
        // The picture URLs are stored comma-joined, so splitting gives one entry per uploaded
        // picture.
        assertEquals(2, post.getImgs().split(",").length);
        assertEquals(2, post.getTagsList().size());
        assertTrue(postsOf("1").getObject().getPostsList().stream().noneMatch(p -> p.getTitle().equals("夜骑")));
    }

    @Test
    public void cutsTheTextAt500AndDeletingATagRewritesTheTags() throws Exception {
        loginAs("10001", "13800000001", "123456");
        PublishPostActivity a = launch(PublishPostActivity.class, null);
        // Builds 501 copies of the same character by filling a char array with '\0' and replacing
        // each one, so the input is one character over the limit.
        type(a, R.id.et_content, new String(new char[501]).replace('\0', '字'));
        assertEquals(500, text(a, R.id.et_content).length());
        // The counter shows the kept length against the maximum.
        assertEquals("(500/500)", text(a, R.id.tv_length));

        ((GridView) a.findViewById(R.id.gv_add_tags)).performItemClick(null, 0, 0);
        AlertDialog t = nextDialog(null);
        tick(t, 0);
        tick(t, 1);
        t.findViewById(R.id.bt_ok).performClick();
        // Ticking index 0 and then index 1 gives "t2,t1,", again with the later tag first.
        assertEquals("t2,t1,", a.tags);
        GridView tags = (GridView) a.findViewById(R.id.gv_add_tags);
        // Deleting the tag in cell 0 removes the first id from the string, so "t2,t1," becomes
        // "t1,". A second delete in cell 0 then leaves the string empty.
        tags.getAdapter().getView(0, null, tags).findViewById(R.id.iv_delete).performClick();
        assertEquals("t1,", a.tags);
        tags.getAdapter().getView(0, null, tags).findViewById(R.id.iv_delete).performClick();
        assertEquals("", a.tags);
    }
}
