/*
 * Declares a LinearLayout subclass whose three constructors pass straight to LinearLayout; it
 * overrides no measuring, so it sizes exactly as a LinearLayout does.
 */
package com.alvatia.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A linear layout that sizes to its content.
 */
public class AutoFitLinearLayout extends LinearLayout {

	public AutoFitLinearLayout(Context context) {
		super(context);
	}

	public AutoFitLinearLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public AutoFitLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}
}
