/* Stand-in for Android-PullToRefresh (not served by any registry): the pull-to-refresh wrapper
   around a ExpandableListView. */
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

public class PullToRefreshExpandableListView extends PullToRefreshAdapterViewBase<ExpandableListView> {
    public PullToRefreshExpandableListView(Context context) {
        super(context);
    }

    public PullToRefreshExpandableListView(Context context, Mode mode) {
        super(context, mode);
    }

    public PullToRefreshExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected ExpandableListView createRefreshableView(Context context, AttributeSet attrs) {
        // This stub ignores attrs, unlike the library, which gives the layout's attributes to the
        // inner list.
        ExpandableListView view = new ExpandableListView(context);
        view.setId(android.R.id.list);
        return view;
    }

    public void setListAdater(ExpandableListAdapter adapter) {
        getRefreshableView().setAdapter(adapter);
    }
}
