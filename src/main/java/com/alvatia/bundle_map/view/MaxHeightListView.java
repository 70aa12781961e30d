/*
 * ListView that caps its measured height and reports a downward drag made while it is scrolled to
 * the top. onMeasure swaps the parent's height spec for an AT_MOST spec of maxHeight, and
 * onTouchEvent tracks the gesture's raw Y to call the registered Slide once the drag passes 50
 * pixels.
 */
package com.alvatia.bundle_map.view;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

public class MaxHeightListView extends ListView {

    private int maxHeight;

    public MaxHeightListView(Context context) {
        super(context);
    }

    public MaxHeightListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaxHeightListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getMaxHeight() {
        return maxHeight;
    }

    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // maxHeight starts at 0, which is above -1, so until setMaxHeight is called the height is
        // capped at 0; a value of -1 or lower keeps the parent's spec.
        super.onMeasure(widthMeasureSpec, maxHeight > -1 ? MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST) : heightMeasureSpec );
    }


    public interface Slide {
        void onSlideChange(boolean isTop);
    }

    private Slide topSlide;

    public Slide getOnTopSlide() {
        return topSlide;
    }

    public void setOnTopSlide(Slide slide) {
        this.topSlide = slide;
    }

    private float mLastY = -1;

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Drag tracking runs only while the list cannot scroll further up.
        if (!canChildScrollUp()) {
            // If no DOWN was recorded at the top, the first event seen here sets the baseline.
            if (mLastY == -1) {
                mLastY = ev.getRawY();
            }
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    mLastY = ev.getRawY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Raw screen Y: DOWN at 400 and MOVE to 460 gives 60 > 50, so the Slide fires;
                    // MOVE doesn't update mLastY, so every later move below 450 fires again.
                    final float deltaY = ev.getRawY() - mLastY;
                    if (deltaY > 50) {
                        // top
                        if (topSlide != null) {
                            topSlide.onSlideChange(true);
                        }
                    }
                    break;
                default:
                    // UP, CANCEL and other actions clear the baseline for the next gesture.
                    mLastY = -1; // reset
                    break;
            }
        }

        // The event always reaches ListView, so normal scrolling and clicks keep working.
        return super.onTouchEvent(ev);
    }

    public boolean canChildScrollUp() {
        // Direction -1 asks whether content above can still scroll into view.
        return ViewCompat.canScrollVertically(this, -1);
    }
}
