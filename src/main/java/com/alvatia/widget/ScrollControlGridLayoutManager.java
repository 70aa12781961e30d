package com.alvatia.widget;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * A grid layout manager whose vertical scrolling can be turned off, for grids inside scrolling
 * pages.
 */
public class ScrollControlGridLayoutManager extends GridLayoutManager {

	private boolean scrollEnabled = true;

	public ScrollControlGridLayoutManager(Context context, int spanCount) {
		super(context, spanCount);
	}

	public ScrollControlGridLayoutManager setScrollEnabled(boolean scrollEnabled) {
		this.scrollEnabled = scrollEnabled;
		return this;
	}

	@Override
	public boolean canScrollVertically() {
		return scrollEnabled && super.canScrollVertically();
	}
}
