/*
 * A LinearLayout subclass that adds nothing. Its three constructors forward the context, XML
 * attributes and default style to LinearLayout, so it lays out its children exactly as a
 * LinearLayout does.
 */
package com.alvatia.bundle_enterprise.view;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

/**
 * The filter bar of the enterprise search.
 */
public class FilterPopwindow extends LinearLayout {

    public FilterPopwindow(Context context) {
        super(context);
    }

    public FilterPopwindow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FilterPopwindow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
