// Stand-in for lzy's image picker CropImageView (not served here): only its crop shapes are used.
package com.lzy.imagepicker.view;

public class CropImageView {
    /**
     * The library's Style also has CIRCLE; this stub has only RECTANGLE.
     */
    public enum Style {RECTANGLE}
}
