package com.alvatia.bundle_basic.industry.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

/**
 * A relative layout for a horizontally swiping child (the banner of item_banner_container) inside a
 * vertically scrolling list: while the finger moves more sideways than up or down, the parent is
 * kept from taking the gesture, so the banner swipes instead of the list scrolling.
 */
public class ScrollConflictRelativeLayout extends RelativeLayout {

    private float downX;
    private float downY;

    public ScrollConflictRelativeLayout(Context context) {
        super(context);
    }

    public ScrollConflictRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollConflictRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - downX);
                float dy = Math.abs(ev.getY() - downY);
                getParent().requestDisallowInterceptTouchEvent(dx > dy);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
