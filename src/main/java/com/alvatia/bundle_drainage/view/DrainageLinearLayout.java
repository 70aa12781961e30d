package com.alvatia.bundle_drainage.view;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

/**
 * Linear root layout of the pages that lead visitors on to a consultation (talent pages).
 */
public class DrainageLinearLayout extends LinearLayout {

    public DrainageLinearLayout(Context context) {
        super(context);
    }

    public DrainageLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrainageLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
