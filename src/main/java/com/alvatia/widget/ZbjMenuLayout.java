package com.alvatia.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A vertical group of the rows of a menu.
 */
public class ZbjMenuLayout extends LinearLayout {

	public ZbjMenuLayout(Context context) {
		super(context);
	}

	public ZbjMenuLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ZbjMenuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}
}
