/*
 * Connects six views of a ShareYHActivity to its fields: the back control, title, right image,
 * erweima image, and the fenxiangyouhui text and button. unbind releases them. The lookups run in
 * the order written, and each one throws when its id is missing from source. A failure therefore
 * stops binding partway and leaves the later fields unassigned.
 */
package com.DrameZa.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.DrameZa.R;

public class ShareYHActivity$$ViewBinder<T extends ShareYHActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * finder resolves each id against source, the object given to ButterKnife.bind.
   */
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.go_back, "field 'goBack'");
    target.goBack = finder.castView(view, R.id.go_back, "field 'goBack'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.right_img, "field 'rightImg'");
    target.rightImg = finder.castView(view, R.id.right_img, "field 'rightImg'");
    view = finder.findRequiredView(source, R.id.erweima_img, "field 'erweimaImg'");
    target.erweimaImg = finder.castView(view, R.id.erweima_img, "field 'erweimaImg'");
    view = finder.findRequiredView(source, R.id.fenxiangyouhui_text, "field 'fenxiangyouhuiText'");
    target.fenxiangyouhuiText = finder.castView(view, R.id.fenxiangyouhui_text, "field 'fenxiangyouhuiText'");
    view = finder.findRequiredView(source, R.id.fenxiangyouhui_button, "field 'fenxiangyouhuiButton'");
    target.fenxiangyouhuiButton = finder.castView(view, R.id.fenxiangyouhui_button, "field 'fenxiangyouhuiButton'");
  }

  /**
   * Sets every field that bind assigned back to null, the same six in the same order.
   */
  @Override public void unbind(T target) {
    target.goBack = null;
    target.title = null;
    target.rightImg = null;
    target.erweimaImg = null;
    target.fenxiangyouhuiText = null;
    target.fenxiangyouhuiButton = null;
  }
}
