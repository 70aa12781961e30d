/*
 * A GridView that measures tall enough to show all of its rows at once, for use inside a scrolling
 * parent.
 */
package com.alvatia.bundle_basic.category.View;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

public class CateGoryGridView extends GridView {
    public CateGoryGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CateGoryGridView(Context context) {
        super(context);
    }

    public CateGoryGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // AT_MOST with a huge limit lets the grid report its full content height rather than a
        // scrollable window; the value is shifted right by two because a measure spec keeps its
        // mode in the top two bits.
        int expandSpec = View.MeasureSpec.makeMeasureSpec(
                Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
