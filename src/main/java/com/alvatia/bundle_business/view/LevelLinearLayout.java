/*
 * Adds nothing to LinearLayout. Each constructor forwards its arguments unchanged, which lets the
 * view be made in code or from a layout file with attributes and a default style.
 */
package com.alvatia.bundle_business.view;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

/**
 * Row of a shop's level marks.
 */
public class LevelLinearLayout extends LinearLayout {

    public LevelLinearLayout(Context context) {
        super(context);
    }

    public LevelLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LevelLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
