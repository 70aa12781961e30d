package com.dortarel.widget.stickynav.view;

import android.content.Context;
import android.util.AttributeSet;

import com.dortarel.widget.stickynav.base.StickyNavScrollBaseLayout;

/**
 * The sticky-navigation scroll view that pages fill in code (setTabBar, setTabView): a head, a bar
 * that sticks at the top, and a tab view under it.
 */
public class StickyNavScrollView extends StickyNavScrollBaseLayout {

    public StickyNavScrollView(Context context) {
        super(context);
    }

    public StickyNavScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StickyNavScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
