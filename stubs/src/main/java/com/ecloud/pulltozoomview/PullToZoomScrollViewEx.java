/* Stand-in for PullZoomView (com.ecloud.pulltozoomview, not served by Maven Central): a ScrollView
 * (getPullRootView) holding the zoomable header frame above the layout's content view. */
package com.ecloud.pulltozoomview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

public class PullToZoomScrollViewEx extends PullToZoomBase<ScrollView> {

    public PullToZoomScrollViewEx(Context context) {
        this(context, null);
    }

    public PullToZoomScrollViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.addView(headerContainer, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        if (contentView != null) {
            column.addView(contentView);
        }
        rootView.addView(column, new ScrollView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    protected ScrollView createRootView(Context context) {
        return new ScrollView(context);
    }

    @Override
    protected boolean isAtTop() {
        return rootView.getScrollY() == 0;
    }

    public void setHeaderLayoutParams(LinearLayout.LayoutParams params) {
        headerContainer.setLayoutParams(params);
    }
}
