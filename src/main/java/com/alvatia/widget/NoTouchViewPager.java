package com.alvatia.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A view pager the user cannot swipe unless setScrollEnabled(true); page changes are animated
 * only with setEnabledAnim(true).
 */
public class NoTouchViewPager extends ViewPager {

	private boolean scrollEnabled;
	private boolean enabledAnim;

	public NoTouchViewPager(Context context) {
		super(context);
	}

	public NoTouchViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setScrollEnabled(boolean scrollEnabled) {
		this.scrollEnabled = scrollEnabled;
	}

	public void setEnabledAnim(boolean enabledAnim) {
		this.enabledAnim = enabledAnim;
	}

	@Override
	public void setCurrentItem(int item) {
		super.setCurrentItem(item, enabledAnim);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		return scrollEnabled && super.onInterceptTouchEvent(ev);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		return scrollEnabled && super.onTouchEvent(ev);
	}
}
