/*
 * Supplies the scrollable child of a pull-to-refresh sticky navigation layout: when the base
 * layout asks for its scroll layout, createScrollLayout hands the request to createScrollView,
 * which builds a StickyNavScrollView from the same context and styled attributes.
 */
package com.dortarel.stickynav.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.dortarel.widget.stickynav.base.StickyNavScrollBaseLayout;
import com.dortarel.stickynav.base.StickyPullToRefreshBaseLayout;
import com.dortarel.widget.stickynav.view.StickyNavScrollView;

public class StickyPullToRefreshView extends StickyPullToRefreshBaseLayout {
    @java.lang.Override
    protected StickyNavScrollBaseLayout createScrollLayout(Context context, TypedArray typedArray) {
        return createScrollView(context, typedArray);
    }

    public StickyPullToRefreshView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * Protected so a subclass can return another StickyNavScrollView type without overriding
     * createScrollLayout.
     */
    protected StickyNavScrollView createScrollView(Context context, TypedArray typedArray) {
        return new StickyNavScrollView(context, typedArray);
    }
}
