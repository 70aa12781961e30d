package com.alvatia.bundle_basic.home.fragment.UserCenter;

import android.content.Context;

import com.telnoren.widget.multitablistview.SimpleListView;
import com.telnoren.widget.multitablistview.ContentBaseLogic;
import com.telnoren.widget.multitablistview.ContentViewListener;
import com.alvatia.client.R;

/**
 * The empty-state callback is forwarded to the listener, so the listener passed in must be a
 * UserCenterMainListViewListener.
 */
public class UserCenterMainListView extends SimpleListView {
    public UserCenterMainListView(Context context, ContentBaseLogic mainLogic,
                                     ContentViewListener listViewListener) {
        super(context, mainLogic, listViewListener);
        mListView.setBackgroundResource(R.color.white);
    }

    /** Loads the first page at once, without the pull-to-refresh header. */
    public void updateDataDirect() {
        mLogic.requestData(false);
    }

    /**
     * The cast throws ClassCastException if the listener is any other ContentViewListener.
     */
    @Override
    protected void logicListener_showEmptyView(boolean isEmpty) {
        ((UserCenterMainListViewListener)mViewListener).showEmptyView(isEmpty);
    }

}
