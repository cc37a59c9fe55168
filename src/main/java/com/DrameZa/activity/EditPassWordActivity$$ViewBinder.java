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

public class EditPassWordActivity$$ViewBinder<T extends EditPassWordActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.yaoqingma_layout, "field 'yaoqingmaLayout'");
        target.yaoqingmaLayout = (RelativeLayout) finder.castView(view, R.id.yaoqingma_layout, "field 'yaoqingmaLayout'");
        view = (View) finder.findRequiredView(source, R.id.user_deal, "field 'userDeal'");
        target.userDeal = (TextView) finder.castView(view, R.id.user_deal, "field 'userDeal'");
        view = (View) finder.findRequiredView(source, R.id.user_xieyi_layout, "field 'userXieyiLayout'");
        target.userXieyiLayout = (RelativeLayout) finder.castView(view, R.id.user_xieyi_layout, "field 'userXieyiLayout'");
        view = (View) finder.findRequiredView(source, R.id.edit_password_layout, "field 'editPasswordLayout'");
        target.editPasswordLayout = (LinearLayout) finder.castView(view, R.id.edit_password_layout, "field 'editPasswordLayout'");
        view = (View) finder.findRequiredView(source, R.id.tv_invite_detail, "field 'tvInviteDetail'");
        target.tvInviteDetail = (TextView) finder.castView(view, R.id.tv_invite_detail, "field 'tvInviteDetail'");
        view = (View) finder.findRequiredView(source, R.id.go_back, "field 'goBack'");
        target.goBack = (ImageView) finder.castView(view, R.id.go_back, "field 'goBack'");
        view = (View) finder.findRequiredView(source, R.id.title, "field 'title'");
        target.title = (TextView) finder.castView(view, R.id.title, "field 'title'");
        view = (View) finder.findRequiredView(source, R.id.right_img, "field 'rightImg'");
        target.rightImg = (ImageView) finder.castView(view, R.id.right_img, "field 'rightImg'");
        view = (View) finder.findRequiredView(source, R.id.edit_password_first, "field 'editPasswordFirst'");
        target.editPasswordFirst = (EditText) finder.castView(view, R.id.edit_password_first, "field 'editPasswordFirst'");
        view = (View) finder.findRequiredView(source, R.id.edit_password_second, "field 'editPasswordSecond'");
        target.editPasswordSecond = (EditText) finder.castView(view, R.id.edit_password_second, "field 'editPasswordSecond'");
        view = (View) finder.findRequiredView(source, R.id.edit_invate_code, "field 'editInvateCode'");
        target.editInvateCode = (EditText) finder.castView(view, R.id.edit_invate_code, "field 'editInvateCode'");
        view = (View) finder.findRequiredView(source, R.id.radioButton, "field 'radioButton'");
        target.radioButton = (CheckBox) finder.castView(view, R.id.radioButton, "field 'radioButton'");
        view = (View) finder.findRequiredView(source, R.id.commit, "field 'commit'");
        target.commit = (Button) finder.castView(view, R.id.commit, "field 'commit'");
    }

    @Override public void unbind(T target) {
        target.yaoqingmaLayout = null;
        target.userDeal = null;
        target.userXieyiLayout = null;
        target.editPasswordLayout = null;
        target.tvInviteDetail = null;
        target.goBack = null;
        target.title = null;
        target.rightImg = null;
        target.editPasswordFirst = null;
        target.editPasswordSecond = null;
        target.editInvateCode = null;
        target.radioButton = null;
        target.commit = null;
    }
}
