/*
 * Binds sixteen views of a post-publishing screen to fields of the target activity, and clears
 * them again. bind looks up each view by resource id with findRequiredView and then casts it into
 * the matching field with castView. unbind sets the same fields to null. bind must run before the
 * fields are used, and unbind mirrors it field for field.
 */
package com.DrameZa.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.DrameZa.R;

public class PublishPostActivity$$ViewBinder<T extends PublishPostActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local View is reused for every lookup, and each pair of lines finds a view and then
    // stores it, cast, in its field.
    View view;
    // findRequiredView treats the view as mandatory, and the quoted text names the field so that a
    // layout without this id is reported against it.
    view = finder.findRequiredView(source, R.id.title_left_img, "field 'titleLeftImg'");
    // castView converts the found view to the type of the field it is assigned to, using the same
    // id and description for its error message.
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
    view = finder.findRequiredView(source, R.id.iv_title, "field 'ivTitle'");
    target.ivTitle = finder.castView(view, R.id.iv_title, "field 'ivTitle'");
    view = finder.findRequiredView(source, R.id.et_title, "field 'etTitle'");
    target.etTitle = finder.castView(view, R.id.et_title, "field 'etTitle'");
    view = finder.findRequiredView(source, R.id.iv_content, "field 'ivContent'");
    target.ivContent = finder.castView(view, R.id.iv_content, "field 'ivContent'");
    view = finder.findRequiredView(source, R.id.et_content, "field 'etContent'");
    target.etContent = finder.castView(view, R.id.et_content, "field 'etContent'");
    // RecyclerView and GridView fields are bound the same way as plain widgets; only the cast
    // target differs.
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.iv_channel, "field 'ivChannel'");
    target.ivChannel = finder.castView(view, R.id.iv_channel, "field 'ivChannel'");
    view = finder.findRequiredView(source, R.id.ll_channel, "field 'llChannel'");
    target.llChannel = finder.castView(view, R.id.ll_channel, "field 'llChannel'");
    view = finder.findRequiredView(source, R.id.tv_channel, "field 'tvChannel'");
    target.tvChannel = finder.castView(view, R.id.tv_channel, "field 'tvChannel'");
    view = finder.findRequiredView(source, R.id.gv_add_tags, "field 'gvAddTags'");
    target.gvAddTags = finder.castView(view, R.id.gv_add_tags, "field 'gvAddTags'");
    view = finder.findRequiredView(source, R.id.tv_length, "field 'tvLength'");
    target.tvLength = finder.castView(view, R.id.tv_length, "field 'tvLength'");
  }

  @Override
  public void unbind(T target) {
    target.titleLeftImg = null;
    target.homeSearch = null;
    target.titleName = null;
    target.titleRightText = null;
    target.titleRightImg = null;
    target.idTitle = null;
    target.ivTitle = null;
    target.etTitle = null;
    target.ivContent = null;
    target.etContent = null;
    target.recyclerView = null;
    target.ivChannel = null;
    target.llChannel = null;
    target.tvChannel = null;
    target.gvAddTags = null;
    target.tvLength = null;
  }
}
