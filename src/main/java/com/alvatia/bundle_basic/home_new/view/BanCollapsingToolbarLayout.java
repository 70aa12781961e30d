package com.alvatia.bundle_basic.home_new.view;

import android.content.Context;
import android.support.design.widget.CollapsingToolbarLayout;
import android.util.AttributeSet;

/**
 * The collapsing head of the home page (fragment_home_index_new); the home page sets its
 * background to the skin's head picture.
 */
public class BanCollapsingToolbarLayout extends CollapsingToolbarLayout {

    public BanCollapsingToolbarLayout(Context context) {
        super(context);
    }

    public BanCollapsingToolbarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BanCollapsingToolbarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
