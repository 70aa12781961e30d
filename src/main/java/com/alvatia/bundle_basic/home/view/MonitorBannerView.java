/*
 * A FrameLayout with only the two standard constructors; it adds no views or behaviour of its own.
 */
package com.alvatia.bundle_basic.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The banner of the enterprise monitoring index page.
 */
public class MonitorBannerView extends FrameLayout {

    public MonitorBannerView(Context context) {
        super(context);
    }

    public MonitorBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
