/*
 * Connects a MessageCenterActivity to its pull-to-refresh container, list and title views for
 * ButterKnife. bind looks up each id and casts it into the activity's fields, and unbind nulls
 * those five fields again.
 */
package com.DrameZa.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.DrameZa.R;
import com.DrameZa.views.PulltoRefreshGridview.PullToRefreshLayout;
import com.DrameZa.views.PulltoRefreshGridview.PullableListView;

public class MessageCenterActivity$$ViewBinder<T extends MessageCenterActivity>
    implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source)
  {
    // The refresh layout and the PullableListView bound below come from the project's
    // PulltoRefreshGridview views. The casts fail unless the layout uses those classes for
    // refresh_view and show_message.
    View view = finder.findRequiredView(source, R.id.refresh_view, "field 'refreshView'");
    target.refreshView = ((PullToRefreshLayout)finder.castView(view, R.id.refresh_view, "field 'refreshView'"));
    view = finder.findRequiredView(source, R.id.go_back, "field 'goBack'");
    target.goBack = ((ImageView)finder.castView(view, R.id.go_back, "field 'goBack'"));
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = ((TextView)finder.castView(view, R.id.title, "field 'title'"));
    view = finder.findRequiredView(source, R.id.right_img, "field 'rightImg'");
    target.rightImg = ((ImageView)finder.castView(view, R.id.right_img, "field 'rightImg'"));
    view = finder.findRequiredView(source, R.id.show_message, "field 'showMessage'");
    target.showMessage = ((PullableListView)finder.castView(view, R.id.show_message, "field 'showMessage'"));
  }
  
  @Override
  public void unbind(T target)
  {
    // Clearing these references ends the binding; calling bind again fills them anew.
    target.refreshView = null;
    target.goBack = null;
    target.title = null;
    target.rightImg = null;
    target.showMessage = null;
  }
}
