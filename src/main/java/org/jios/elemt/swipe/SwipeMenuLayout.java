/*
 * Reveals the menu by scrolling this view horizontally between 0 and menuWidth, with the menu
 * children laid out past the content's right edge. Touch handling runs dispatchTouchEvent, which
 * closes another open row, then onInterceptTouchEvent, which takes a horizontal drag from the
 * children, then onTouchEvent, which follows the finger and settles open or closed through the
 * Scroller and computeScroll. sViewCache is set by smoothOpen and cleared by the close methods and
 * on detach.
 */
package org.jios.elemt.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * A list row that slides left to show its menu. The first child is the row's content and fills
 * the width; the other children are the menu buttons, laid out to the right of it. At most one row
 * is open: the open one is kept as the view cache, and touching another row closes it.
 */
public class SwipeMenuLayout extends ViewGroup {

    /**
     * Static: one open row across all instances in the process, whatever list holds them.
     */
    private static SwipeMenuLayout sViewCache;

    private final int touchSlop;
    private final Scroller scroller;
    /**
     * Sum of the visible menu children's widths, reset on each measure; the end of the scroll
     * range.
     */
    private int menuWidth;
    private float downX;
    private float lastX;
    private boolean dragging;

    public SwipeMenuLayout(Context context) {
        this(context, null);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        scroller = new Scroller(context);
        // Clickable makes super.onTouchEvent accept ACTION_DOWN, so the rest of the gesture keeps
        // coming here when no child takes it.
        setClickable(true);
    }

    /** The row whose menu is open, or null. */
    public static SwipeMenuLayout getViewCache() {
        return sViewCache;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        menuWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            if (i == 0) {
                measureChild(child, MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec);
                height = Math.max(height, child.getMeasuredHeight());
            } else {
                // No width limit for menu children: buttons of 200 and 150 px give menuWidth 350.
                measureChild(child, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), heightMeasureSpec);
                menuWidth += child.getMeasuredWidth();
                height = Math.max(height, child.getMeasuredHeight());
            }
        }
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        setMeasuredDimension(width, heightMode == MeasureSpec.EXACTLY ? MeasureSpec.getSize(heightMeasureSpec) : height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = 0;
        int height = getMeasuredHeight();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = i == 0 ? getMeasuredWidth() : child.getMeasuredWidth();
            // With width 1080, the content spans 0–1080 and those buttons 1080–1280 and 1280–1430,
            // off-screen until scrolled.
            child.layout(left, 0, left + w, height);
            left += w;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Runs before any child sees the down, so touching another row closes the open one first.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN && sViewCache != null && sViewCache != this) {
            sViewCache.smoothClose();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(ev.getX() - downX) > touchSlop) {
                    dragging = true;
                    // Only horizontal travel is tested; the parent list may not take the gesture
                    // back once the row is dragging.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                // A tap on the open row's content closes the menu instead of clicking the row.
                if (getScrollX() > 0 && ev.getX() < getWidth() - getScrollX()) {
                    // At width 1080 and scrollX 350 the content shows from 0 to 730, so a release
                    // left of 730 closes.
                    smoothClose();
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = lastX - ev.getX();
                lastX = ev.getX();
                if (dragging || Math.abs(ev.getX() - downX) > touchSlop) {
                    dragging = true;
                    // dx is positive for a leftward move; at scrollX 300 with menuWidth 350, an 80
                    // px move gives 380, clamped to 350.
                    int x = (int) Math.max(0, Math.min(menuWidth, getScrollX() + dx));
                    scrollTo(x, 0);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    // Integer half: with menuWidth 350, 176 or more opens and 175 or less closes.
                    if (getScrollX() > menuWidth / 2) {
                        smoothOpen();
                    } else {
                        smoothClose();
                    }
                    dragging = false;
                    // Consumed so a drag release is not also a click on the row.
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    public void smoothOpen() {
        // Marked open before the slide ends, so a down on another row mid-slide still closes this
        // one.
        sViewCache = this;
        scroller.startScroll(getScrollX(), 0, menuWidth - getScrollX(), 0);
        invalidate();
    }

    public void smoothClose() {
        if (sViewCache == this) {
            sViewCache = null;
        }
        scroller.startScroll(getScrollX(), 0, -getScrollX(), 0);
        invalidate();
    }

    /** Closes the menu at once, without sliding. */
    public void quickClose() {
        if (sViewCache == this) {
            sViewCache = null;
        }
        // Stops a running slide so computeScroll cannot move the row away from 0 again.
        scroller.forceFinished(true);
        scrollTo(0, 0);
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            invalidate();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Clears the static reference so a detached row is not left as the open one.
        if (sViewCache == this) {
            quickClose();
        }
        super.onDetachedFromWindow();
    }
}
