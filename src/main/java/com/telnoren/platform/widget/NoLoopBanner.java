package com.telnoren.platform.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * A banner of pictures that pages from the first to the last and stops there (no loop, no auto
 * turn).
 */
public class NoLoopBanner extends ViewPager {

    public NoLoopBanner(Context context) {
        super(context);
    }

    public NoLoopBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
