/*
 * ListView that measures itself tall enough to show all of its rows at once, instead of scrolling
 * them.
 */
package com.alvatia.bundle_shop.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

public class InnerListView extends ListView {
    public InnerListView(Context context) {
        super(context);
    }

    public InnerListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InnerListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Let the list take as much height as needed so every item is shown
        int expandHeightSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST);
        // Integer.MAX_VALUE >> 2 fits in the 30 size bits of a MeasureSpec, whose top two bits
        // hold the mode. With AT_MOST, the list measures its rows and takes their full height up
        // to that bound.
        super.onMeasure(widthMeasureSpec, expandHeightSpec);
    }

}
