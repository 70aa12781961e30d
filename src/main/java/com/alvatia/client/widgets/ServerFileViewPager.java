/*
 * ViewPager that keeps its parent from intercepting once a touch has moved more than 10 pixels
 * sideways from where it went down, and hands control back on up or cancel.
 */
package com.alvatia.client.widgets;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class ServerFileViewPager extends ViewPager implements View.OnClickListener {
	
	public ServerFileViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void onClick(View v) {
		
	}


	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
        case MotionEvent.ACTION_DOWN:
        	downX = ev.getX();
            break;

        case MotionEvent.ACTION_MOVE:
            // The threshold is in raw pixels: with a down at x 100, a move to 112 gives 12 > 10
            // and claims the gesture.
            if (Math.abs(ev.getX() - downX) > 10) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
            break;

        case MotionEvent.ACTION_UP:
        	downX = 0;
        	getParent().requestDisallowInterceptTouchEvent(false);
            break;

        case MotionEvent.ACTION_CANCEL:
        	getParent().requestDisallowInterceptTouchEvent(false);
            break;

    }
		// The pager's own interception is left to the superclass.
		return super.onInterceptTouchEvent(ev);
	}
	
	/**
	 * The x of the last down event, reset to 0 on up.
	 */
	float downX = 0;

}
