/*
 * A ScrollView with no behavior of its own for the body of the demand publishing steps; its three
 * constructors only forward to ScrollView.
 */
package com.alvatia.bundle_public.dialog;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.ScrollView;

/**
 * The scrolling body of the demand publishing steps.
 */
public class DemandScrollview extends ScrollView {

    public DemandScrollview(Context context) {
        super(context);
    }

    public DemandScrollview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DemandScrollview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
