/*
 * Caps a ScrollView's height: setMaxHeight stores the cap and requests layout, and onMeasure
 * applies it.
 */
package com.alvatia.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * A scroll view no taller than its maximum height (setMaxHeight, in pixels; 0 for none).
 */
public class MaxScrollView extends ScrollView {

	private int maxHeight;

	public MaxScrollView(Context context) {
		super(context);
	}

	public MaxScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setMaxHeight(int maxHeight) {
		this.maxHeight = maxHeight;
		requestLayout();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		if (maxHeight > 0) {
			// The parent's height spec is replaced by at most maxHeight, so short content keeps
			// its own height and anything taller scrolls inside the cap.
			heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
		}
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}
}
