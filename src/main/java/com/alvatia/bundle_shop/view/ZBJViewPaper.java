/*
 * ViewPager that takes a drag only once the drag looks horizontal, and that does no touch handling
 * when it has fewer than two pages. dispatchTouchEvent compares each move with the down point, and
 * viewpagersroll holds the horizontal decision until the finger lifts or the gesture is cancelled.
 */
package com.alvatia.bundle_shop.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class ZBJViewPaper extends ViewPager {
	private boolean viewpagersroll = false;
	public ZBJViewPaper(Context context,AttributeSet attrs) {
		super(context, attrs);
	}

	public ZBJViewPaper(Context context) {
		super(context);
	}
	private float xDown;
	private float xMove;
	private float yDown;
	private float yMove;

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {

		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			xDown = event.getRawX();
			yDown = event.getRawY();
		} else if (event.getAction() == MotionEvent.ACTION_MOVE) {
			// Ratio example: dx 41 and dy 50 give exactly 0.82, which counts as horizontal. A dy
			// of 0 with any nonzero dx gives infinity and passes, while no movement at all gives
			// NaN and fails.
			xMove = event.getRawX();
			yMove = event.getRawY();

			// 横向与纵向位移之比不小于0.82时视为横向滑动，交由ViewPager处理
			if (viewpagersroll
					|| (Math.abs(xMove - xDown) / Math.abs(yMove - yDown) >= 0.82)) {
				this.viewpagersroll = true;
				this.getParent().requestDisallowInterceptTouchEvent(true);
			} else {
				// A move that looks vertical is not dispatched to the pager or its children at
				// all.
				return false;
			}
		} else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
			this.viewpagersroll = false;
		}
		return super.dispatchTouchEvent(event);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// With no adapter or a single page, the pager neither consumes nor intercepts touches,
		// leaving them to other views.
		if (getAdapter() != null && getAdapter().getCount() > 1)
			return super.onTouchEvent(event);
		else
			return false;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		if (getAdapter() != null && getAdapter().getCount() > 1)
			return super.onInterceptTouchEvent(event);
		else
			return false;
	}
}
