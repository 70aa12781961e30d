package com.dortarel.widget.stickynav.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

/**
 * A part of a sticky-navigation page (a filter bar, an empty view) that takes part in its
 * parent's nested scrolling.
 */
public class StickyNestScrollChildLayout extends LinearLayout {

    public StickyNestScrollChildLayout(Context context) {
        this(context, null);
    }

    public StickyNestScrollChildLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setNestedScrollingEnabled(true);
    }

    public StickyNestScrollChildLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setNestedScrollingEnabled(true);
    }
}
