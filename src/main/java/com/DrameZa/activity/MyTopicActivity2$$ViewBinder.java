/*
 * Connects the four title-bar views of a MyTopicActivity2 layout to the activity's fields: bind
 * finds each required id in source and casts it to the field's type, and unbind nulls the same
 * four fields.
 */
package com.DrameZa.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.DrameZa.R;

public class MyTopicActivity2$$ViewBinder<T extends MyTopicActivity2> implements ButterKnife.ViewBinder<T> {

	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {

		View view;
		// findRequiredView raises an error naming the quoted field when the id is absent, so all
		// four ids must be present in the layout.
		view = finder.findRequiredView(source, R.id.title_left_img, "field 'titleLeftImg'");
		target.titleLeftImg = finder.castView(view, R.id.title_left_img, "field 'titleLeftImg'");
		view = finder.findRequiredView(source, R.id.title_name, "field 'titleName'");
		target.titleName = finder.castView(view, R.id.title_name, "field 'titleName'");
		view = finder.findRequiredView(source, R.id.title_right_text, "field 'titleRightText'");
		target.titleRightText = finder.castView(view, R.id.title_right_text, "field 'titleRightText'");
		view = finder.findRequiredView(source, R.id.title_right_img, "field 'titleRightImg'");
		target.titleRightImg = finder.castView(view, R.id.title_right_img, "field 'titleRightImg'");
	}

	@Override
	public void unbind(T target) {
		target.titleLeftImg = null;
		target.titleName = null;
		target.titleRightText = null;
		target.titleRightImg = null;
	}
}
