/*
 * A View subclass that adds nothing. Its three constructors pass the context, XML attributes and
 * default style straight to View, and with no drawing code of its own it shows only what View
 * draws.
 */
package com.alvatia.bundle_enterprise.view;

import android.content.Context;
import android.util.AttributeSet;

import android.view.View;

/**
 * A chart of an enterprise report.
 */
public class ChartView extends View {

    public ChartView(Context context) {
        super(context);
    }

    public ChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
