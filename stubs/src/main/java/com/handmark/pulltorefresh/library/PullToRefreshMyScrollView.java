/* Stand-in for Android-PullToRefresh (not served by any registry): the pull-to-refresh wrapper
   around a MyScrollView, with the home page's loading strip. */
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;

import com.handmark.pulltorefresh.library.internal.IndexLoadingLayout;
import com.handmark.pulltorefresh.library.internal.LoadingLayout;

public class PullToRefreshMyScrollView extends PullToRefreshBase<MyScrollView> {
    public PullToRefreshMyScrollView(Context context) {
        super(context);
    }

    public PullToRefreshMyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected MyScrollView createRefreshableView(Context context, AttributeSet attrs) {
        return new MyScrollView(context);
    }

    @Override
    protected LoadingLayout createLoadingLayout(Context context) {
        return new IndexLoadingLayout(context);
    }
}
