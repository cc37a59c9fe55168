/*
 * Connects a CommunityFragment to its layout. bind looks up each required view by id in the
 * source, casts it to the field's type and assigns it. unbind clears the same eight fields.
 * Through ButterKnife's finder, a missing view or a view of the wrong type throws an exception
 * instead of leaving the field null, and the exception names the field.
 */
package com.DrameZa.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.DrameZa.R;
import com.DrameZa.views.ListViewForScrollView;
import com.DrameZa.views.PulltoRefreshGridview.PullToRefreshLayout;
import com.DrameZa.views.PulltoRefreshGridview.PullableScrollView;

public class CommunityFragment$$ViewBinder<T extends CommunityFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup passes the same id and field description to both the find and the cast, so an
   * error points at the exact field. No lookup depends on another, so their order carries no
   * meaning.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_edit_topic, "field 'tvEditTopic'");
    target.tvEditTopic = finder.<ImageView>castView(view, R.id.tv_edit_topic, "field 'tvEditTopic'");
    view = finder.findRequiredView(source, R.id.lv_topic, "field 'lvTopic'");
    target.lvTopic = finder.<ListViewForScrollView>castView(view, R.id.lv_topic, "field 'lvTopic'");
    view = finder.findRequiredView(source, R.id.join_num, "field 'join_num'");
    target.join_num = finder.<TextView>castView(view, R.id.join_num, "field 'join_num'");
    view = finder.findRequiredView(source, R.id.lv_hot, "field 'lvHot'");
    target.lvHot = finder.<ListViewForScrollView>castView(view, R.id.lv_hot, "field 'lvHot'");
    view = finder.findRequiredView(source, R.id.sv_topic, "field 'svTopic'");
    target.svTopic = finder.<PullableScrollView>castView(view, R.id.sv_topic, "field 'svTopic'");
    view = finder.findRequiredView(source, R.id.refresh_view, "field 'refreshView'");
    target.refreshView = finder.<PullToRefreshLayout>castView(view, R.id.refresh_view, "field 'refreshView'");
    view = finder.findRequiredView(source, R.id.tv_topic_count, "field 'tvTopicCount'");
    target.tvTopicCount = finder.<TextView>castView(view, R.id.tv_topic_count, "field 'tvTopicCount'");
    view = finder.findRequiredView(source, R.id.tv_all_topic, "field 'tvAllTopic'");
    target.tvAllTopic = finder.<TextView>castView(view, R.id.tv_all_topic, "field 'tvAllTopic'");
  }

  /**
   * Nulls every field that bind assigned, releasing the fragment's references to those views.
   */
  @Override public void unbind(T target) {
    target.tvEditTopic = null;
    target.lvTopic = null;
    target.join_num = null;
    target.lvHot = null;
    target.svTopic = null;
    target.refreshView = null;
    target.tvTopicCount = null;
    target.tvAllTopic = null;
  }
}
