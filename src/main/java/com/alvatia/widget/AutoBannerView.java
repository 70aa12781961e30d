package com.alvatia.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ViewFlipper;

/**
 * A banner that shows its child views one at a time and turns to the next by itself every few
 * seconds (the recommended service providers on the order confirm page).
 */
public class AutoBannerView extends ViewFlipper {

    private static final int FLIP_INTERVAL_MS = 3000;

    public AutoBannerView(Context context) {
        super(context);
        init();
    }

    public AutoBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setFlipInterval(FLIP_INTERVAL_MS);
        setAutoStart(true);
    }
}
