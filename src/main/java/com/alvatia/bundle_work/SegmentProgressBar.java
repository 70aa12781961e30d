/*
 * Declares a View with the three standard constructors, each passing straight to View; it draws
 * nothing of its own, so it shows only what View itself draws, such as a background.
 */
package com.alvatia.bundle_work;

import android.content.Context;
import android.util.AttributeSet;

import android.view.View;

/**
 * The progress of a work in segments.
 */
public class SegmentProgressBar extends View {

    public SegmentProgressBar(Context context) {
        super(context);
    }

    public SegmentProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SegmentProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
