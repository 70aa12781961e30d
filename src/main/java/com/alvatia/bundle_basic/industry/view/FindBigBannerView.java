package com.alvatia.bundle_basic.industry.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The large banner module of the home page: the banner of FindBannerView at a greater height.
 */
public class FindBigBannerView extends FindBannerView {

    public FindBigBannerView(Context context) {
        super(context);
    }

    public FindBigBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected float bannerHeightDp() {
        return 160f;
    }
}
