/*
 * Vertical layout that holds only the pull-to-refresh list. It is built in the same order as the
 * extended variant: inflate, wrap the caller's view listener, then bind the logic. updateData
 * starts a refresh on the main looper 200 ms later unless an earlier request has not completed
 * yet.
 */
package com.alvatia.widget.ZBJMultiTabView;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.alvatia.client.R;

import java.util.List;

public class SimpleListView extends LinearLayout {

    /**
     * Set by updateData and cleared only when the wrapped listener sees a completion, whether
     * success or error.
     */
    private boolean mRefreshing;

    private CustomerPullToRefreshListView mListView;

    public SimpleListView(Context context, ContentBaseLogic logic, ContentViewListener listener) {
        super(context);
        initViewDefault(context, listener);
        initLogic(context, logic);
    }

    public CustomerPullToRefreshListView getListView() {
        return mListView;
    }

    /**
     * Only the left and right padding change; the list's current top and bottom padding are read
     * back and kept.
     */
    public void setHorizonPadding(int padding) {
        int paddingTop = mListView.getPaddingTop();
        int paddingBottom = mListView.getPaddingBottom();
        mListView.setPadding(padding, paddingTop, padding, paddingBottom);
    }

    public void updateData() {
        if (mRefreshing) return;
        mRefreshing = true;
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
        initView(context, listener);
    }

    private void initView(Context context, final ContentViewListener listener) {
        mListView = (CustomerPullToRefreshListView) findViewById(R.id.list_content);

        // The wrapper forwards to the caller's listener and tolerates null, so a missing listener
        // means no empty view and no completion callback.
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
    }

    private <T extends ContentBaseLogic>void initLogic(Context context, T logic) {
        mListView.setLogic(context, logic);
    }
}
