/*
 * Installs its own AbsListView scroll listener once in every constructor and forwards each event
 * to a single ZBJAbsListView.OnScrollListener, passing this list as the view. Scroll-state changes
 * go first to the protected onScrollStateChanged hook, which ZBJListView overrides, so the hook
 * keeps running whatever forwarding target a caller sets.
 */
package org.jios.elemt.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.ListView;

/**
 * The list base of ZBJListView: a ListView whose scroll listener is told about this list.
 */
public class ZBJAbsListView extends ListView {

    private OnScrollListener zbjScrollListener;

    public ZBJAbsListView(Context context) {
        super(context);
        init();
    }

    public ZBJAbsListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ZBJAbsListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Calls the inherited setter directly, because this class's setOnScrollListener only
        // stores the forwarding target.
        super.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                ZBJAbsListView.this.onScrollStateChanged(scrollState);
                if (zbjScrollListener != null) {
                    zbjScrollListener.onScrollStateChanged(ZBJAbsListView.this, scrollState);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (zbjScrollListener != null) {
                    zbjScrollListener.onScroll(ZBJAbsListView.this, firstVisibleItem, visibleItemCount, totalItemCount);
                }
            }
        });
    }

    /**
     * Overloads rather than overrides the ListView setter: passing an AbsListView.OnScrollListener
     * reaches the inherited one and replaces the forwarding listener, and with it the hook. Null
     * stops forwarding.
     */
    public void setOnScrollListener(OnScrollListener listener) {
        this.zbjScrollListener = listener;
    }

    /** For subclasses: the scroll state changed (SCROLL_STATE_IDLE etc.). */
    protected void onScrollStateChanged(int scrollState) {
    }

    public interface OnScrollListener {
        /**
         * Same values as AbsListView's constants, so states from either can be compared.
         */
        int SCROLL_STATE_IDLE = AbsListView.OnScrollListener.SCROLL_STATE_IDLE;
        int SCROLL_STATE_TOUCH_SCROLL = AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL;
        int SCROLL_STATE_FLING = AbsListView.OnScrollListener.SCROLL_STATE_FLING;

        void onScrollStateChanged(ZBJAbsListView view, int scrollState);

        void onScroll(ZBJAbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount);
    }

    public static class LayoutParams extends AbsListView.LayoutParams {
        public LayoutParams(int width, int height) {
            super(width, height);
        }
    }
}
