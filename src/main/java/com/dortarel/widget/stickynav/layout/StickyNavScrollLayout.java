package com.dortarel.widget.stickynav.layout;

import android.content.Context;
import android.util.AttributeSet;

import com.dortarel.widget.stickynav.base.StickyNavScrollBaseLayout;

/**
 * The sticky-navigation scroll layout that the pages declare in their layouts: a head, a bar
 * that sticks at the top, and a tab view under it.
 */
public class StickyNavScrollLayout extends StickyNavScrollBaseLayout {

    public StickyNavScrollLayout(Context context) {
        super(context);
    }

    public StickyNavScrollLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StickyNavScrollLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
