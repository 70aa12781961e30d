/*
 * Simple list view whose empty-view handling is handed entirely to the view listener, which
 * decides what to display.
 */
package com.alvatia.bundle_basic.user.view;

import com.alvatia.bundle_basic.user.proxy.SimilarServiceListViewListener;

import android.content.Context;

import com.telnoren.widget.multitablistview.ContentBaseLogic;
import com.telnoren.widget.multitablistview.ContentViewListener;
import com.telnoren.widget.multitablistview.SimpleListView;
import com.alvatia.bundle_basic.user.proxy.SimilarServiceListViewListener;

public class SimilarServiceListView extends SimpleListView {
    public SimilarServiceListView(Context context, ContentBaseLogic mLogic, ContentViewListener mViewListener) {
        super(context, mLogic, mViewListener);
    }
    /**
     * Skips the base handling entirely; mViewListener must be a SimilarServiceListViewListener, or
     * this cast throws ClassCastException.
     */
    @Override
    protected void logicListener_showEmptyView(boolean flag) {
        ((SimilarServiceListViewListener)mViewListener).showEmptyView(flag);

    }

}
