/*
 * Adds no behavior to HorizontalScrollView; the one-argument constructor passes a null attribute
 * set to the two-argument one.
 */
package com.alvatia.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * A row of brand tabs that scrolls sideways.
 */
public class ScrollTabBrandLayout extends HorizontalScrollView {

    public ScrollTabBrandLayout(Context context) {
        this(context, null);
    }

    public ScrollTabBrandLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
