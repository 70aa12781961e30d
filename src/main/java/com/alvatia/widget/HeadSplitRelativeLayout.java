package com.alvatia.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * The relative layout holding a page's head and the content below it.
 */
public class HeadSplitRelativeLayout extends RelativeLayout {

	public HeadSplitRelativeLayout(Context context) {
		super(context);
	}

	public HeadSplitRelativeLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public HeadSplitRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}
}
