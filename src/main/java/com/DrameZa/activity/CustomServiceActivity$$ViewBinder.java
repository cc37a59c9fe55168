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

public class CustomServiceActivity$$ViewBinder<T extends CustomServiceActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.title_left_img, "field 'titleLeftImg'");
        target.titleLeftImg = (ImageView) finder.castView(view, R.id.title_left_img, "field 'titleLeftImg'");
        view = (View) finder.findRequiredView(source, R.id.home_search, "field 'homeSearch'");
        target.homeSearch = (EditText) finder.castView(view, R.id.home_search, "field 'homeSearch'");
        view = (View) finder.findRequiredView(source, R.id.title_name, "field 'titleName'");
        target.titleName = (TextView) finder.castView(view, R.id.title_name, "field 'titleName'");
        view = (View) finder.findRequiredView(source, R.id.title_right_text, "field 'titleRightText'");
        target.titleRightText = (TextView) finder.castView(view, R.id.title_right_text, "field 'titleRightText'");
        view = (View) finder.findRequiredView(source, R.id.title_right_img, "field 'titleRightImg'");
        target.titleRightImg = (ImageView) finder.castView(view, R.id.title_right_img, "field 'titleRightImg'");
        view = (View) finder.findRequiredView(source, R.id.id_title, "field 'idTitle'");
        target.idTitle = (LinearLayout) finder.castView(view, R.id.id_title, "field 'idTitle'");
        view = (View) finder.findRequiredView(source, R.id.tv_introduction, "field 'tvIntroduction'");
        target.tvIntroduction = (TextView) finder.castView(view, R.id.tv_introduction, "field 'tvIntroduction'");
        view = (View) finder.findRequiredView(source, R.id.iv_introduction, "field 'ivIntroduction'");
        target.ivIntroduction = (ImageView) finder.castView(view, R.id.iv_introduction, "field 'ivIntroduction'");
        view = (View) finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
        target.tvPhone = (TextView) finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
        view = (View) finder.findRequiredView(source, R.id.cb_male, "field 'cbMale'");
        target.cbMale = (CheckBox) finder.castView(view, R.id.cb_male, "field 'cbMale'");
        view = (View) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        target.tvName = (TextView) finder.castView(view, R.id.tv_name, "field 'tvName'");
        view = (View) finder.findRequiredView(source, R.id.cb_female, "field 'cbFemale'");
        target.cbFemale = (CheckBox) finder.castView(view, R.id.cb_female, "field 'cbFemale'");
        view = (View) finder.findRequiredView(source, R.id.rg_select_sex, "field 'rgSelectSex'");
        target.rgSelectSex = (RelativeLayout) finder.castView(view, R.id.rg_select_sex, "field 'rgSelectSex'");
        view = (View) finder.findRequiredView(source, R.id.et_name, "field 'etName'");
        target.etName = (EditText) finder.castView(view, R.id.et_name, "field 'etName'");
        view = (View) finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
        target.etPhone = (EditText) finder.castView(view, R.id.et_phone, "field 'etPhone'");
        view = (View) finder.findRequiredView(source, R.id.cb1, "field 'cb1'");
        target.cb1 = (CheckBox) finder.castView(view, R.id.cb1, "field 'cb1'");
        view = (View) finder.findRequiredView(source, R.id.cb2, "field 'cb2'");
        target.cb2 = (CheckBox) finder.castView(view, R.id.cb2, "field 'cb2'");
        view = (View) finder.findRequiredView(source, R.id.cb3, "field 'cb3'");
        target.cb3 = (CheckBox) finder.castView(view, R.id.cb3, "field 'cb3'");
        view = (View) finder.findRequiredView(source, R.id.bt_custom_made, "field 'btCustomMade'");
        target.btCustomMade = (Button) finder.castView(view, R.id.bt_custom_made, "field 'btCustomMade'");
    }

    @Override
    public void unbind(T target) {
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
        target.btCustomMade = null;
    }
}
