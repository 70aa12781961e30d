/*
 * Pager that measures each attached page with unbounded height and takes the tallest page's
 * height, unless its own height is exact.
 */
package com.alvatia.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;


/**
 * A pager as tall as its tallest page.
 */
public class WrapViewPager extends ViewPager {

	public WrapViewPager(Context context) {
		super(context);
	}

	public WrapViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int height = 0;
		for (int i = 0; i < getChildCount(); i++) {
			android.view.View child = getChildAt(i);
			// UNSPECIFIED lets each page report its natural height instead of the pager's; only
			// the pages currently held as children are counted.
			child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
			height = Math.max(height, child.getMeasuredHeight());
		}
		// An exact height from the parent wins, and with no children the incoming spec is kept.
		if (height > 0 && MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
			heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
		}
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}
}
