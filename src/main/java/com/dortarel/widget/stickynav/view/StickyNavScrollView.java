package com.dortarel.widget.stickynav.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.dortarel.widget.R;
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

    /** Built by a pull-to-refresh container from its styled attributes (StickyPullToRefreshView). */
    public StickyNavScrollView(Context context, TypedArray typedArray) {
        super(context);
        setStickyNavTopMargin(typedArray.getDimensionPixelSize(R.styleable.StickyPullToRefreshView_stickyNavTopMargin, 0));
    }
}
