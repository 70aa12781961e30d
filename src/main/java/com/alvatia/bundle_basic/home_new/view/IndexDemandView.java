package com.alvatia.bundle_basic.home_new.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The demand list of the home page's demand list screen.
 */
public class IndexDemandView extends FrameLayout {

    public IndexDemandView(Context context) {
        super(context);
    }

    public IndexDemandView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
