package com.alvatia.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The guide over the bid page of a demand.
 */
public class DemandBidGuideView extends FrameLayout {

    public DemandBidGuideView(Context context) {
        this(context, null);
    }

    public DemandBidGuideView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
