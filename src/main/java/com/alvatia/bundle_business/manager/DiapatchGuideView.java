/*
 * A LinearLayout subclass with no behaviour of its own. Its three constructors pass straight to
 * LinearLayout, so it can be built in code or inflated from XML, with or without a style
 * attribute.
 */
package com.alvatia.bundle_business.manager;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

/**
 * Guide block of the seller's demand list that explains order dispatching.
 */
public class DiapatchGuideView extends LinearLayout {

    public DiapatchGuideView(Context context) {
        super(context);
    }

    public DiapatchGuideView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DiapatchGuideView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
