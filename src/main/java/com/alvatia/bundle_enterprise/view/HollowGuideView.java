/*
 * A FrameLayout subclass that adds nothing. Its three constructors forward the context, XML
 * attributes and default style to FrameLayout, so its children stack exactly as they would in a
 * FrameLayout.
 */
package com.alvatia.bundle_enterprise.view;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

/**
 * The guide overlay of the enterprise home page.
 */
public class HollowGuideView extends FrameLayout {

    public HollowGuideView(Context context) {
        super(context);
    }

    public HollowGuideView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HollowGuideView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
