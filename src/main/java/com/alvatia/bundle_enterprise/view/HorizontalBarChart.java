/*
 * A plain View subclass. Its three constructors forward the context, XML attributes and default
 * style to View, and with no drawing code of its own it shows only View's background.
 */
package com.alvatia.bundle_enterprise.view;

import android.content.Context;
import android.util.AttributeSet;

import android.view.View;

/**
 * A horizontal bar chart of an enterprise report.
 */
public class HorizontalBarChart extends View {

    public HorizontalBarChart(Context context) {
        super(context);
    }

    public HorizontalBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HorizontalBarChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
