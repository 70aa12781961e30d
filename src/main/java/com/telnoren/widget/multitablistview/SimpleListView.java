package com.telnoren.widget.multitablistview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.jios.elemt.widget.ZBJListView;

import java.util.List;

/**
 * A ZBJListView run by a ContentBaseLogic: pull-down loads the first page, reaching the end loads
 * the next one, and the pages fill the logic's adapter. An empty first page shows the screen's
 * empty view over the list.
 */
public class SimpleListView extends FrameLayout {

    protected ZBJListView mListView;
    protected ContentBaseLogic mLogic;
    protected ContentViewListener mViewListener;
    private View mEmptyView;

    public SimpleListView(Context context, ContentBaseLogic logic, ContentViewListener listener) {
        super(context);
        mLogic = logic;
        mViewListener = listener;
        mListView = new ZBJListView(context);
        addView(mListView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mListView.setDefaultHeader();
        mListView.setDefaultFooter();
        mListView.enableAutoLoadMore();
        mListView.setOnRefreshStartListener(new ZBJListView.OnStartListener() {
            @Override
            public void onStart() {
                mLogic.requestData(false);
            }
        });
        mListView.setOnLoadMoreStartListener(new ZBJListView.OnStartListener() {
            @Override
            public void onStart() {
                mLogic.requestData(true);
            }
        });
        mLogic.setLogicLister(getLogicListener());
        mListView.setAdapter(mLogic.adapter());
    }

    public ZBJListView getListView() {
        return mListView;
    }

    /** Sets the gap between rows; with headerDivider false there is none below the header. */
    public void setDividerHeight(int height, boolean headerDivider) {
        mListView.setDividerHeight(height);
        if (!headerDivider) {
            mListView.hideHeaderDivider();
        }
    }

    public void setHorizonPadding(int padding) {
        mListView.setPadding(padding, mListView.getPaddingTop(), padding, mListView.getPaddingBottom());
    }

    public boolean isRefreshing() {
        return mListView.isRefreshing();
    }

    /** Loads the first page again. */
    public void updateData() {
        mListView.startRefresh();
    }

    protected ContentLogicListener getLogicListener() {
        return new ContentLogicListener() {
            @Override
            public <ITEM> void onDataComplete(int errorCode, List<ITEM> resultList, String message, boolean isLoadMore) {
                logicListener_onDataComplete(errorCode, resultList, message, isLoadMore);
            }

            @Override
            public void changeAdapter() {
                logicListener_changeAdapter();
            }

            @Override
            public void showEmptyView(boolean isEmpty) {
                logicListener_showEmptyView(isEmpty);
            }
        };
    }

    protected <ITEM> void logicListener_onDataComplete(int errorCode, List<ITEM> resultList, String message, boolean isLoadMore) {
        ContentBaseDataAdapter adapter = mLogic.adapter();
        if (!mLogic.isDataSuccess(errorCode)) {
            if (isLoadMore) {
                mListView.stopLoadMore();
            } else {
                mListView.setRefreshFail(message);
            }
        } else {
            boolean empty = resultList == null || resultList.isEmpty();
            if (adapter != null) {
                if (isLoadMore) {
                    adapter.addMoreItemData(resultList);
                } else {
                    adapter.resetItemData(resultList);
                }
            }
            if (isLoadMore) {
                mListView.stopLoadMore();
            } else {
                mListView.setRefreshSuccess();
            }
            if (empty || !mLogic.hasMoreData(resultList)) {
                mListView.setNoMoreData();
            }
            if (!isLoadMore) {
                logicListener_showEmptyView(empty);
            }
        }
        if (mViewListener != null) {
            mViewListener.onDataComplete(errorCode, resultList, message, isLoadMore);
        }
    }

    protected void logicListener_changeAdapter() {
        mListView.setAdapter(mLogic.adapter());
    }

    protected void logicListener_showEmptyView(boolean isEmpty) {
        if (mEmptyView == null && isEmpty && mViewListener != null) {
            mEmptyView = mViewListener.getCustomerEmptyView();
            if (mEmptyView != null) {
                if (mEmptyView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) mEmptyView.getParent()).removeView(mEmptyView);
                }
                addView(mEmptyView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        }
        if (mEmptyView != null) {
            mEmptyView.setVisibility(isEmpty ? VISIBLE : GONE);
        }
    }
}
