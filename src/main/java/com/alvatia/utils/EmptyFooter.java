/*
 * A load-more footer for SmartRefreshLayout that draws nothing; getView hands this empty view to
 * the layout.
 */
package com.alvatia.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.scwang.smartrefresh.layout.api.RefreshFooter;

/**
 * 空的加载更多footer，不显示任何内容
 */
public class EmptyFooter extends View implements RefreshFooter {

    /**
     * Used when created from code; passes no attributes.
     */
    public EmptyFooter(Context context) {
        this(context, null);
    }

    public EmptyFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public View getView() {
        return this;
    }
}
