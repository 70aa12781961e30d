package com.alvatia.bundle_drainage.view;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

/**
 * Root layout of the pages that lead visitors on to a consultation (service and case details).
 */
public class DrainageFrameLayout extends FrameLayout {

    public DrainageFrameLayout(Context context) {
        super(context);
    }

    public DrainageFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrainageFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
