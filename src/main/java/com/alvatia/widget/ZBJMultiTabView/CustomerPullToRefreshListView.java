/*
 * Pull-to-refresh list that drives a ContentBaseLogic. Pulling down asks the logic for a fresh
 * first page, and reaching the last item asks for the next page. The logic's completion callback
 * updates the adapter, the has-more flag and the empty view, then forwards to the view listener.
 * setLogic must be called before any gesture, since both gesture handlers dereference the logic.
 */
package com.alvatia.widget.ZBJMultiTabView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.List;

public class CustomerPullToRefreshListView extends PullToRefreshListView {

    private ContentBaseLogic mLogic;

    private ContentViewListener mViewListener;

    /**
     * Guards setEmptyView so the caller's empty view is installed at most once, on the first empty
     * refresh that has a view listener.
     */
    private boolean mSetEmptyView;

    public CustomerPullToRefreshListView(Context context) {
        super(context);
    }

    public CustomerPullToRefreshListView(Context context, PullToRefreshBase.Mode mode) {
        super(context, mode);
    }

    public CustomerPullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewListener(ContentViewListener lister) {
        mViewListener = lister;
    }

    public void setLogic(Context context, ContentBaseLogic logic) {
        mLogic = logic;
        mLogic.setLogicLister(getLogicListener());
        setAdapter(mLogic.getAdapter());
        setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            public void onRefresh(
                    PullToRefreshBase<ListView> refreshView) {
                // Without an adapter there is nothing to fill, so the pull indicator is stopped
                // immediately.
                if (mLogic.getAdapter() != null) {
                    mLogic.requestData(false);
                } else {
                    onRefreshComplete();
                }
            }
        });
        setOnLastItemVisibleListener(new PullToRefreshBase.OnLastItemVisibleListener() {
            public void onLastItemVisible() {
                mLogic.requestData(true);
            }
        });
    }

    protected ContentLogicListener getLogicListener() {

        return new ContentLogicListener() {

            @Override
            public <ITEM>void onDataComplete(int errorCode, List<ITEM> resultList, String message, boolean isLoadMore) {
                // The indicator stops first, on success and error alike; with a nonzero error code
                // the list contents stay untouched and only the view listener is told.
                onRefreshComplete();
                if(errorCode != 0) {
                    if (mViewListener != null) {
                        mViewListener.onDataComplete(errorCode, resultList, message, isLoadMore);
                    }
                    return;
                }
                updateServerListUI(resultList, isLoadMore);
                if (mViewListener != null) {
                    mViewListener.onDataComplete(errorCode, resultList, message, isLoadMore);
                }
            }
        };
    }

    /**
     * A non-empty load-more page is appended and a non-empty refresh replaces the items, and in
     * both cases hasMoreData sets the flag. A null or empty page turns off further loading, and on
     * a refresh it also clears the adapter and may install the empty view.
     */
    private <ITEM>void updateServerListUI(List<ITEM> resultList, boolean isLoadMore) {
        if (resultList != null && resultList.size() > 0) {
            if (isLoadMore) {
                mLogic.getAdapter().addMoreItemData(resultList);
            } else {
                mLogic.getAdapter().resetItemData(resultList);
            }
            if (mLogic.hasMoreData(resultList)) {
                setHaveMoreData(true);
            } else {
                setHaveMoreData(false);
            }
        } else {
            setHaveMoreData(false);
            if (!isLoadMore) {
                if (!mSetEmptyView) {
                    if (mViewListener != null) {
                        mSetEmptyView = true;
                        setEmptyView(mViewListener.getCustomerEmptyView());
                    }
                }
                mLogic.getAdapter().removeAllItemData();
            }
        }
    }
}
