/* Stand-in for MarsRefreshView (com.devin.refreshview, not served by Maven Central): a pull-to-
 * refresh list. Pulling asks the listener for the first page; scrolling to the end of the list asks
 * for the next page and shows the load-more footer until the adapter's data changes (or onError);
 * a page that adds no item ends the loading until the next refresh. An empty adapter shows the
 * empty view instead of the list. */
package com.devin.refreshview;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public class MarsRefreshView extends SwipeRefreshLayout {

    private final RecyclerView recyclerView;
    private final FrameLayout footerHolder;
    private final FrameLayout emptyHolder;
    private MarsOnLoadMoreView loadMoreView;
    private VenusOnLoadListener listener;
    private RecyclerView.Adapter adapter;
    private boolean preLoadMore;
    private boolean loadingMore;
    private boolean noMore;
    private int countBeforeLoad;
    private int startPage;
    private int page;

    private final RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            onDataArrived();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            onDataArrived();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            onDataArrived();
        }
    };

    public MarsRefreshView(Context context) {
        this(context, null);
    }

    public MarsRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        FrameLayout listHolder = new FrameLayout(context);
        recyclerView = new RecyclerView(context);
        listHolder.addView(recyclerView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        emptyHolder = new FrameLayout(context);
        emptyHolder.setVisibility(GONE);
        listHolder.addView(emptyHolder, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        content.addView(listHolder, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        footerHolder = new FrameLayout(context);
        footerHolder.setVisibility(GONE);
        content.addView(footerHolder, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(content, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = startPage;
                loadingMore = false;
                noMore = false;
                footerHolder.setVisibility(GONE);
                if (listener != null) {
                    listener.onRefresh(startPage);
                }
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                if (dy > 0) {
                    checkLoadMore();
                }
            }
        });
    }

    public void setLinearLayoutManager() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    public void setPreLoadMoreEnable(boolean preLoadMore) {
        this.preLoadMore = preLoadMore;
    }

    public void setMarsOnLoadMoreView(MarsOnLoadMoreView view) {
        loadMoreView = view;
        footerHolder.removeAllViews();
        if (view != null) {
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            footerHolder.addView(view);
        }
    }

    /** The view shown instead of the list while the adapter is empty. */
    public void setEmptyView(View emptyView, boolean unused) {
        emptyHolder.removeAllViews();
        if (emptyView != null) {
            emptyHolder.addView(emptyView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        updateEmpty();
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterAdapterDataObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerAdapterDataObserver(observer);
        }
        recyclerView.setAdapter(adapter);
        updateEmpty();
    }

    public void setVenusOnLoadListener(int startPage, VenusOnLoadListener listener) {
        this.startPage = startPage;
        this.page = startPage;
        this.listener = listener;
    }

    /** The last load failed: the footer shows its error style and the same page is asked again. */
    public void onError() {
        if (loadingMore) {
            loadingMore = false;
            page--;
            if (loadMoreView != null) {
                loadMoreView.onErrorStyle();
            }
        }
    }

    private void checkLoadMore() {
        if (loadingMore || noMore || isRefreshing() || listener == null || adapter == null || adapter.getItemCount() == 0) {
            return;
        }
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (!(manager instanceof LinearLayoutManager)) {
            return;
        }
        int last = ((LinearLayoutManager) manager).findLastVisibleItemPosition();
        int threshold = preLoadMore ? 3 : 1;
        if (last >= adapter.getItemCount() - threshold) {
            loadingMore = true;
            countBeforeLoad = adapter.getItemCount();
            page++;
            footerHolder.setVisibility(VISIBLE);
            if (loadMoreView != null) {
                loadMoreView.onLoadingStyle();
            }
            listener.onLoadMore(page);
        }
    }

    private void onDataArrived() {
        if (loadingMore) {
            loadingMore = false;
            // a page that brought nothing is the last one: the footer says so and loading stops
            noMore = adapter != null && adapter.getItemCount() <= countBeforeLoad;
            if (noMore && loadMoreView != null) {
                loadMoreView.onCompleteStyle();
            } else {
                footerHolder.setVisibility(GONE);
            }
        }
        updateEmpty();
    }

    private void updateEmpty() {
        boolean empty = adapter == null || adapter.getItemCount() == 0;
        emptyHolder.setVisibility(empty && emptyHolder.getChildCount() > 0 ? VISIBLE : GONE);
    }
}
