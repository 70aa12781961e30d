package com.alvatia.widget;

import android.content.Context;
import android.util.AttributeSet;


/**
 * A pager within a scrolling page, as tall as its current page.
 */
public class ChangeHeightViewPagerZbj extends QMUIViewPagerZbj {

	public ChangeHeightViewPagerZbj(Context context) {
		super(context);
	}

	public ChangeHeightViewPagerZbj(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** Turns swiping between the pages on or off (off while its page is not stuck at the top). */
	public void setScanScroll(boolean canScroll) {
		setSwipeable(canScroll);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int height = 0;
		for (int i = 0; i < getChildCount(); i++) {
			android.view.View child = getChildAt(i);
			child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
			height = Math.max(height, child.getMeasuredHeight());
		}
		if (height > 0 && MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
			heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
		}
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}
}
