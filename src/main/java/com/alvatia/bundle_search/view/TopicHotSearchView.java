/*
 * LinearLayout with the three standard view constructors, the shorter ones chaining with null
 * attributes and style 0; it inflates nothing, so it starts with no children.
 */
package com.alvatia.bundle_search.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 热搜里的话题热搜区
 */
public class TopicHotSearchView extends LinearLayout {

    public TopicHotSearchView(Context context) {
        this(context, null);
    }

    public TopicHotSearchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TopicHotSearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
