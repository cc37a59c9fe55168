/*
 * Wires the views of a MyTopicActivity layout into the activity's fields and clears them again.
 * bind looks up each of thirteen ids in source through the finder and stores the view on the
 * target. Every view except the two indicator views is cast to the field's type. unbind sets the
 * same thirteen fields back to null. bind must run before the activity touches any of these
 * fields, and they are null again after unbind.
 */
package com.DrameZa.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.DrameZa.R;

public class MyTopicActivity$$ViewBinder<T extends MyTopicActivity> implements ButterKnife.ViewBinder<T> {

	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {

		View view;
		// Each lookup is required: in ButterKnife, findRequiredView fails with an error naming the
		// quoted field if the id is not found in source, so every id here must exist in the
		// layout, and the quoted text only feeds that message.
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
		view = finder.findRequiredView(source, R.id.tv_develop_vip, "field 'tvDevelopVip'");
		target.tvDevelopVip = finder.castView(view, R.id.tv_develop_vip, "field 'tvDevelopVip'");
		view = finder.findRequiredView(source, R.id.indicator_1, "field 'indicator1'");
		// The indicator views are stored as returned, without castView, so no type check is made
		// for them.
		target.indicator1 = view;
		view = finder.findRequiredView(source, R.id.ll_develop_vip, "field 'llDevelopVip'");
		target.llDevelopVip = finder.castView(view, R.id.ll_develop_vip, "field 'llDevelopVip'");
		view = finder.findRequiredView(source, R.id.tv_service_vip, "field 'tvServiceVip'");
		target.tvServiceVip = finder.castView(view, R.id.tv_service_vip, "field 'tvServiceVip'");
		view = finder.findRequiredView(source, R.id.indicator_2, "field 'indicator2'");
		target.indicator2 = view;
		view = finder.findRequiredView(source, R.id.ll_service_vip, "field 'llServiceVip'");
		target.llServiceVip = finder.castView(view, R.id.ll_service_vip, "field 'llServiceVip'");
		view = finder.findRequiredView(source, R.id.lv_topic, "field 'lvTopic'");
		target.lvTopic = finder.castView(view, R.id.lv_topic, "field 'lvTopic'");
		view = finder.findRequiredView(source, R.id.refresh_view, "field 'refreshView'");
		target.refreshView = finder.castView(view, R.id.refresh_view, "field 'refreshView'");
	}

	@Override
	public void unbind(T target) {
		// Every field filled in bind is nulled here, so the target keeps no view references after
		// unbinding.
		target.titleLeftImg = null;
		target.homeSearch = null;
		target.titleName = null;
		target.titleRightText = null;
		target.titleRightImg = null;
		target.tvDevelopVip = null;
		target.indicator1 = null;
		target.llDevelopVip = null;
		target.tvServiceVip = null;
		target.indicator2 = null;
		target.llServiceVip = null;
		target.lvTopic = null;
		target.refreshView = null;
	}
}
