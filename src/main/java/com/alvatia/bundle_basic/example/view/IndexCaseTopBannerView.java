package com.alvatia.bundle_basic.example.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The banner at the top of the case centre.
 */
public class IndexCaseTopBannerView extends FrameLayout {

    public IndexCaseTopBannerView(Context context) {
        this(context, null);
    }

    public IndexCaseTopBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
