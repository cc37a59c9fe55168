/*
 * Assigns the splash image (R.id.start_page) of a SplashActivity to startPage on bind, throwing if
 * the id is missing, and nulls it on unbind.
 */
package com.DrameZa.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.DrameZa.R;

public class SplashActivity$$ViewBinder<T extends SplashActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.start_page, "field 'startPage'");
    target.startPage = finder.castView(view, R.id.start_page, "field 'startPage'");
  }

  @Override public void unbind(T target) {
    target.startPage = null;
  }
}
