/*
 * Scrolls a RecyclerView by itemHeight pixels every rollTime milliseconds while attached, using
 * one self-reposting Runnable. Attaching sets rolling and schedules the first step; detaching
 * clears it and removes pending posts, which ends the loop. Touch is ignored unless
 * setCanScrollByUser(true).
 */
package com.alvatia.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list that rolls up by one row (itemHeight pixels) every rollTime milliseconds while shown,
 * for notices; the user may scroll it only with setCanScrollByUser(true).
 */
public class AutoVerticalRollRecyclerView extends RecyclerView {

	private int itemHeight;
	private long rollTime = 3000;
	private boolean canScrollByUser;
	private boolean rolling;

	private final Runnable roll = new Runnable() {
		@Override
		public void run() {
			if (!rolling) {
				return;
			}
			// With itemHeight at 0 the loop keeps ticking without moving, so setItemHeight may
			// come after attaching.
			if (itemHeight > 0) {
				smoothScrollBy(0, itemHeight);
			}
			// rollTime is read on each tick, so setRollTime applies from the next step.
			postDelayed(this, rollTime);
		}
	};

	public AutoVerticalRollRecyclerView(Context context) {
		super(context);
	}

	public AutoVerticalRollRecyclerView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public int getItemHeight() {
		return itemHeight;
	}

	public void setItemHeight(int itemHeight) {
		this.itemHeight = itemHeight;
	}

	public long getRollTime() {
		return rollTime;
	}

	public void setRollTime(long rollTime) {
		this.rollTime = rollTime;
	}

	public void setCanScrollByUser(boolean canScrollByUser) {
		this.canScrollByUser = canScrollByUser;
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		rolling = true;
		// Removing any earlier post first keeps repeated attaches from running two loops.
		removeCallbacks(roll);
		postDelayed(roll, rollTime);
	}

	@Override
	protected void onDetachedFromWindow() {
		rolling = false;
		removeCallbacks(roll);
		super.onDetachedFromWindow();
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent e) {
		// With user scrolling off, both touch paths return false, so the list neither intercepts
		// nor consumes touches.
		return canScrollByUser && super.onInterceptTouchEvent(e);
	}

	@Override
	public boolean onTouchEvent(MotionEvent e) {
		return canScrollByUser && super.onTouchEvent(e);
	}
}
