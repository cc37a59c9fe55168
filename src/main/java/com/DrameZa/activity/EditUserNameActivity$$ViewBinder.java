/*
 * Binds the back image, the right-hand text and the edit box of an EditUserNameActivity to their
 * layout ids through the supplied finder, casting each view to its field's type. unbind sets the
 * three fields back to null.
 */
package com.DrameZa.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.DrameZa.R;

public class EditUserNameActivity$$ViewBinder<T extends EditUserNameActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.go_back, "field 'goBack'");
        target.goBack = finder.castView(view, R.id.go_back, "field 'goBack'");
        view = finder.findRequiredView(source, R.id.right_tv, "field 'rightTv'");
        target.rightTv = finder.castView(view, R.id.right_tv, "field 'rightTv'");
        view = finder.findRequiredView(source, R.id.edit_textView, "field 'editTextView'");
        target.editTextView = finder.castView(view, R.id.edit_textView, "field 'editTextView'");
    }

    /**
     * Clears exactly the three fields that bind set, in the same order.
     */
    @Override public void unbind(T target) {
        target.goBack = null;
        target.rightTv = null;
        target.editTextView = null;
    }
}
