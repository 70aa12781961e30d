package com.alvatia.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A linear layout drawn with rounded corners (its background's shape).
 */
public class AngleLinearLayout extends LinearLayout {

	public AngleLinearLayout(Context context) {
		super(context);
	}

	public AngleLinearLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public AngleLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}
}
