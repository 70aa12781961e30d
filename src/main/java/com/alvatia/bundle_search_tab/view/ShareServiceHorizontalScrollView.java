/*
 * Scrolls horizontally inside a parent that would otherwise take over the gesture. On touch down
 * it stops the parent from intercepting. On each move it compares the raw horizontal and vertical
 * distance from the down point to decide whether to keep the gesture or hand it back. Every event
 * still goes on to the normal HorizontalScrollView handling.
 */
package com.alvatia.bundle_search_tab.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

public class ShareServiceHorizontalScrollView extends HorizontalScrollView {
    public ShareServiceHorizontalScrollView(Context context) {
        super(context);
    }

    public ShareServiceHorizontalScrollView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ShareServiceHorizontalScrollView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private int downX;
    private int downY;
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        switch (action){
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates are stored, so the distances don't depend on this view's
                // own scroll offset.
                downX = (int)ev.getRawX();
                downY = (int)ev.getRawY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                int currentMoveX= (int)ev.getRawX();
                int currentMoveY = (int)ev.getRawY();
                int disX = Math.abs(currentMoveX - downX);
                int disY = Math.abs(currentMoveY - downY);
                // Keep the gesture while it is mostly horizontal, release it to the parent otherwise
                if(disX >= disY){
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                else{
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
