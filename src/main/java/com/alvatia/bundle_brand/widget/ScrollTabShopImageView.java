package com.alvatia.bundle_brand.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.alvatia.bundle_basic.brand_shop.view.ScrollTabImageView;

/**
 * The sideways row of image tabs above the pages of the brand shops.
 */
public class ScrollTabShopImageView extends ScrollTabImageView {

    public ScrollTabShopImageView(Context context) {
        super(context);
    }

    public ScrollTabShopImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
