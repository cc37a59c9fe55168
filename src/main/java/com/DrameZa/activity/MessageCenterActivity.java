/*
 * Shows a paged message list with pull-to-refresh and load-more; tapping a row opens its detail
 * and long-pressing asks to delete it. A shared page counter drives the paging: onResume and
 * onRefresh reset it to 0, and onLoadMore increments it before requesting. getMessageList sends
 * the page with the account id and status, clears ls when page is 0 and otherwise appends, so
 * later pages build on the first. Its flag tells whether a pull gesture started the request and
 * therefore needs the layout's finish calls.
 */
package com.DrameZa.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.DrameZa.R;
import com.DrameZa.adapter.MessageCenterAdapter;
import com.DrameZa.base.BaseActivity;
import com.DrameZa.base.BaseBean;
import com.DrameZa.bean.MessageListBean;
import com.DrameZa.utils.HttpUtils;
import com.DrameZa.views.PulltoRefreshGridview.PullToRefreshLayout;
import com.DrameZa.views.PulltoRefreshGridview.PullableListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MessageCenterActivity
        extends BaseActivity
        implements PullToRefreshLayout.OnRefreshListener, AdapterView.OnItemLongClickListener, AdapterView.OnItemClickListener
{
    MessageCenterAdapter adapter;
    @Bind({R.id.go_back})
    ImageView goBack;
    /**
     * Shared with the adapter; click and long-click positions index straight into this list.
     */
    private List<MessageListBean.ObjectEntity.RecordListEntity> ls = new ArrayList<>();
    /**
     * Zero-based page index, sent to the server as a decimal string.
     */
    int page;
    @Bind({R.id.refresh_view})
    PullToRefreshLayout refreshView;
    @Bind({R.id.right_img})
    ImageView rightImg;
    @Bind({R.id.show_message})
    PullableListView showMessage;
    /**
     * Sent as-is with each list request; nothing in this class changes it from the empty string.
     */
    String status = "";
    @Bind({R.id.title})
    TextView title;

    public static void startMessageCenterActivity(Context context)
    {
        Intent intent = new Intent();
        intent.setClass(context, MessageCenterActivity.class);
        context.startActivity(intent);
    }

    /**
     * flag is true only for pull gestures, whose spinners must be stopped whether the request
     * succeeds or fails.
     */
    private void getMessageList(final boolean flag)
    {
        HashMap<String, String> params = new HashMap<>();
        params.put("recId", getUserInfo().getAccountId());
        params.put("status", this.status);
        params.put("page", page + "");
        HttpUtils.post("https://api.shop.example/app/messageFront/findMessagePage", params, new HttpUtils.HttpListener()
        {
            @Override
            public void onError()
            {
                if (flag) {
                    // Both finish calls are made because the callback does not know whether a
                    // refresh or a load-more started it.
                    refreshView.loadmoreFinish(0);
                    refreshView.refreshFinish(0);
                    // Rolls the page back so the next load-more asks again for the page that
                    // failed; e.g. page 2 fails, page becomes 1, the next pull requests 2 again.
                    if (page > 0) {
                        page -= 1;
                    }
                }
            }

            @Override
            public void onSuccess(String response)
            {
                if (flag) {
                    refreshView.loadmoreFinish(0);
                    refreshView.refreshFinish(0);
                }
                MessageListBean bean = gs.fromJson(response, MessageListBean.class);
                if (bean.isResult())
                {
                    // Page 0 replaces the list; any other page appends, e.g. 10 rows on page 0
                    // plus 10 on page 1 gives 20.
                    if (page == 0) {
                        ls.clear();
                    }
                    ls.addAll(bean.getObject().getRecordList());
                    adapter.notifyDataSetChanged();
                    return;
                }
                // On a false result the list is left as it was and only the server's message is
                // shown.
                showToast(bean.getMessage());
            }
        });
    }

    private void initView()
    {
        this.rightImg.setVisibility(View.GONE);
        this.title.setText("消息中心");
        this.goBack.setOnClickListener(this);
        this.refreshView.setOnRefreshListener(this);
        this.adapter = new MessageCenterAdapter(this, this.ls);
        this.showMessage.setAdapter(this.adapter);
        this.showMessage.setOnItemLongClickListener(this);
        this.showMessage.setOnItemClickListener(this);
    }

    @Override
    public void onClickEvent(View view)
    {
        switch (view.getId())
        {
            default:
                return;
            case R.id.go_back:
                finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_center);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id)
    {
        // Deletion happens only after the user confirms in the dialog; cancelling just dismisses
        // it.
        new AlertDialog.Builder(this).setMessage("确定删此条消息？")
                .setPositiveButton("确定", new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                        // position was captured at the long press and picks the message id from ls
                        // when the user confirms.
                        deleteMessage(ls.get(position).getMessageId(), position);
                    }
                }).setNegativeButton("取消", null).create().show();
        // Returning true consumes the long press, so onItemClick does not also open the detail
        // screen.
        return true;
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // Every resume reloads from the first page; flag is false because no pull gesture is
        // waiting to be finished.
        this.page = 0;
        getMessageList(false);
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout)
    {
        this.page = 0;
        getMessageList(true);
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        // Incremented before the request; getMessageList lowers it again if the request fails.
        this.page += 1;
        getMessageList(true);
    }

    /**
     * Deletes one message on the server and, on success, removes the same row locally instead of
     * reloading the list.
     */
    private void deleteMessage(String messageId, final int position) {
        HashMap<String, String> params = new HashMap<>();
        params.put("messageId", messageId);
        HttpUtils.post("https://api.shop.example/app/messageFront/deleteMessage", params, new HttpUtils.HttpListener()
        {
            @Override
            public void onError() {
                MessageCenterActivity.this.showToast("服务器异常");
            }

            @Override
            public void onSuccess(String response) {
                BaseBean bean = gs.fromJson(response, BaseBean.class);
                if (bean.result) {
                    MessageCenterActivity.this.showToast(bean.message);
                    MessageCenterActivity.this.ls.remove(position);
                    MessageCenterActivity.this.adapter.notifyDataSetChanged();
                } else {
                    MessageCenterActivity.this.showToast(bean.message);
                }
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        // Hands only the message id to the detail screen, which fetches the content itself.
        MessageDetailAct.startMessageDetail(this, this.ls.get(position).getMessageId());
    }
}
