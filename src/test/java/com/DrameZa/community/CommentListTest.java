/*
 * Checks the comment screen of a post: it lists the post's existing comments with their count,
 * refuses an empty comment, and after a send shows the new comment first, clears the input and
 * raises the count. open() launches NewCommentListAct with a post id and waits until the list has
 * an adapter; send() types, sends and waits for the expected number of rows.
 */
package com.DrameZa.community;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.DrameZa.R;
import com.DrameZa.activity.NewCommentListAct;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Job: read and write comments (NewCommentListAct as PostDetailActivity opens it). */
public class CommentListTest extends CommunityTestCase {

    static NewCommentListAct open(String postId) throws Exception {
        final NewCommentListAct a = launch(NewCommentListAct.class,
                new Intent(RuntimeEnvironment.getApplication(), NewCommentListAct.class).putExtra("postId", postId));
        // The adapter is set only once the comments have loaded, so waiting for it means the rows
        // can be read.
        idleUntil(() -> ((ListView) a.findViewById(R.id.lv_comment)).getAdapter() != null);
        return a;
    }

    static void send(final NewCommentListAct a, String text, final int count) throws Exception {
        ((EditText) a.findViewById(R.id.et_content)).setText(text);
        click(a, R.id.tv_send);
        // Waiting on an exact count means the list was reloaded with the new comment before the
        // toast and the cleared input are checked.
        idleUntil(() -> ((ListView) a.findViewById(R.id.lv_comment)).getAdapter().getCount() == count);
        assertEquals("发布成功", lastToast());
        assertEquals("", text(a, R.id.et_content));
    }

    @Test
    public void listsTheCommentsOfThePostAndStoresNewOnes() throws Exception {
        loginAs("10001", "13800000001", "123456");
        NewCommentListAct a = open("90001");
        ListView lv = (ListView) a.findViewById(R.id.lv_comment);
        // Post 90001 starts with two comments.
        assertEquals(2, lv.getAdapter().getCount());
        assertEquals("全部评论(2)", text(a, R.id.tv_total_count));
        // The first comment loaded sits in row 1, below the newer one.
        assertEquals("带上我", row(lv, 1, R.id.tv_content));
        assertEquals("蓝莓", row(lv, 1, R.id.tv_name));

        click(a, R.id.tv_send);
        assertEquals("评论内容不能为空哦~", lastToast());   // the harmless mistake: nothing typed
        send(a, "下次叫上我", 3);
        assertEquals("全部评论(3)", text(a, R.id.tv_total_count));
        // The new comment is inserted at row 0, above the older ones, under the logged-in user's
        // name.
        assertEquals("下次叫上我", row(lv, 0, R.id.tv_content));
        assertEquals("小火伴", row(lv, 0, R.id.tv_name));

    }
}
