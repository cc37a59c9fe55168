/*
 * Binds four view fields of a SearchItemActivity by id in bind and nulls them in unbind. Each
 * lookup throws with the quoted field description if the id is missing from the source, and
 * castView assigns the found view with the field's type.
 */
package com.DrameZa.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.DrameZa.R;
import com.DrameZa.views.PulltoRefreshGridview.PullToRefreshLayout;
import com.DrameZa.views.PulltoRefreshGridview.PullableGridView;

public class SearchItemActivity$$ViewBinder<T extends com.DrameZa.activity.SearchItemActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.edit_search_item, "field 'editSearchItem'");
    target.editSearchItem = finder.castView(view, R.id.edit_search_item, "field 'editSearchItem'");
    view = finder.findRequiredView(source, R.id.show_item_search_listview, "field 'showItemSearchListview'");
    target.showItemSearchListview = finder.castView(view, R.id.show_item_search_listview, "field 'showItemSearchListview'");
    // The id button_finish is stored in the field named button. In any error message the
    // description string names the field, not the id.
    view = finder.findRequiredView(source, R.id.button_finish, "field 'button'");
    target.button = finder.castView(view, R.id.button_finish, "field 'button'");
    view = finder.findRequiredView(source, R.id.refresh_layout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refresh_layout, "field 'refreshLayout'");
  }

  /**
   * Clears the same four fields that bind set, so the activity stops referencing those views.
   */
  @Override public void unbind(T target) {
    target.editSearchItem = null;
    target.showItemSearchListview = null;
    target.button = null;
    target.refreshLayout = null;
  }
}
