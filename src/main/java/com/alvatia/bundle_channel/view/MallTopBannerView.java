package com.alvatia.bundle_channel.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The top banner area of a channel (mall) page. It holds the banner ad when one loads, and the
 * banner built from the channel's own data otherwise.
 */
public class MallTopBannerView extends FrameLayout {

    public MallTopBannerView(Context context) {
        super(context);
    }

    public MallTopBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
