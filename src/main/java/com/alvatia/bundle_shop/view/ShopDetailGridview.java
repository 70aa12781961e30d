package com.alvatia.bundle_shop.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * A grid that takes the height of all its rows, for use inside a list or a scrolling page.
 */
public class ShopDetailGridview extends GridView {

    public ShopDetailGridview(Context context) {
        super(context);
    }

    public ShopDetailGridview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShopDetailGridview(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int expand = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expand);
    }
}
