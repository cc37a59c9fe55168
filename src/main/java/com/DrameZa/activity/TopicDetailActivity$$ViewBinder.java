/*
 * Wires ten views from a layout into the matching fields of a TopicDetailActivity, and clears them
 * again. bind looks up each id under the given source with findRequiredView, then castView
 * converts that view to the type of the field it is stored in. unbind nulls the same ten fields,
 * so bind has to run before the activity reads any of them.
 */
package com.DrameZa.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.DrameZa.R;
import com.DrameZa.views.PulltoRefreshGridview.PullToRefreshLayout;
import com.DrameZa.views.PulltoRefreshGridview.PullableListView;

/**
 * T is bounded by TopicDetailActivity so the binder can assign that activity's view fields
 * directly on any subclass instance.
 */
public class TopicDetailActivity$$ViewBinder<T extends TopicDetailActivity> implements ButterKnife.ViewBinder<T> {
	/**
	 * The quoted string passed with each id names the target field, so a failed required lookup or
	 * cast can report which field it was.
	 */
	@Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// The single local view is reused for every id: each field takes a lookup followed by a
		// cast, and the order of the pairs does not matter.
		view = finder.findRequiredView(source, R.id.title_left_img, "field 'titleLeftImg'");
		target.titleLeftImg = finder.castView(view, R.id.title_left_img, "field 'titleLeftImg'");
		view = finder.findRequiredView(source, R.id.home_search, "field 'homeSearch'");
		target.homeSearch = finder.castView(view, R.id.home_search, "field 'homeSearch'");
		view = finder.findRequiredView(source, R.id.title_name, "field 'titleName'");
		target.titleName = finder.castView(view, R.id.title_name, "field 'titleName'");
		view = finder.findRequiredView(source, R.id.title_right_text, "field 'titleRightText'");
		target.titleRightText = finder.castView(view, R.id.title_right_text, "field 'titleRightText'");
		view = finder.findRequiredView(source, R.id.title_right_img, "field 'titleRightImg'");
		target.titleRightImg = finder.castView(view, R.id.title_right_img, "field 'titleRightImg'");
		view = finder.findRequiredView(source, R.id.id_title, "field 'idTitle'");
		target.idTitle = finder.castView(view, R.id.id_title, "field 'idTitle'");
		view = finder.findRequiredView(source, R.id.lv_topic_list, "field 'lvTopicList'");
		target.lvTopicList = finder.castView(view, R.id.lv_topic_list, "field 'lvTopicList'");
		view = finder.findRequiredView(source, R.id.refresh_view, "field 'refreshView'");
		target.refreshView = finder.castView(view, R.id.refresh_view, "field 'refreshView'");
		view = finder.findRequiredView(source, R.id.et_content, "field 'etContent'");
		target.etContent = finder.castView(view, R.id.et_content, "field 'etContent'");
		view = finder.findRequiredView(source, R.id.tv_send, "field 'tvSend'");
		target.tvSend = finder.castView(view, R.id.tv_send, "field 'tvSend'");
	}

	/**
	 * Every field assigned in bind is nulled here, so a field added to bind needs a matching line
	 * here or the activity keeps that view reference.
	 */
	@Override public void unbind(T target) {
		target.titleLeftImg = null;
		target.homeSearch = null;
		target.titleName = null;
		target.titleRightText = null;
		target.titleRightImg = null;
		target.idTitle = null;
		target.lvTopicList = null;
		target.refreshView = null;
		target.etContent = null;
		target.tvSend = null;
	}
}
