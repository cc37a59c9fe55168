/*
 * Looks up the views of an address-editing screen by resource ID and assigns them to the matching
 * fields of an EditAddressActivity, then clears those fields again on unbind. ButterKnife calls
 * bind once the layout is in place, passing a Finder that knows how to search the given source.
 * Each field is filled by a lookup followed by a cast to the field's declared type. Unbind
 * reverses all fourteen assignments, so bind must run before the fields are read.
 */
package com.DrameZa.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.DrameZa.R;

public class EditAddressActivity$$ViewBinder<T extends EditAddressActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The source is whatever the Finder searches, such as the activity or a root view. Each lookup
   * passes a description naming the field, which ButterKnife puts into its error message when a
   * required view is absent or has the wrong type. So a layout missing any of these IDs fails
   * here, not later with a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The one local variable is reused for every lookup. Each view is found first and then cast,
    // so the ID and field name appear twice in each pair.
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
    view = finder.findRequiredView(source, R.id.et_name, "field 'etName'");
    target.etName = finder.castView(view, R.id.et_name, "field 'etName'");
    view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
    target.etPhone = finder.castView(view, R.id.et_phone, "field 'etPhone'");
    view = finder.findRequiredView(source, R.id.tv_select_address, "field 'tvSelectAddress'");
    target.tvSelectAddress = finder.castView(view, R.id.tv_select_address, "field 'tvSelectAddress'");
    view = finder.findRequiredView(source, R.id.tv_detail_address, "field 'tvDetailAddress'");
    target.tvDetailAddress = finder.castView(view, R.id.tv_detail_address, "field 'tvDetailAddress'");
    view = finder.findRequiredView(source, R.id.bt_save_address, "field 'btSaveAddress'");
    target.btSaveAddress = finder.castView(view, R.id.bt_save_address, "field 'btSaveAddress'");
    view = finder.findRequiredView(source, R.id.tv_province_city, "field 'tvProvinceCity'");
    target.tvProvinceCity = finder.castView(view, R.id.tv_province_city, "field 'tvProvinceCity'");
    view = finder.findRequiredView(source, R.id.iv_select_contacts, "field 'ivSelectContacts'");
    target.ivSelectContacts = finder.castView(view, R.id.iv_select_contacts, "field 'ivSelectContacts'");
    // The two LinearLayout containers are bound last, after the address inputs and the save
    // button.
    view = finder.findRequiredView(source, R.id.ll_select, "field 'llSelect'");
    target.llSelect = finder.castView(view, R.id.ll_select, "field 'llSelect'");
    view = finder.findRequiredView(source, R.id.ll_detail_address, "field 'llDetailAddress'");
    target.llDetailAddress = finder.castView(view, R.id.ll_detail_address, "field 'llDetailAddress'");
  }

  /**
   * Sets every field filled by bind back to null, so the target stops holding references to its
   * views. Any code that reads these fields after unbind will get null.
   */
  @Override public void unbind(T target) {
    target.titleLeftImg = null;
    target.homeSearch = null;
    target.titleName = null;
    target.titleRightText = null;
    target.titleRightImg = null;
    target.etName = null;
    target.etPhone = null;
    target.tvSelectAddress = null;
    target.tvDetailAddress = null;
    target.btSaveAddress = null;
    target.tvProvinceCity = null;
    target.ivSelectContacts = null;
    target.llSelect = null;
    target.llDetailAddress = null;
  }
}
