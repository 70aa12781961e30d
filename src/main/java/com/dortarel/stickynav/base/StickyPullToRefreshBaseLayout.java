/*
 * Provides the refreshable view that PullToRefreshBase requests. It reads the
 * StickyPullToRefreshView attributes from the layout's attribute set, passes them to the subclass
 * to build the scroll layout, and then recycles the array.
 */
package com.dortarel.stickynav.base;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.dortarel.widget.R;
import com.dortarel.widget.stickynav.base.StickyNavScrollBaseLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * Pull-to-refresh container around a sticky-navigation scroll layout: a subclass builds the scroll
 * layout from this layout's styled attributes (StickyPullToRefreshView).
 */
public abstract class StickyPullToRefreshBaseLayout extends PullToRefreshBase<StickyNavScrollBaseLayout> {

    public StickyPullToRefreshBaseLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    protected abstract StickyNavScrollBaseLayout createScrollLayout(Context context, TypedArray typedArray);

    @Override
    protected StickyNavScrollBaseLayout createRefreshableView(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.StickyPullToRefreshView);
        // The TypedArray is valid only until it is recycled on the next line, so
        // createScrollLayout must read its values during the call and not keep the array.
        StickyNavScrollBaseLayout layout = createScrollLayout(context, typedArray);
        typedArray.recycle();
        return layout;
    }
}
