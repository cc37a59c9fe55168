/*
 * Binds a MessageDetailAct's title-bar views and its content text to the activity's fields through
 * ButterKnife. bind fills the six fields from the Finder, and unbind resets them to null.
 */
package com.DrameZa.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.DrameZa.R;

public class MessageDetailAct$$ViewBinder<T extends MessageDetailAct>
    implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source)
  {
    // Each lookup throws rather than leaving a field null. So once bind returns normally, every
    // field below holds a view of its declared type.
    View view = finder.findRequiredView(source, R.id.title_left_img, "field 'titleLeftImg'");
    target.titleLeftImg = ((ImageView)finder.castView(view, R.id.title_left_img, "field 'titleLeftImg'"));
    view = finder.findRequiredView(source, R.id.home_search, "field 'homeSearch'");
    target.homeSearch = ((EditText)finder.castView(view, R.id.home_search, "field 'homeSearch'"));
    view = finder.findRequiredView(source, R.id.title_name, "field 'titleName'");
    target.titleName = ((TextView)finder.castView(view, R.id.title_name, "field 'titleName'"));
    view = finder.findRequiredView(source, R.id.title_right_text, "field 'titleRightText'");
    target.titleRightText = ((TextView)finder.castView(view, R.id.title_right_text, "field 'titleRightText'"));
    view = finder.findRequiredView(source, R.id.title_right_img, "field 'titleRightImg'");
    target.titleRightImg = ((ImageView)finder.castView(view, R.id.title_right_img, "field 'titleRightImg'"));
    // tv_content is the only id here outside the title-bar set shared with ManageAddressActivity.
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = ((TextView)finder.castView(view, R.id.tv_content, "field 'tvContent'"));
  }
  
  @Override
  public void unbind(T target)
  {
    // Each assignment is independent, so the order of clearing does not matter.
    target.titleLeftImg = null;
    target.homeSearch = null;
    target.titleName = null;
    target.titleRightText = null;
    target.titleRightImg = null;
    target.tvContent = null;
  }
}
