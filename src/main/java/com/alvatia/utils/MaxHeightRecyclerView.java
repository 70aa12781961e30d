/*
 * Caps the measured height by replacing the parent's height spec with an AT_MOST spec of
 * maxHeight, so a short list wraps its rows while a long one stops at the cap and scrolls.
 */
package com.alvatia.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A recycler view no taller than maxHeight pixels (setMaxHeight; 0 for none).
 */
public class MaxHeightRecyclerView extends RecyclerView {

	private int maxHeight;

	public MaxHeightRecyclerView(Context context) {
		super(context);
	}

	public MaxHeightRecyclerView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setMaxHeight(int maxHeight) {
		this.maxHeight = maxHeight;
		// A new cap takes effect only on the next measure pass, hence the layout request.
		requestLayout();
	}

	@Override
	protected void onMeasure(int widthSpec, int heightSpec) {
		if (maxHeight > 0) {
			heightSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
		}
		super.onMeasure(widthSpec, heightSpec);
	}
}
