package com.alvatia.bundle_business.manager;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

/**
 * Guide block that the seller's demand list shows when it is empty.
 */
public class EmptyGuideView extends LinearLayout {

    public EmptyGuideView(Context context) {
        super(context);
    }

    public EmptyGuideView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmptyGuideView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
