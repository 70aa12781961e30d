/*
 * Makes a ViewPager whose paging can be switched off, and it starts switched off because canTouch
 * defaults to true. Until setCanTouch(false) is called, swipes never turn pages and every touch
 * reaches the child views; after that, both touch hooks defer to the normal ViewPager handling.
 */
package com.alvatia.client.adapters;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 类名：BrowseViewPager.java
 * 说明：带左右滑动的ImageGallery
 */
public class BrowseViewPager extends ViewPager {

	/** 为true时不拦截也不处理触摸事件，交由子视图处理*/
	private boolean canTouch = true;
	
	public BrowseViewPager(Context context) {
		super(context);
	}

	public BrowseViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public boolean isCanTouch() {
		return canTouch;
	}
	
	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		if(canTouch) return false;
		else return super.onInterceptTouchEvent(ev);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if(canTouch) return false;
		else return super.onTouchEvent(ev);
	}

	public void setCanTouch(boolean canTouch) {
		this.canTouch = canTouch;
	}
}
