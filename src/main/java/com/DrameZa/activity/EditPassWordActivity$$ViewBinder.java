/*
 * Binds the thirteen view fields of an EditPassWordActivity to the views with matching layout ids,
 * and clears them again. bind looks up each id through the supplied finder on the source, casts
 * the view to the field's declared type and writes it straight into the target's package-visible
 * field. unbind later sets the same fields back to null. bind needs the layout to be inflated
 * already, because every lookup is required, and the quoted field name passed with each id is what
 * the finder reports if a lookup fails.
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

public class EditPassWordActivity$$ViewBinder<T extends EditPassWordActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Every field is filled by a findRequiredView call followed by a castView call with the same
     * id. The view class in the layout must therefore match the field's type in the activity for
     * the cast to hold.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The lookups run in the same order as the activity declares its fields. If an id is
        // missing, findRequiredView throws an exception naming the field, so binding stops there
        // instead of leaving a null field.
        view = finder.findRequiredView(source, R.id.yaoqingma_layout, "field 'yaoqingmaLayout'");
        target.yaoqingmaLayout = finder.castView(view, R.id.yaoqingma_layout, "field 'yaoqingmaLayout'");
        view = finder.findRequiredView(source, R.id.user_deal, "field 'userDeal'");
        target.userDeal = finder.castView(view, R.id.user_deal, "field 'userDeal'");
        view = finder.findRequiredView(source, R.id.user_xieyi_layout, "field 'userXieyiLayout'");
        target.userXieyiLayout = finder.castView(view, R.id.user_xieyi_layout, "field 'userXieyiLayout'");
        view = finder.findRequiredView(source, R.id.edit_password_layout, "field 'editPasswordLayout'");
        target.editPasswordLayout = finder.castView(view, R.id.edit_password_layout, "field 'editPasswordLayout'");
        view = finder.findRequiredView(source, R.id.tv_invite_detail, "field 'tvInviteDetail'");
        target.tvInviteDetail = finder.castView(view, R.id.tv_invite_detail, "field 'tvInviteDetail'");
        view = finder.findRequiredView(source, R.id.go_back, "field 'goBack'");
        target.goBack = finder.castView(view, R.id.go_back, "field 'goBack'");
        view = finder.findRequiredView(source, R.id.title, "field 'title'");
        target.title = finder.castView(view, R.id.title, "field 'title'");
        view = finder.findRequiredView(source, R.id.right_img, "field 'rightImg'");
        target.rightImg = finder.castView(view, R.id.right_img, "field 'rightImg'");
        view = finder.findRequiredView(source, R.id.edit_password_first, "field 'editPasswordFirst'");
        target.editPasswordFirst = finder.castView(view, R.id.edit_password_first, "field 'editPasswordFirst'");
        view = finder.findRequiredView(source, R.id.edit_password_second, "field 'editPasswordSecond'");
        target.editPasswordSecond = finder.castView(view, R.id.edit_password_second, "field 'editPasswordSecond'");
        view = finder.findRequiredView(source, R.id.edit_invate_code, "field 'editInvateCode'");
        target.editInvateCode = finder.castView(view, R.id.edit_invate_code, "field 'editInvateCode'");
        // The id is named radioButton, but the field it fills is a CheckBox, so this cast depends
        // on the layout declaring a CheckBox under that id.
        view = finder.findRequiredView(source, R.id.radioButton, "field 'radioButton'");
        target.radioButton = finder.castView(view, R.id.radioButton, "field 'radioButton'");
        view = finder.findRequiredView(source, R.id.commit, "field 'commit'");
        target.commit = finder.castView(view, R.id.commit, "field 'commit'");
    }

    /**
     * Nulls all thirteen fields set by bind, so the target no longer holds its view hierarchy. Any
     * later access to these fields from the activity sees null.
     */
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
