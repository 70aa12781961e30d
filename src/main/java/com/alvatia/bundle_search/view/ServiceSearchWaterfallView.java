/*
 * LinearLayout with the three standard view constructors, the shorter ones chaining with null
 * attributes and style 0; it inflates nothing, so it starts with no children of its own.
 */
package com.alvatia.bundle_search.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 严选服务搜索结果的瀑布流
 */
public class ServiceSearchWaterfallView extends LinearLayout {

    public ServiceSearchWaterfallView(Context context) {
        this(context, null);
    }

    public ServiceSearchWaterfallView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ServiceSearchWaterfallView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
