/*
 * Forwards each scroll change of a horizontal scroll view to one optional listener: the platform
 * calls onScrollChanged, which runs the normal handling first and then passes the view itself and
 * the new and old offsets to the listener that was set last.
 */
package com.alvatia.bundle_basic.industry.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * A horizontal scroll view that reports each scroll to its listener (pages use it to move an
 * indicator under a scrolling row).
 */
public class ObservableScrollView extends HorizontalScrollView {

    /**
     * Receives the new x and y offsets and the previous ones, in pixels, together with the view
     * that scrolled.
     */
    public interface ScrollViewListener {
        void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy);
    }

    private ScrollViewListener scrollViewListener;

    public ObservableScrollView(Context context) {
        super(context);
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setScrollViewListener(ScrollViewListener listener) {
        scrollViewListener = listener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        super.onScrollChanged(x, y, oldx, oldy);
        // With no listener set, the scroll is handled by the platform alone.
        if (scrollViewListener != null) {
            scrollViewListener.onScrollChanged(this, x, y, oldx, oldy);
        }
    }
}
