package com.alvatia.bundle_basic.recommend;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The recommendation block of the home page's demand view.
 */
public class RecommendView extends LinearLayout {

    public RecommendView(Context context) {
        super(context);
    }

    public RecommendView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
