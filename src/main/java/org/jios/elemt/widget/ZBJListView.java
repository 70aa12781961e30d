/*
 * State is held in flags: refreshing and loadingMore block a second start, noMoreData blocks
 * load-more until the next startRefresh, and refreshEnabled, loadMoreEnabled and autoLoadMore
 * switch the triggers on. The header and footer are plain TextViews from statusView, added only by
 * setDefaultHeader and setDefaultFooter; without them the flags and listeners still work and the
 * text updates do nothing. Pull-to-refresh is judged in onTouchEvent from the downward distance at
 * release, and auto load-more in the onScrollStateChanged hook.
 */
package org.jios.elemt.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * A list with pull-to-refresh and load-more. Pulling down at the top (or refresh()/startRefresh())
 * tells the refresh listener; the "load more" footer (tapped, or reached when auto load-more is on)
 * tells the load-more listener. The caller ends each with setRefreshSuccess/setRefreshFail/
 * stopRefresh and setLoadMoreSuccess/stopLoadMore/setNoMoreData.
 */
public class ZBJListView extends ZBJAbsListView {

    public interface OnStartListener {
        void onStart();
    }

    /**
     * Scaled by density: at density 3 the release must be more than 180 px below the start.
     */
    private static final int PULL_THRESHOLD_DP = 60;
    private static final long RESULT_SHOW_MS = 800;

    private OnStartListener refreshListener;
    private OnStartListener loadMoreListener;
    private TextView header;
    private TextView footer;
    private boolean refreshEnabled;
    private boolean loadMoreEnabled;
    private boolean autoLoadMore;
    private boolean refreshing;
    private boolean loadingMore;
    private boolean noMoreData;
    private boolean animate;
    /**
     * -1 means no pull is being measured; otherwise the Y where the list was seen at its top.
     */
    private float downY = -1;

    public ZBJListView(Context context) {
        super(context);
    }

    public ZBJListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZBJListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnRefreshStartListener(OnStartListener listener) {
        this.refreshListener = listener;
    }

    public void setOnLoadMoreStartListener(OnStartListener listener) {
        this.loadMoreListener = listener;
    }

    /** Adds the refresh header (shown while refreshing) and turns pull-to-refresh on. */
    public void setDefaultHeader() {
        if (header == null) {
            header = statusView();
            header.setVisibility(GONE);
            // Added as a non-selectable row, hidden until a refresh shows it.
            addHeaderView(header, null, false);
        }
        refreshEnabled = true;
    }

    /** Adds the load-more footer and turns load-more on. */
    public void setDefaultFooter() {
        if (footer == null) {
            footer = statusView();
            footer.setText("点击加载更多");
            footer.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Goes through startLoadMore's checks, so taps while busy or at the end do
                    // nothing.
                    startLoadMore();
                }
            });
            addFooterView(footer, null, false);
        }
        loadMoreEnabled = true;
    }

    /** Fades the header and footer in and out when their state changes. */
    public void setDefaultAnim() {
        animate = true;
    }

    public void enableRefresh() {
        // Turns on only the pull gesture; without setDefaultHeader a refresh still reaches the
        // listener but shows nothing.
        refreshEnabled = true;
    }

    public void enableLoadMore() {
        loadMoreEnabled = true;
    }

    /** Starts loading more by itself when the list is scrolled to its end. */
    public void enableAutoLoadMore() {
        // Sets loadMoreEnabled too, since startLoadMore returns while it is off.
        loadMoreEnabled = true;
        autoLoadMore = true;
    }

    /** Adds view as a row above the list's items. */
    public void addHeader(View view) {
        addHeaderView(view, null, false);
    }

    /** Adds view as a row below the list's items. */
    public void addBottomView(View view) {
        addFooterView(view, null, false);
    }

    public void hideHeaderDivider() {
        setHeaderDividersEnabled(false);
    }

    public void hideFooterDivider() {
        setFooterDividersEnabled(false);
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public void refresh() {
        startRefresh();
    }

    public void startRefresh() {
        if (refreshing) {
            return;
        }
        refreshing = true;
        // A refresh starts over, so the end-of-data state is lifted and the footer returns to its
        // tap text.
        if (noMoreData) {
            noMoreData = false;
            setFooterText("点击加载更多");
        }
        showHeader("正在刷新...");
        setSelection(0);
        // Called after the state is set, so the listener may end the refresh inside onStart.
        if (refreshListener != null) {
            refreshListener.onStart();
        }
    }

    /** The list's rows are its answer: no status row stays over them. */
    public void setRefreshSuccess() {
        stopRefresh();
    }

    public void setRefreshSuccess(String message) {
        endRefresh(message);
    }

    public void setRefreshFail() {
        setRefreshFail("刷新失败");
    }

    public void setRefreshFail(String message) {
        endRefresh(message);
    }

    public void stopRefresh() {
        endRefresh(null);
    }

    public void startLoadMore() {
        // No page is asked for during a refresh or a load, after setNoMoreData, or while load-more
        // is off.
        if (loadingMore || refreshing || noMoreData || !loadMoreEnabled) {
            return;
        }
        loadingMore = true;
        setFooterText("正在加载...");
        if (loadMoreListener != null) {
            loadMoreListener.onStart();
        }
    }

    public void setLoadMoreSuccess() {
        stopLoadMore();
    }

    public void stopLoadMore() {
        loadingMore = false;
        setFooterText(noMoreData ? "没有更多了" : "点击加载更多");
    }

    /** No page follows: the footer says so and load-more stops until the next refresh. */
    public void setNoMoreData() {
        noMoreData = true;
        loadingMore = false;
        setFooterText("没有更多了");
    }

    private void endRefresh(String message) {
        // Cleared before the header check, so a list without a header can still refresh again.
        refreshing = false;
        if (header == null) {
            return;
        }
        // Null or empty hides at once; other text stays for RESULT_SHOW_MS.
        if (TextUtils.isEmpty(message)) {
            hideHeader();
        } else {
            header.setText(message);
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Skips the hide if a refresh restarted: a failure at 0 ms and startRefresh at
                    // 500 ms leave the new refresh text showing at 800 ms.
                    if (!refreshing) {
                        hideHeader();
                    }
                }
            }, RESULT_SHOW_MS);
        }
    }

    private void showHeader(String text) {
        if (header != null) {
            header.setText(text);
            header.setVisibility(VISIBLE);
            if (animate) {
                header.setAlpha(0f);
                header.animate().alpha(1f).setDuration(200).start();
            }
        }
    }

    private void hideHeader() {
        if (header != null) {
            // GONE makes statusView's onMeasure report zero height, so the row closes up.
            header.setVisibility(GONE);
        }
    }

    private void setFooterText(String text) {
        if (footer != null) {
            footer.setText(text);
            if (animate) {
                footer.setAlpha(0f);
                footer.animate().alpha(1f).setDuration(200).start();
            }
        }
    }

    private TextView statusView() {
        TextView view = new TextView(getContext()) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                super.onMeasure(widthMeasureSpec, getVisibility() == GONE ? MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY) : heightMeasureSpec);
            }
        }; // a list measures its rows whatever their visibility: hidden, the view takes no height
        // 12 dp in pixels, e.g. 24 at density 2, truncated to int.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(0xff999999);
        // List rows take AbsListView layout params: full width, height from the text.
        view.setLayoutParams(new ZBJAbsListView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    protected void onScrollStateChanged(int scrollState) {
        // The adapter counts header and footer rows once any are added: with a header, 20 items
        // and a footer it is 22, so position 21, the footer, must be visible.
        if (autoLoadMore && scrollState == OnScrollListener.SCROLL_STATE_IDLE
                && getAdapter() != null && getLastVisiblePosition() >= getAdapter().getCount() - 1) {
            startLoadMore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // The pull is only watched, never consumed; every event still reaches ListView for
        // scrolling and clicks.
        if (refreshEnabled) {
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downY = atTop() ? ev.getY() : -1;
                    break;
                case MotionEvent.ACTION_MOVE:
                    // A drag that began lower and scrolled back to the top is measured from where
                    // the top was reached.
                    if (downY < 0 && atTop()) {
                        downY = ev.getY();
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    // Only the net downward distance at release counts; nothing follows the
                    // finger.
                    if (downY >= 0 && ev.getY() - downY > PULL_THRESHOLD_DP * getResources().getDisplayMetrics().density) {
                        startRefresh();
                    }
                    downY = -1;
                    break;
                case MotionEvent.ACTION_CANCEL:
                    downY = -1;
                    break;
                default:
                    break;
            }
        }
        return super.onTouchEvent(ev);
    }

    private boolean atTop() {
        // An empty list counts as at the top; otherwise row 0 must be first and not above the top
        // padding.
        return getFirstVisiblePosition() == 0 && (getChildCount() == 0 || getChildAt(0).getTop() >= getListPaddingTop());
    }
}
