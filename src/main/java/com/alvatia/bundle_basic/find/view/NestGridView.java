/*
 * Lets a GridView report the full height of all its rows instead of scrolling within a fixed
 * height, as HalveAdView uses it inside its own layout.
 */
package com.alvatia.bundle_basic.find.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class NestGridView extends GridView {

    /**
     * True by default, so onMeasure replaces the parent's height limit; set false to measure like
     * a plain GridView.
     */
    public boolean hasScrollBar = true;

    public NestGridView(Context context) {
        this(context, null);
    }

    public NestGridView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public NestGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        if (hasScrollBar) {
            // 使用下面的expandSpec
            int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);

            super.onMeasure(widthMeasureSpec, expandSpec);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }

    }
}
