/* Stand-in for Android-PullToRefresh (not served by any registry): a vertical wrapper around a
   refreshable view. A pull down at its top (unless the mode is DISABLED) or setRefreshing() shows a
   loading strip and calls the OnRefreshListener; onRefreshComplete() hides it.
   getRefreshableView() returns the inner view. A pull-down listener hears the pull distance
   while pulling (negative, as the library's header scroll) and 0 when it ends. */
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import com.handmark.pulltorefresh.library.internal.LoadingLayout;

public abstract class PullToRefreshBase<T extends View> extends LinearLayout {
    /**
     * This stub has only two modes, while the library also offers pull from end, both ends and
     * manual refresh only.
     */
    public enum Mode {
        DISABLED, PULL_FROM_START
    }

    public interface OnRefreshListener<V extends View> {
        void onRefresh(PullToRefreshBase<V> refreshView);
    }

    public interface OnLastItemVisibleListener {
        void onLastItemVisible();
    }

    /** The listener that loads the next page when the list nears its end. */
    public interface OnLoadMoreAndPreLoadListener {
        void onLoadMore();
    }

    /** Hears the header's scroll while pulled down: negative while pulling, 0 when released. */
    public interface OnPullDownListener {
        void onPullDown(int scrollValue);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final int touchSlop;
    private final T refreshableView;
    private final LoadingLayout headerLayout;
    private Mode mode = Mode.PULL_FROM_START;
    private OnRefreshListener<T> refreshListener;
    private boolean refreshing;
    private float downY;
    private boolean dragging;
    private boolean built;
    private OnPullDownListener pullDownListener;

    public PullToRefreshBase(Context context) {
        this(context, (AttributeSet) null);
    }

    public PullToRefreshBase(Context context, Mode mode) {
        this(context, (AttributeSet) null);
        setMode(mode);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        headerLayout = createLoadingLayout(context);
        refreshableView = createRefreshableView(context, attrs);
        headerLayout.setVisibility(GONE);
        addView(headerLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(refreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        built = true;
    }

    /** Children given later (from a layout file) go into the refreshable view. */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // When the inner view is not a ViewGroup, or is an AdapterView, the child joins this
        // layout itself in this stub. The library instead sends every child to the inner view,
        // where these cases throw.
        if (built && refreshableView instanceof ViewGroup
                && !(refreshableView instanceof AdapterView)) {
            ((ViewGroup) refreshableView).addView(child, index, params);
        } else {
            super.addView(child, index, params);
        }
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    protected LoadingLayout createLoadingLayout(Context context) {
        return new LoadingLayout(context);
    }

    public final T getRefreshableView() {
        return refreshableView;
    }

    public LoadingLayout getHeaderLayout() {
        return headerLayout;
    }

    public ILoadingLayout getLoadingLayoutProxy() {
        return new ILoadingLayout() {
            @Override
            public void setLoadingDrawable(Drawable drawable) {
                headerLayout.setLoadingDrawable(drawable);
            }
        };
    }

    public Mode getMode() {
        return mode;
    }

    public void setMode(Mode newMode) {
        mode = newMode == null ? Mode.PULL_FROM_START : newMode;
    }

    public void setOnRefreshListener(OnRefreshListener<T> listener) {
        refreshListener = listener;
    }

    public void setOnPullDownListener(OnPullDownListener listener) {
        pullDownListener = listener;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public void setRefreshing() {
        if (refreshing) return;
        refreshing = true;
        headerLayout.setVisibility(VISIBLE);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (refreshing && refreshListener != null) refreshListener.onRefresh(PullToRefreshBase.this);
            }
        });
    }

    public void onRefreshComplete() {
        refreshing = false;
        headerLayout.setVisibility(GONE);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            dragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && !refreshing) {
            float dy = ev.getY() - downY;
            dragging = dy > touchSlop && mode != Mode.DISABLED && !refreshableView.canScrollVertically(-1);
        }
        return dragging || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!dragging) return super.onTouchEvent(ev);
        int action = ev.getActionMasked();
        if (pullDownListener != null) {
            pullDownListener.onPullDown(action == MotionEvent.ACTION_MOVE ? -Math.round(Math.max(ev.getY() - downY, 0)) : 0);
        }
        // Any release after a drag past the touch slop starts a refresh in this stub. The library
        // refreshes only once the pull has passed the header's height, and it moves the content
        // with the finger, which this stub does not do.
        if (action == MotionEvent.ACTION_UP) setRefreshing();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) dragging = false;
        return true;
    }
}
