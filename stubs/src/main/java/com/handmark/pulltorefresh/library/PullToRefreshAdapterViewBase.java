/* Stand-in for Android-PullToRefresh (not served by any registry): the wrapper around a list,
   which passes adapter, clicks and scrolls on to it and, while there is more data, tells when its
   last item (less a trailing offset) shows. */
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;

public abstract class PullToRefreshAdapterViewBase<T extends AbsListView> extends PullToRefreshBase<T>
        implements AbsListView.OnScrollListener {
    private AbsListView.OnScrollListener scrollListener;
    private OnLastItemVisibleListener lastItemListener;
    private ListAdapter nullAdapter;
    private boolean haveMoreData = true;
    private boolean lastVisible;
    private int lastOffset;

    public PullToRefreshAdapterViewBase(Context context) {
        this(context, (AttributeSet) null);
    }

    public PullToRefreshAdapterViewBase(Context context, Mode mode) {
        this(context, (AttributeSet) null);
        setMode(mode);
    }

    public PullToRefreshAdapterViewBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        getRefreshableView().setOnScrollListener(this);
    }

    public void setAdapter(ListAdapter adapter) {
        getRefreshableView().setAdapter(adapter);
    }

    /** Shows an empty list and keeps that empty adapter until setNullAdapter(null). */
    public void setNullAdapter() {
        nullAdapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return 0;
            }

            @Override
            public Object getItem(int position) {
                return null;
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, android.view.ViewGroup parent) {
                return convertView;
            }
        };
        setAdapter(nullAdapter);
    }

    public void setNullAdapter(ListAdapter adapter) {
        nullAdapter = adapter;
    }

    public ListAdapter getNullAdapter() {
        return nullAdapter;
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        getRefreshableView().setOnItemClickListener(listener);
    }

    /** The empty view stands in the list's place (the list hides it while it has rows), moved from any other parent. */
    public void setEmptyView(View emptyView) {
        if (emptyView != null && emptyView.getParent() != this) {
            if (emptyView.getParent() instanceof android.view.ViewGroup) {
                ((android.view.ViewGroup) emptyView.getParent()).removeView(emptyView);
            }
            addView(emptyView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        }
        getRefreshableView().setEmptyView(emptyView);
    }

    public void setOnScrollListener(AbsListView.OnScrollListener listener) {
        scrollListener = listener;
    }

    public void setOnLastItemVisibleListener(OnLastItemVisibleListener listener) {
        lastItemListener = listener;
    }

    /** Loads the next page when the last item shows (the same moment as the last-item listener). */
    public void setOnLoadMoreAndPreLoadListener(final OnLoadMoreAndPreLoadListener listener) {
        setOnLastItemVisibleListener(listener == null ? null : new OnLastItemVisibleListener() {
            @Override
            public void onLastItemVisible() {
                listener.onLoadMore();
            }
        });
    }

    public void setHaveMoreData(boolean more) {
        haveMoreData = more;
    }

    /** Ends the refresh; noMoreData stops further last-item calls. */
    public void onRefreshComplete(boolean noMoreData) {
        onRefreshComplete();
        setHaveMoreData(!noMoreData);
    }

    /** The number of trailing rows (such as ads) not counted when finding the last item. */
    public void setOnLastOffset(int offset) {
        lastOffset = Math.max(0, offset);
    }

    /** Space kept below the list's last row. */
    public void setFooterViewBottomPadding(int bottom) {
        T list = getRefreshableView();
        list.setClipToPadding(false);
        list.setPadding(list.getPaddingLeft(), list.getPaddingTop(), list.getPaddingRight(), bottom);
    }

    @Override
    public void onScroll(AbsListView view, int first, int visibleCount, int totalCount) {
        lastVisible = totalCount > 0 && first + visibleCount >= totalCount - 1 - lastOffset;
        if (scrollListener != null) scrollListener.onScroll(view, first, visibleCount, totalCount);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int state) {
        if (state == SCROLL_STATE_IDLE && lastVisible && haveMoreData && lastItemListener != null) {
            lastItemListener.onLastItemVisible();
        }
        if (scrollListener != null) scrollListener.onScrollStateChanged(view, state);
    }
}
