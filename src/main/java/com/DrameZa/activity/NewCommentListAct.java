/*
 * Shows the comments on one post and lets the user add one. onCreate reads the post id from the
 * intent and calls getData, which fetches the list and fills the list view and the count. The send
 * button passes non-blank text to commentPost, which posts it and, when the server reports
 * success, calls getData again to reload.
 */
package com.DrameZa.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.DrameZa.R;
import com.DrameZa.adapter.NewCommentListAdapter2;
import com.DrameZa.base.BaseActivity;
import com.DrameZa.base.BaseBean;
import com.DrameZa.bean.NewCommentBean;
import com.DrameZa.utils.HttpUtils;
import com.DrameZa.utils.StringUtils;

import java.util.HashMap;

/**
 *新评论列表
 */
public class NewCommentListAct extends BaseActivity {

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
	@Bind(R.id.id_title)
	LinearLayout idTitle;
	@Bind(R.id.tv_total_count)
	TextView tvTotalCount;
	@Bind(R.id.lv_comment)
	ListView lvComment;
	@Bind(R.id.et_content)
	EditText etContent;
	@Bind(R.id.tv_send)
	Button tvSend;

	/**
	 * Taken from the intent extra "postId" in onCreate and sent with both requests; it is null if
	 * the extra was not supplied.
	 */
	String postId;
	private InputMethodManager manager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_new_comment_list);
		ButterKnife.bind(this);
		postId = getIntent().getStringExtra("postId");
		titleLeftImg.setOnClickListener(this);
		tvSend.setOnClickListener(this);
		titleName.setText("评论");
		titleRightImg.setVisibility(View.INVISIBLE);
		getData();

	}

	private void getData() {
		HashMap<String, String> params = new HashMap<>();
		params.put("postId", postId);
		params.put("accountId", getUserInfo().getAccountId());
		HttpUtils.post("https://server.example/app/commentFront/findCommentsOfPost", params, new HttpUtils.HttpListener() {

			@Override
			public void onSuccess(String response) {
				Log.v("hb", "帖子评论的结果:" + response);
				// Only a body starting with '{' is parsed; anything else is ignored with no
				// message to the user.
				if (response.startsWith("{")) {
					NewCommentBean bean = gs.fromJson(response, NewCommentBean.class);
					if (bean.isResult()) {
						// A new adapter replaces the old one on each load, and the count shows the
						// size of the returned list, e.g. three comments give 全部评论(3).
						lvComment.setAdapter(new NewCommentListAdapter2(NewCommentListAct.this, bean.getObject().getComments()));
						tvTotalCount.setText("全部评论(" + bean.getObject().getComments().size() + ")");
					} else {
						showToast(bean.getMessage());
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
	 * 评论动作
	 */
	private void commentPost(String commentMsg) {
		showProgressDialog();
		HashMap<String, String> params = new HashMap<>();
		params.put("postId", postId);
		params.put("accountId", getUserInfo().getAccountId());
		params.put("commentMsg", commentMsg);
		HttpUtils.post("https://server.example/app/postsFront/commentPosts", params, new HttpUtils.HttpListener() {

			@Override
			public void onSuccess(String response) {
				Log.v("hb", "评论结果:" + response);
				// The input is cleared, the keyboard hidden and the dialog dismissed before the
				// body is checked, so this happens even when the server rejects the comment or
				// returns non-JSON.
				etContent.setText("");
				hideKeyboard();
				dismissProgressDialog();
				if (response.startsWith("{")) {
					BaseBean bean = gs.fromJson(response, BaseBean.class);
					if (bean.result) {
						showToast("发布成功");
						getData();
					} else {
						showToast(bean.message);
					}
				}
			}

			@Override
			public void onError() {
				dismissProgressDialog();
				showToast("服务器异常");
			}
		});
	}

	/**
	 * 隐藏虚拟键盘
	 */
	public void hideKeyboard() {
		// Nothing is hidden when the window's soft input mode is already the hidden state, or when
		// no view has focus, since the focused view supplies the window token.
		if (getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
			if (getCurrentFocus() != null) {
				manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
				manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
			}
		}
	}

	@Override
	public void onClickEvent(View view) {
		switch (view.getId()) {
		case R.id.tv_send:
			String content = etContent.getText().toString().trim();
			// The text is trimmed first, so input of only spaces counts as empty and sends no
			// request.
			if (StringUtils.isNullOrEmpty(content)) {
				showToast("评论内容不能为空哦~");
			} else {
				commentPost(content);
			}
			break;
		case R.id.title_left_img:
			finish();
			break;
		default:
			break;
		}
	}
}
