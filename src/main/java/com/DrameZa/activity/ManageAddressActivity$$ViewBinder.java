/*
 * Binds the address screen's views to a ManageAddressActivity for ButterKnife. bind finds each id
 * through the Finder, casts the view and assigns the matching field, and unbind clears the same
 * seven fields.
 */
package com.DrameZa.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.DrameZa.R;
import com.DrameZa.views.ListViewForScrollView;

public class ManageAddressActivity$$ViewBinder<T extends ManageAddressActivity>
    implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source)
  {
    // The list is bound as the project's ListViewForScrollView rather than a plain ListView. The
    // layout element for this id must therefore be that class or a subclass, or castView fails.
    View view = finder.findRequiredView(source, R.id.lv_address, "field 'lvAddress'");
    target.lvAddress = ((ListViewForScrollView)finder.castView(view, R.id.lv_address, "field 'lvAddress'"));
    view = finder.findRequiredView(source, R.id.bt_new_address, "field 'btNewAddress'");
    target.btNewAddress = ((Button)finder.castView(view, R.id.bt_new_address, "field 'btNewAddress'"));
    // These five title ids are the same set MessageDetailAct binds. Any title layout used by
    // either screen must provide all five, or findRequiredView fails.
    view = finder.findRequiredView(source, R.id.title_left_img, "field 'titleLeftImg'");
    target.titleLeftImg = ((ImageView)finder.castView(view, R.id.title_left_img, "field 'titleLeftImg'"));
    view = finder.findRequiredView(source, R.id.home_search, "field 'homeSearch'");
    target.homeSearch = ((EditText)finder.castView(view, R.id.home_search, "field 'homeSearch'"));
    view = finder.findRequiredView(source, R.id.title_name, "field 'titleName'");
    target.titleName = ((TextView)finder.castView(view, R.id.title_name, "field 'titleName'"));
    view = finder.findRequiredView(source, R.id.title_right_text, "field 'titleRightText'");
    target.titleRightText = ((TextView)finder.castView(view, R.id.title_right_text, "field 'titleRightText'"));
    view = finder.findRequiredView(source, R.id.title_right_img, "field 'titleRightImg'");
    target.titleRightImg = ((ImageView)finder.castView(view, R.id.title_right_img, "field 'titleRightImg'"));
  }
  
  @Override
  public void unbind(T target)
  {
    // After this runs, each field is null, so the activity must not touch them until bind runs
    // again.
    target.lvAddress = null;
    target.btNewAddress = null;
    target.titleLeftImg = null;
    target.homeSearch = null;
    target.titleName = null;
    target.titleRightText = null;
    target.titleRightImg = null;
  }
}
