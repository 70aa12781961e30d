/* Stand-in for SmartRefreshLayout 1.x (not served by any registry): a layout that holds its
   content, refreshes on a pull down at the top or on autoRefresh(), loads more on a pull up at the
   bottom, on scrolling the content to its end or on autoLoadMore(), and calls the listeners;
   finishRefresh and finishLoadMore end those states. */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final int touchSlop;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private OnRefreshLoadmoreListener oldListener;
    private OnMultiPurposeListener multiListener;
    private RefreshHeader header;
    private RefreshFooter footer;
    private RefreshState state = RefreshState.None;
    private boolean enableRefresh = true;
    private boolean enableLoadMore;
    private boolean loadMoreSet;
    private boolean enableAutoLoadMore = true;
    private boolean loadMoreWhenNotFull = true;
    private boolean noMoreData;
    private float downY;
    private int dragging;

    private final ViewTreeObserver.OnScrollChangedListener scrollWatcher = new ViewTreeObserver.OnScrollChangedListener() {
        @Override
        public void onScrollChanged() {
            View content = getContent();
            if (enableAutoLoadMore && content != null && !content.canScrollVertically(1)
                    && content.canScrollVertically(-1)) {
                autoLoadMore();
            }
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        if (!loadMoreSet) enableLoadMore = listener != null;
        return this;
    }

    @Override
    public SmartRefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        setOnRefreshListener(listener);
        return setOnLoadMoreListener(listener);
    }

    /** The 1.0 name of setOnRefreshLoadMoreListener. */
    public SmartRefreshLayout setOnRefreshLoadmoreListener(OnRefreshLoadmoreListener listener) {
        oldListener = listener;
        if (!loadMoreSet) enableLoadMore = listener != null;
        return this;
    }

    /** Sets the multi-purpose listener. */
    public SmartRefreshLayout setOnMultiPurposeListener(OnMultiPurposeListener listener) {
        multiListener = listener;
        if (!loadMoreSet) enableLoadMore = true;
        return this;
    }

    /** Sets the header view, shown while refreshing. */
    public SmartRefreshLayout setRefreshHeader(RefreshHeader newHeader) {
        if (header != null) removeView(header.getView());
        header = newHeader;
        addEdge(newHeader.getView(), Gravity.TOP);
        return this;
    }

    /** The footer view (Kotlin callers set it as the refreshFooter property). */
    public RefreshFooter getRefreshFooter() {
        return footer;
    }

    /** Sets the footer view, shown while loading more. */
    public void setRefreshFooter(RefreshFooter newFooter) {
        if (footer != null) removeView(footer.getView());
        footer = newFooter;
        addEdge(newFooter.getView(), Gravity.BOTTOM);
    }

    /**
     * Header and footer are overlaid on the content inside this FrameLayout and only switched
     * between GONE and VISIBLE, whereas the library places them outside the content and slides
     * them in as the content moves.
     */
    private void addEdge(View view, int gravity) {
        view.setVisibility(GONE);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, gravity));
    }

    @Override
    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        loadMoreSet = true;
        enableLoadMore = enabled;
        return this;
    }

    @Override
    public boolean isEnableLoadMore() {
        return enableLoadMore;
    }

    @Override
    public SmartRefreshLayout setEnableAutoLoadMore(boolean enabled) {
        enableAutoLoadMore = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableLoadMoreWhenContentNotFull(boolean enabled) {
        loadMoreWhenNotFull = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setNoMoreData(boolean value) {
        noMoreData = value;
        return this;
    }

    @Override
    public SmartRefreshLayout resetNoMoreData() {
        return setNoMoreData(false);
    }

    @Override
    public RefreshState getState() {
        return state;
    }

    @Override
    public boolean isRefreshing() {
        return state == RefreshState.Refreshing;
    }

    @Override
    public boolean isLoading() {
        return state == RefreshState.Loading;
    }

    @Override
    public boolean autoRefresh() {
        // Here the state becomes Refreshing at once and the listeners run on the next main-loop
        // turn, whereas the library first animates the header open, so its listeners are called
        // later.
        if (state != RefreshState.None || !enableRefresh) return false;
        setState(RefreshState.Refreshing);
        if (header != null) {
            header.getView().setVisibility(VISIBLE);
            if (multiListener != null) multiListener.onHeaderStartAnimator(header, header.getView().getHeight(), 0);
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (state != RefreshState.Refreshing) return;
                if (refreshListener != null) refreshListener.onRefresh(SmartRefreshLayout.this);
                if (oldListener != null) oldListener.onRefresh(SmartRefreshLayout.this);
                if (multiListener != null) multiListener.onRefresh(SmartRefreshLayout.this);
            }
        });
        return true;
    }

    @Override
    public boolean autoLoadMore() {
        if (state != RefreshState.None || !enableLoadMore || noMoreData) return false;
        setState(RefreshState.Loading);
        if (footer != null) {
            footer.getView().setVisibility(VISIBLE);
            if (multiListener != null) multiListener.onFooterStartAnimator(footer, footer.getView().getHeight(), 0);
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (state != RefreshState.Loading) return;
                if (loadMoreListener != null) loadMoreListener.onLoadMore(SmartRefreshLayout.this);
                if (oldListener != null) oldListener.onLoadmore(SmartRefreshLayout.this);
                if (multiListener != null) multiListener.onLoadmore(SmartRefreshLayout.this);
            }
        });
        return true;
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        return finishRefresh(0, true, null);
    }

    @Override
    public SmartRefreshLayout finishRefresh(int delayed) {
        return finishRefresh(delayed, true, null);
    }

    @Override
    public SmartRefreshLayout finishRefresh(boolean success) {
        return finishRefresh(0, success, null);
    }

    @Override
    public SmartRefreshLayout finishRefresh(int delayed, boolean success) {
        return finishRefresh(delayed, success, null);
    }

    /**
     * After the delay, the header is hidden at once in this stub, whereas the library first lets
     * the header show its finished result and then animates it closed.
     */
    @Override
    public SmartRefreshLayout finishRefresh(int delayed, final boolean success, final Boolean noMore) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (state == RefreshState.Refreshing) {
                    setState(RefreshState.None);
                    if (header != null) {
                        header.getView().setVisibility(GONE);
                        if (multiListener != null) multiListener.onHeaderFinish(header, success);
                    }
                }
                if (noMore != null) setNoMoreData(noMore);
            }
        }, Math.max(0, delayed));
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMore() {
        return finishLoadMore(0, true, false);
    }

    @Override
    public SmartRefreshLayout finishLoadMore(int delayed) {
        return finishLoadMore(delayed, true, false);
    }

    @Override
    public SmartRefreshLayout finishLoadMore(boolean success) {
        return finishLoadMore(0, success, false);
    }

    @Override
    public SmartRefreshLayout finishLoadMoreWithNoMoreData() {
        return finishLoadMore(0, true, true);
    }

    @Override
    public SmartRefreshLayout finishLoadMore(int delayed, final boolean success, final boolean noMore) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (state == RefreshState.Loading) {
                    setState(RefreshState.None);
                    if (footer != null) {
                        footer.getView().setVisibility(GONE);
                        if (multiListener != null) multiListener.onFooterFinish(footer, success);
                    }
                }
                if (noMore) setNoMoreData(true);
            }
        }, Math.max(0, delayed));
        return this;
    }

    /**
     * Only changes among None, Refreshing and Loading reach onStateChanged here, whereas the
     * library also reports its pull and release states while the user drags.
     */
    private void setState(RefreshState newState) {
        RefreshState old = state;
        state = newState;
        if (multiListener != null && old != newState) {
            multiListener.onStateChanged(this, old, newState);
        }
    }

    private View getContent() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if ((header == null || child != header.getView()) && (footer == null || child != footer.getView())) {
                return child;
            }
        }
        return null;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(scrollWatcher);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(scrollWatcher);
        handler.removeCallbacksAndMessages(null);
        super.onDetachedFromWindow();
    }

    /**
     * While a drag is tracked, nothing moves in this stub, and refresh or load-more starts on any
     * release past the touch slop, whereas the library moves the content and header with the
     * finger and starts only when pulled past a trigger height.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            dragging = 0;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && state == RefreshState.None) {
            float dy = ev.getY() - downY;
            View content = getContent();
            if (dy > touchSlop && enableRefresh && (content == null || !content.canScrollVertically(-1))) {
                dragging = 1;
            } else if (dy < -touchSlop && enableLoadMore && !noMoreData && (content == null
                    || (!content.canScrollVertically(1) && (loadMoreWhenNotFull || content.canScrollVertically(-1))))) {
                dragging = -1;
            }
        }
        return dragging != 0 || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (dragging == 0) return super.onTouchEvent(ev);
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_UP) {
            if (dragging > 0) autoRefresh();
            else autoLoadMore();
        }
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) dragging = 0;
        return true;
    }
}
