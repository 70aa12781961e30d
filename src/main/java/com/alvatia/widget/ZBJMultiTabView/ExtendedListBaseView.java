/*
 * Relative layout that stacks the pull-to-refresh list with an extra container, which subclasses
 * fill in initExtendedView. The constructor inflates both layouts, wraps the caller's view
 * listener and then hands the logic to the list. updateData triggers a refresh from code, and the
 * wrapped listener clears the busy flag when data completes.
 */
package com.alvatia.widget.ZBJMultiTabView;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.alvatia.client.R;

import java.util.List;

public abstract class ExtendedListBaseView extends RelativeLayout {

    /**
     * True from updateData until the next data completion, so repeated calls while a load is
     * pending are ignored.
     */
    private boolean mRefreshing;

    protected CustomerPullToRefreshListView mListView;

    private LinearLayout mExtendedContainer;

    public ExtendedListBaseView(Context context, ContentBaseLogic logic,
                                ContentViewListener listener) {
        super(context);
        // The views must exist before initLogic, which attaches the logic's adapter to mListView.
        initViewDefault(context, listener);
        initLogic(context, logic);
    }

    public CustomerPullToRefreshListView getListView() {
        return mListView;
    }

    public void setHorizonPadding(int padding) {
        int paddingTop = mListView.getPaddingTop();
        int paddingBottom = mListView.getPaddingBottom();
        mListView.setPadding(padding, paddingTop, padding, paddingBottom);
    }

    public abstract void initExtendedView(LinearLayout extendedContainer);

    public void updateData() {
        if (mRefreshing) return;
        mRefreshing = true;
        // The refresh is posted 200 ms later on the main looper, so this call returns at once and
        // setRefreshing runs on the UI thread.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mListView.setRefreshing();
            }
        }, 200);
    }

    private void initViewDefault(Context context, ContentViewListener listener) {
        LayoutInflater.from(context).inflate(R.layout.view_multi_tab_list, this,
                true);
        LayoutInflater.from(context).inflate(R.layout.view_multi_tab_extended, this,
                true);
        initView(context, listener);
    }

    private void initView(Context context, final ContentViewListener listener) {
        mListView = (CustomerPullToRefreshListView) findViewById(R.id.list_content);

        mListView.setViewListener(new ContentViewListener() {
            @Override
            public View getCustomerEmptyView() {
                return listener == null ? null : listener.getCustomerEmptyView();
            }

            @Override
            public <ITEM>void onDataComplete(int errorCode, List<ITEM> resultList, String message, boolean isLoadMore) {
                mRefreshing = false;
                if (listener != null) {
                    listener.onDataComplete(errorCode, resultList, message, isLoadMore);
                }
            }
        });

        mExtendedContainer = (LinearLayout) findViewById(R.id.extended_container);
        // This runs inside the superclass constructor, so a subclass's field initialisers have not
        // run yet; mListView is already assigned.
        initExtendedView(mExtendedContainer);
        // The container is made visible only when the subclass added children; otherwise it keeps
        // the visibility from its layout.
        if (mExtendedContainer.getChildCount() > 0) {
            mExtendedContainer.setVisibility(View.VISIBLE);
        }
    }

    private <T extends ContentBaseLogic>void initLogic(Context context, T logic) {
        mListView.setLogic(context, logic);
    }
}
