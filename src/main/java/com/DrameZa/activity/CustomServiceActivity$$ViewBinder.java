/*
 * Connects a CustomServiceActivity's view fields to the views of its layout and later releases
 * them. Each field is filled in two steps: look the view up by resource id in the given source,
 * then cast it to the field's declared type. The two methods have to be called in order. bind runs
 * once the layout exists. unbind runs when the views are no longer needed, and any field read
 * after that is null.
 */
package com.DrameZa.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.DrameZa.R;

/**
 * The generic bound lets one binder serve CustomServiceActivity and any subclass, because the
 * assignments only touch fields declared on CustomServiceActivity. Those fields must be visible
 * from this package.
 */
public class CustomServiceActivity$$ViewBinder<T extends CustomServiceActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // A single local is reused for every lookup, since each found view is needed only until it
        // is cast and stored.
        View view;
        // The quoted description only feeds the error message. If the id is missing from the
        // source's hierarchy, the lookup fails at bind time and names this field, rather than
        // leaving it null.
        view = finder.findRequiredView(source, R.id.title_left_img, "field 'titleLeftImg'");
        // The target type of the cast comes from the field being assigned. If the layout declares
        // a different widget type for this id, binding fails here with the same field description.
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
        view = finder.findRequiredView(source, R.id.tv_introduction, "field 'tvIntroduction'");
        target.tvIntroduction = finder.castView(view, R.id.tv_introduction, "field 'tvIntroduction'");
        view = finder.findRequiredView(source, R.id.iv_introduction, "field 'ivIntroduction'");
        target.ivIntroduction = finder.castView(view, R.id.iv_introduction, "field 'ivIntroduction'");
        view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
        target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
        // Each pair follows the same pattern as above, so reordering pairs changes nothing.
        // Renaming an id or a field, however, means updating both the lookup and the cast in that
        // pair.
        view = finder.findRequiredView(source, R.id.cb_male, "field 'cbMale'");
        target.cbMale = finder.castView(view, R.id.cb_male, "field 'cbMale'");
        view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
        view = finder.findRequiredView(source, R.id.cb_female, "field 'cbFemale'");
        target.cbFemale = finder.castView(view, R.id.cb_female, "field 'cbFemale'");
        view = finder.findRequiredView(source, R.id.rg_select_sex, "field 'rgSelectSex'");
        target.rgSelectSex = finder.castView(view, R.id.rg_select_sex, "field 'rgSelectSex'");
        view = finder.findRequiredView(source, R.id.et_name, "field 'etName'");
        target.etName = finder.castView(view, R.id.et_name, "field 'etName'");
        view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
        target.etPhone = finder.castView(view, R.id.et_phone, "field 'etPhone'");
        view = finder.findRequiredView(source, R.id.cb1, "field 'cb1'");
        target.cb1 = finder.castView(view, R.id.cb1, "field 'cb1'");
        view = finder.findRequiredView(source, R.id.cb2, "field 'cb2'");
        target.cb2 = finder.castView(view, R.id.cb2, "field 'cb2'");
        view = finder.findRequiredView(source, R.id.cb3, "field 'cb3'");
        target.cb3 = finder.castView(view, R.id.cb3, "field 'cb3'");
        view = finder.findRequiredView(source, R.id.bt_custom_made, "field 'btCustomMade'");
        target.btCustomMade = finder.castView(view, R.id.bt_custom_made, "field 'btCustomMade'");
    }

    /**
     * Clears exactly the fields that bind set, so the target stops holding references to its
     * views.
     */
    @Override
    public void unbind(T target) {
        // Only references are dropped here. The views themselves, and any listeners on them, are
        // left untouched.
        target.titleLeftImg = null;
        target.homeSearch = null;
        target.titleName = null;
        target.titleRightText = null;
        target.titleRightImg = null;
        target.idTitle = null;
        target.tvIntroduction = null;
        target.ivIntroduction = null;
        target.tvPhone = null;
        target.cbMale = null;
        target.tvName = null;
        target.cbFemale = null;
        target.rgSelectSex = null;
        target.etName = null;
        target.etPhone = null;
        target.cb1 = null;
        target.cb2 = null;
        target.cb3 = null;
        // A field added to bind also needs its null assignment here, or its view will stay
        // referenced after unbinding.
        target.btCustomMade = null;
    }
}
