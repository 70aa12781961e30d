package com.alvatia.bundle_demand_manager.view.slidinguppanel;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The layout of a demand detail that holds its content and the panel over it.
 */
public class SlidingUpPanelLayout extends FrameLayout {

    public SlidingUpPanelLayout(Context context) {
        this(context, null);
    }

    public SlidingUpPanelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
