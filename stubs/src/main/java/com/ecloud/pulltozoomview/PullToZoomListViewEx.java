/* Stand-in for PullZoomView (com.ecloud.pulltozoomview, not served by Maven Central): a ListView
 * (getPullRootView) whose first header is the zoomable header frame. */
package com.ecloud.pulltozoomview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;

public class PullToZoomListViewEx extends PullToZoomBase<ListView> {

    public PullToZoomListViewEx(Context context) {
        this(context, null);
    }

    public PullToZoomListViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
        rootView.addHeaderView(headerContainer);
    }

    @Override
    protected ListView createRootView(Context context) {
        ListView listView = new ListView(context);
        listView.setId(View.generateViewId());
        return listView;
    }

    @Override
    protected boolean isAtTop() {
        View first = rootView.getChildAt(0);
        return rootView.getFirstVisiblePosition() == 0 && (first == null || first.getTop() >= rootView.getPaddingTop());
    }

    public void setAdapter(ListAdapter adapter) {
        rootView.setAdapter(adapter);
    }

    public void setHeaderLayoutParams(AbsListView.LayoutParams params) {
        headerContainer.setLayoutParams(params);
    }
}
