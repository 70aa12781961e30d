package com.alvatia.bundle_brand.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.alvatia.bundle_basic.brand_shop.view.ScrollTabImageView;

/**
 * The sideways row of image tabs above the pages of the hot shops.
 */
public class ScrollTabHotImageView extends ScrollTabImageView {

    public ScrollTabHotImageView(Context context) {
        super(context);
    }

    public ScrollTabHotImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
