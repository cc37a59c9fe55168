/*
 * Declares what a pull-to-zoom view exposes: reading its styled attributes, returning its root,
 * header and zoom views, and reporting its hide-header, parallax, enabled and zooming states.
 */
package com.DrameZa.views.pulltozoomview;

import android.content.res.TypedArray;
import android.view.View;

public abstract interface IPullToZoom<T extends View> {
    public abstract void handleStyledAttributes(TypedArray paramTypedArray);

    public abstract T getPullRootView();

    public abstract View getHeaderView();

    public abstract View getZoomView();

    public abstract boolean isHideHeader();

    public abstract boolean isParallax();

    public abstract boolean isPullToZoomEnabled();

    public abstract boolean isZooming();
}
