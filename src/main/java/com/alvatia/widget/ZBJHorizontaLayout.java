/*
 * LinearLayout that sets horizontal orientation in both constructors after super has applied the
 * XML attributes, so an orientation given in XML is overridden.
 */
package com.alvatia.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A horizontal row of views.
 */
public class ZBJHorizontaLayout extends LinearLayout {

	public ZBJHorizontaLayout(Context context) {
		super(context);
		setOrientation(HORIZONTAL);
	}

	public ZBJHorizontaLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(HORIZONTAL);
	}
}
