package com.alvatia.bundle_drainage.view;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.RelativeLayout;

/**
 * Root layout of the pages that lead visitors on to a consultation (channel and search pages).
 */
public class DrainageRelativeLayout extends RelativeLayout {

    public DrainageRelativeLayout(Context context) {
        super(context);
    }

    public DrainageRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrainageRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
