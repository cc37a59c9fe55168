/*
 * Shows the signed-in user's own topics in a pull-to-refresh list with two tabs, loaded page by
 * page from the server. The current tab's type and page number are shared state: tab clicks,
 * pull-to-refresh and load-more each set them and then call getData. getData's callback puts the
 * parsed items into dataList2 and refreshes the adapter. Tapping a row opens the topic detail
 * screen, and a long press asks for confirmation before deleting the topic on the server; the row
 * is removed only after the server reports success.
 */
package com.DrameZa.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.DrameZa.R;
import com.DrameZa.adapter.CommunityAdapter;
import com.DrameZa.base.BaseActivity;
import com.DrameZa.base.BaseBean;
import com.DrameZa.bean.CommunityBean;
import com.DrameZa.okhttp.callback.StringCallback;
import com.DrameZa.okhttp.utils.OkHttpUtils;
import com.DrameZa.views.PulltoRefreshGridview.PullToRefreshLayout;
import com.DrameZa.views.PulltoRefreshGridview.PullableListView;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的话题列表
 */
public class MyTopicActivity extends BaseActivity implements PullToRefreshLayout.OnRefreshListener, AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {

	@Bind(R.id.title_left_img)
	ImageView titleLeftImg;
	@Bind(R.id.home_search)
	EditText homeSearch;
	@Bind(R.id.title_name)
	TextView titleName;
	@Bind(R.id.title_right_text)
	TextView titleRightText;
	@Bind(R.id.title_right_img)
	ImageView titleRightImg;
	@Bind(R.id.tv_develop_vip)
	TextView tvDevelopVip;
	@Bind(R.id.indicator_1)
	View indicator1;
	@Bind(R.id.ll_develop_vip)
	LinearLayout llDevelopVip;
	@Bind(R.id.tv_service_vip)
	TextView tvServiceVip;
	@Bind(R.id.indicator_2)
	View indicator2;
	@Bind(R.id.ll_service_vip)
	LinearLayout llServiceVip;
	@Bind(R.id.lv_topic)
	PullableListView lvTopic;
	@Bind(R.id.refresh_view)
	PullToRefreshLayout refreshView;

	/**
	 * Tab selector sent as the type parameter, "1" for the first tab and "2" for the second; it
	 * starts as "1" to match the tab that setListener highlights.
	 */
	String type = "1";
	List<CommunityBean.ObjectEntity.ListEntity> dataList2;
	CommunityAdapter adapter;
	/**
	 * Zero-based page index sent with each request; when it is 0 the response replaces the list
	 * instead of extending it.
	 */
	int page;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_topic);
		ButterKnife.bind(this);
		setListener();
	}

	/**
	 * Wires views and listeners, creates the shared list and adapter, highlights the first tab,
	 * then loads page 0 with flag false because no pull gesture is waiting to be closed.
	 */
	private void setListener() {
		titleRightImg.setVisibility(View.INVISIBLE);
		titleLeftImg.setOnClickListener(this);
		tvDevelopVip.setTextColor(getResources().getColor(R.color.bg_blue));
		indicator1.setBackgroundColor(getResources().getColor(R.color.my_invite_yellow_line));
		llDevelopVip.setOnClickListener(this);
		llServiceVip.setOnClickListener(this);
		titleRightImg.setOnClickListener(this);
		refreshView.setOnRefreshListener(this);
		// The adapter is given this same list object, so later clear, addAll and remove calls on
		// dataList2 show up once notifyDataSetChanged is called.
		dataList2 = new ArrayList<>();
		adapter = new CommunityAdapter(this, dataList2);
		lvTopic.setAdapter(adapter);
		lvTopic.setOnItemClickListener(this);
		lvTopic.setOnItemLongClickListener(this);
		getData(false);
	}

	@Override
	public void onClickEvent(View view) {
		switch (view.getId()) {
		case R.id.ll_develop_vip:
			// Switching tabs resets paging and empties the list at once, so rows of the old tab
			// are not shown while the new tab loads.
			type = "1";
			page = 0;
			dataList2.clear();
			getData(false);
			tvDevelopVip.setTextColor(getResources().getColor(R.color.bg_blue));
			indicator1.setBackgroundColor(getResources().getColor(R.color.my_invite_yellow_line));
			tvServiceVip.setTextColor(getResources().getColor(R.color.home_rb_text_gray));
			indicator2.setBackgroundColor(getResources().getColor(R.color.transparent));
			break;
		case R.id.ll_service_vip:
			type = "2";
			page = 0;
			dataList2.clear();
			getData(false);
			tvDevelopVip.setTextColor(getResources().getColor(R.color.home_rb_text_gray));
			indicator1.setBackgroundColor(getResources().getColor(R.color.transparent));
			tvServiceVip.setTextColor(getResources().getColor(R.color.bg_blue));
			indicator2.setBackgroundColor(getResources().getColor(R.color.my_invite_yellow_line));
			break;
		case R.id.title_left_img:
			finish();
			break;
		default:
			break;
		}

	}

	/**
	 * flag is true only for calls from pull gestures and tells both callbacks to close the refresh
	 * and load-more indicators; the first load and tab switches pass false.
	 */
	private void getData(final boolean flag) {
		String url2 = "https://server.example/app/conversationFront/selectType" + "?accountId=" + getUserInfo().getAccountId() + "&page=" + 0 + "&type=" + 1;
		Log.v("hb", "url=" + url2);
		OkHttpUtils.post().url("https://server.example/app/conversationFront/selectType").addParams("accountId", getUserInfo().getAccountId()).addParams("page", page + "").addParams("type", type).build().execute(new StringCallback() {

			@Override
			public void onResponse(String response) {
				if (flag) {
					refreshView.loadmoreFinish(0);
					refreshView.refreshFinish(0);
				}
				Log.v("hb", "我的话题:" + response);
				// A body that does not start with '{' is ignored, as is a parsed response whose
				// result is false, and the list stays as it was.
				if (response.startsWith("{")) {
					CommunityBean bean = gs.fromJson(response, CommunityBean.class);
					if (bean.isResult()) {
						// Page 0 results replace the list, while later pages are appended; for
						// example, page 2 adds its items after those already loaded for pages 0
						// and 1.
						if (page == 0) {
							dataList2.clear();
						}
						dataList2.addAll(bean.getObject().getList());
						adapter.notifyDataSetChanged();
					}
				}
			}

			@Override
			public void onError(Request request, Exception e) {
				// On failure only the indicators are closed; the list and the page counter keep
				// their current values.
				if (flag) {
					refreshView.loadmoreFinish(0);
					refreshView.refreshFinish(0);
				}
			}
		});
	}

	@Override
	public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
		// Pull-down restarts at page 0 with the current type; the old rows stay until the response
		// clears them.
		page = 0;
		getData(true);
	}

	@Override
	public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
		// Moves to the next page of the current type before requesting it.
		page++;
		getData(true);

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Passes the conversation id and the author's account id of the row at the same position
		// in dataList2 that the adapter displays.
		Intent intent = new Intent(this, TopicDetailActivity.class);
		intent.putExtra("conversationId", dataList2.get(position).getConversationId());
		intent.putExtra("commentedId", dataList2.get(position).getAccountId());
		startActivity(intent);
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
		new AlertDialog.Builder(this).setMessage("确定删除该话题?").setPositiveButton("确定", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				// position is captured when the dialog opens and is used again after the server
				// replies.
				deleteConversation(dataList2.get(position).getConversationId(), position);
			}
		}).setNegativeButton("取消", null).show();
		// Returning true consumes the long press, so onItemClick does not also run for it.
		return true;
	}

	/**
	 * Calls the delete endpoint with the user's account id and the conversation id; if the server
	 * reports failure, its message is shown as a toast and the list is left unchanged.
	 */
	private void deleteConversation(String conversationId, final int position) {
		OkHttpUtils.get().url("https://server.example/app/conversationFront/delete").addParams("accountId", getUserInfo().getAccountId()).addParams("conversationId", conversationId).build().execute(new StringCallback() {

			@Override
			public void onResponse(String response) {
				Log.v("hb", "删除话题的结果:" + response);
				if (response.startsWith("{")) {
					BaseBean bean = gs.fromJson(response, BaseBean.class);
					if (bean.result) {
						showToast("删除成功");
						// Removing by index moves every later row up by one before the adapter
						// redraws.
						dataList2.remove(position);
						adapter.notifyDataSetChanged();
					} else {
						showToast(bean.message);
					}
				}
			}
		});
	}
}
