/* Stand-in for Android-PullToRefresh (not served by any registry): a ScrollView that reports its
   scrolls to a listener and asks a controller (the inner list) whether it may scroll up. */
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class MyScrollView extends ScrollView {
    public interface OnScrollViewListener {
        void onScrollChanged(int l, int t, int oldl, int oldt);
    }

    public interface OverScrollController {
        boolean canScrollUp();
    }

    private OnScrollViewListener scrollListener;
    private OverScrollController controller;
    private float downY;

    public MyScrollView(Context context) {
        super(context);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setonScrollViewListener(OnScrollViewListener listener) {
        scrollListener = listener;
    }

    public void setController(OverScrollController newController) {
        controller = newController;
    }

    private boolean innerNotAtTop() {
        return controller != null && !controller.canScrollUp();
    }

    /** While the controller's own content is not at its top, this view counts as able to scroll up. */
    @Override
    public boolean canScrollVertically(int direction) {
        return super.canScrollVertically(direction) || (direction < 0 && innerNotAtTop());
    }

    /** A downward drag is left to the inner content while it is not at its top. */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && ev.getY() > downY && innerNotAtTop()) {
            return false;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollListener != null) scrollListener.onScrollChanged(l, t, oldl, oldt);
    }
}
