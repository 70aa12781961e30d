package com.alvatia.bundle_basic.brand_shop.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.telnoren.lite.databinding.ViewScrollTabImageBinding;

/**
 * A row of image tabs that scrolls sideways, above the pages of a brand shop list.
 */
public class ScrollTabImageView extends FrameLayout {

    public ScrollTabImageView(Context context) {
        this(context, null);
    }

    public ScrollTabImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewScrollTabImageBinding.inflate(LayoutInflater.from(context), this, true);
    }
}
