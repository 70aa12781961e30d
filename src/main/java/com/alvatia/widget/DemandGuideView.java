package com.alvatia.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The guide over the detail page of a demand.
 */
public class DemandGuideView extends FrameLayout {

    public DemandGuideView(Context context) {
        this(context, null);
    }

    public DemandGuideView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
