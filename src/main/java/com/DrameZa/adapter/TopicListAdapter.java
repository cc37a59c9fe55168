/*
 * Binds each top-level comment of a topic thread to a list row, showing nickname, time, text,
 * floor number, avatar and a nested list of replies. The adapter assumes its Context is a
 * TopicDetailActivity and works directly on that activity's user info, input box, send button,
 * type flag and comment counter. hostId, set through setHostId, decides whether the delete and
 * reply controls are shown and whether they get click handlers. Deletes and replies go to the
 * server as GET requests: a successful delete removes the row and lowers the shown count, and a
 * successful reply resets paging and reloads through the activity.
 */
package com.DrameZa.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.DrameZa.R;
import com.DrameZa.activity.TopicDetailActivity;
import com.DrameZa.base.BaseApplication;
import com.DrameZa.base.BaseBean;
import com.DrameZa.base.MyBaseAdapter;
import com.DrameZa.bean.TopicListBean;
import com.DrameZa.okhttp.callback.StringCallback;
import com.DrameZa.okhttp.utils.OkHttpUtils;
import com.DrameZa.views.ListViewForScrollView;

import java.util.List;

/**
 * Items are the comment entities of a TopicListBean; itemList and getItem are inherited from
 * MyBaseAdapter.
 */
public class TopicListAdapter extends MyBaseAdapter<TopicListBean.ObjectEntity.ConversationCommentEntity> {

	Context context;
	/**
	 * Stays empty until setHostId is called; while it is empty, getView binds no click handlers to
	 * any row.
	 */
	String hostId = "";//楼主的userId

	public TopicListAdapter(Context context, List<TopicListBean.ObjectEntity.ConversationCommentEntity> itemList) {
		super(context, itemList);
		this.context = context;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final ViewHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.item_topic_list, null);
			holder = new ViewHolder();
			holder.commenter = (TextView) convertView.findViewById(R.id.tv_commenter);
			holder.time = (TextView) convertView.findViewById(R.id.tv_comment_time);
			holder.content = (TextView) convertView.findViewById(R.id.tv_comment_content);
			holder.floor = (TextView) convertView.findViewById(R.id.tv_floor);
			holder.tvDelete = (TextView) convertView.findViewById(R.id.tv_delete);
			holder.tvReply = (TextView) convertView.findViewById(R.id.tv_reply);
			holder.delete = (ImageView) convertView.findViewById(R.id.iv_delete);
			holder.reply = (ImageView) convertView.findViewById(R.id.iv_reply);
			holder.icon = (ImageView) convertView.findViewById(R.id.iv_commenter);
			holder.lv_reply = (ListViewForScrollView) convertView.findViewById(R.id.lv_reply);

			// Storing the holder in the tag lets recycled rows skip the findViewById lookups.
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		final TopicListBean.ObjectEntity.ConversationCommentEntity bean = getItem(position);
		holder.commenter.setText(
				bean.getNickName() == null ? "暂无昵称" : bean.getNickName());
		holder.time.setText(bean.getCreateTime());
		holder.content.setText(bean.getCommentContent());
		// Floors count from one, so position 0 shows "1楼" and position 4 shows "5楼".
		holder.floor.setText(position + 1 + "楼");
		// A null head URL loads the default icon directly; a URL that fails to load falls back to
		// the same icon through error().
		if (bean.getHeadUrl() != null) {
			BaseApplication.p_instance.load(bean.getHeadUrl()).fit().centerCrop().error(R.mipmap.default_icon).into(holder.icon);
		} else {
			BaseApplication.p_instance.load(R.mipmap.default_icon).fit().centerCrop().into(holder.icon);

		}
		// This cast throws ClassCastException if the adapter was built with any Context other than
		// TopicDetailActivity.
		final TopicDetailActivity activity = (TopicDetailActivity) context;
		// Controls are hidden with INVISIBLE rather than GONE, so they keep their space in the row
		// layout.
		if (hostId.equals(((TopicDetailActivity) context).getUserInfo().getAccountId())) {//是楼主才可以删除自己的留言
			holder.delete.setVisibility(View.VISIBLE);
			holder.tvDelete.setVisibility(View.VISIBLE);
		} else {
			holder.delete.setVisibility(View.INVISIBLE);
			holder.tvDelete.setVisibility(View.INVISIBLE);
		}
		// Handlers are set again on every bind because rows are recycled; each bind replaces the
		// old handlers with ones that hold the current bean and position.
		if (!hostId.equals("")) {
			holder.delete.setOnClickListener(new View.OnClickListener() { //删除自己的留言
				@Override
				public void onClick(View v) {
					Log.v("hb", "commentid=" + bean.getCommentId() + ",accountId=" + activity.getUserInfo().getAccountId());
					deleteComment(bean.getCommentId(), activity.getUserInfo().getAccountId(), position);
				}
			});
			holder.tvDelete.setOnClickListener(new View.OnClickListener() { //点击“删除”也可以发送delete请求
				@Override
				public void onClick(View v) {
					Log.v("hb", "commentid=" + bean.getCommentId() + ",accountId=" + activity.getUserInfo().getAccountId());
					deleteComment(bean.getCommentId(), activity.getUserInfo().getAccountId(), position);
				}
			});

			// tvSend is the activity's single send button, so each reply click rebinds it to this
			// row's bean, and the latest reply click decides which comment a send targets.
			final TextView tvSend = ((TopicDetailActivity) context).tvSend;
			holder.reply.setOnClickListener(new View.OnClickListener() { //回复留言
				@Override
				public void onClick(View v) {
					if (!hostId.equals(((TopicDetailActivity) context).getUserInfo().getAccountId())) {
						((TopicDetailActivity) context).showToast("只有楼主才能回复");
					} else {
						((TopicDetailActivity) context).type = 1; //更改填回复正在填写回复
						((TopicDetailActivity) context).etContent.requestFocus();
						((TopicDetailActivity) context).showkbTwo();
						// With type 1 the send posts a reply to this comment; with any other type
						// it falls back to a normal topic comment through commentTopic.
						tvSend.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								String content = ((TopicDetailActivity) context).etContent.getText().toString().trim();
								if (((TopicDetailActivity) context).type == 1) { //是回复留言
									if (TextUtils.isEmpty(content)) {
										((TopicDetailActivity) context).showToast("回复内容不能为空");
									} else {
										replyComment(((TopicDetailActivity) context).etContent, bean.getConversationId(), content, bean.getAccountId(), bean.getCommentId());
									}
								} else { //是正常留言
									((TopicDetailActivity) context).commentTopic(content);
								}

							}
						});
					}
				}
			});
			// Runs the same host check and send-button rebinding as the reply icon above.
			holder.tvReply.setOnClickListener(new View.OnClickListener() { //点击回复，执行一样逻辑
				@Override
				public void onClick(View v) {
					if (!hostId.equals(((TopicDetailActivity) context).getUserInfo().getAccountId())) {
						((TopicDetailActivity) context).showToast("只有楼主才能回复");
					} else {
						((TopicDetailActivity) context).type = 1;
						((TopicDetailActivity) context).etContent.requestFocus();
						((TopicDetailActivity) context).showkbTwo();
						tvSend.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								String content = ((TopicDetailActivity) context).etContent.getText().toString().trim();
								if (((TopicDetailActivity) context).type == 1) { //是回复留言
									if (TextUtils.isEmpty(content)) {
										((TopicDetailActivity) context).showToast("回复内容不能为空");
									} else {
										replyComment(((TopicDetailActivity) context).etContent, bean.getConversationId(), content, bean.getAccountId(), bean.getCommentId());
									}
								} else { //是正常留言
									((TopicDetailActivity) context).commentTopic(content);
								}

							}
						});
					}
				}
			});
		}
		// Clearing the adapter keeps a recycled row from still showing the previous item's
		// replies.
		if (bean.getComments() == null || bean.getComments().size() == 0) {
			holder.lv_reply.setAdapter(null);
			return convertView;
		}
		// A new ReplyAdapter is built on every bind for this comment's replies.
		holder.lv_reply.setAdapter(new ReplyAdapter(context, bean.getComments()));
		return convertView;
	}

	class ViewHolder {
		TextView commenter;
		TextView time;
		TextView content;
		TextView floor;
		TextView tvDelete;
		TextView tvReply;
		ImageView delete;
		ImageView reply;
		ImageView icon;
		ListViewForScrollView lv_reply;

	}

	/**
	 * A change made here only shows on rows bound afterwards, for example after
	 * notifyDataSetChanged.
	 */
	public void setHostId(String hostId) {
		this.hostId = hostId;
	}

	/**
	 * 删除留言
	 */
	private void deleteComment(final String commentId,final String accountId, final int position) {
		final TopicDetailActivity activity = (TopicDetailActivity) context;
		String URL = "https://api.example/app/conversationFront/deleteConversation";
		Log.v("hb", "删除评论的url=" + URL + "?commentId=" + commentId + "&accountId=" + accountId);
		// Sends the comment id and the current user's account id as query parameters.
		OkHttpUtils.get()
				.url(URL)
				.addParams("commentId", commentId)
				.addParams("accountId", accountId)
				.build()
				.execute(new StringCallback() {
					@Override
					public void onResponse(String response) {
						Log.v("hb", "删除评论的结果" + response);
						// A null response, or one that does not start with '{', ends here with a
						// server-error toast, before any JSON parsing.
						if (response == null || !response.startsWith("{")) {
							activity.showToast("服务器异常");
							return;
						}
						BaseBean bean = activity.gs.fromJson(response, BaseBean.class);
						if (bean.result) {
							activity.showToast(bean.message);
							String count = activity.comment_count.getText().toString().trim();
							// 取括号中的完整数字，而不只是最后一位
							String count1 = count.substring(count.indexOf('(') + 1, count.length() - 1);
							List<?> replies = itemList.get(position).getComments();
							// Subtracts the comment itself plus its nested replies: with "12" and
							// 3 replies the label becomes "评论数(8)"; a null reply list counts as
							// zero.
							activity.comment_count.setText("评论数("+(Integer.parseInt(count1)-(replies == null ? 0 : replies.size())-1)+")");
							// position is the one captured when the row was bound; the row is
							// removed and the list is then redrawn.
							itemList.remove(position);
							notifyDataSetChanged();
						} else {
							activity.showToast(bean.message);
						}

					}
				});
	}


	/**
	 * 回复留言
	 */
	private void replyComment(final EditText etContent, String conversationId, final String commentContent, String commentedId, String commentId) {
		String URL = "https://api.example/app/conversationFront/insertComment";
		Log.v("hb", "回复的url=" + URL + "?accountId=" + hostId + "&conversationId=" + conversationId + "&commentContent=" + commentContent + "&commentedId=" + commentedId + "&commenId=" + commentId);
		// accountId is sent as hostId, and commentedId is the account of the comment's author.
		OkHttpUtils.get()
				.url(URL)
				.addParams("accountId", hostId)
				.addParams("conversationId", conversationId)
				.addParams("commentContent", commentContent)
				.addParams("commentedId", commentedId)
				.addParams("commenId", commentId)
				.build()
				.execute(new StringCallback() {
					@Override
					public void onResponse(String response) {
						Log.v("hb", "回复:" + response);
						// Only a body starting with '{' is parsed as a BaseBean; anything else
						// shows a server-error toast.
						if (response.startsWith("{")) {
							BaseBean bean = ((TopicDetailActivity) context).gs.fromJson(response, BaseBean.class);
							if (bean.result) {
								// On success the input is cleared, page is reset to 0 and
								// getData(false) reloads the list from the first page; every
								// branch resets type to 0, so the next send becomes a normal
								// comment.
								etContent.setText("");
								((TopicDetailActivity) context).showToast(bean.message);
								((TopicDetailActivity) context).page = 0;
								((TopicDetailActivity) context).getData(false);
								((TopicDetailActivity) context).hintKbTwo();
								((TopicDetailActivity) context).type = 0;
							} else {
								((TopicDetailActivity) context).showToast(bean.message);
								((TopicDetailActivity) context).type = 0;
							}
						} else {
							((TopicDetailActivity) context).showToast("服务器异常");
							((TopicDetailActivity) context).type = 0;
						}

					}
				});
	}
}
