package com.dortarel.sticky.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Container for the head view or the tab bar of a StickyScrollView; tells its listener when its
 * size changes, so the pager below can be resized.
 */
public class StickyLinearLayout extends LinearLayout {

	public interface OnSizeChangedListener {
		void onHeadOrTabSizeChanged();
	}

	private OnSizeChangedListener onSizeChangedListener;

	public StickyLinearLayout(Context context) {
		super(context);
	}

	public StickyLinearLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setOnSizeChangedListener(OnSizeChangedListener listener) {
		this.onSizeChangedListener = listener;
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		if (onSizeChangedListener != null) {
			onSizeChangedListener.onHeadOrTabSizeChanged();
		}
	}
}
