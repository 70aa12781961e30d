/*
 * Only forwards its three constructors to LinearLayout, so orientation, measuring and layout
 * follow LinearLayout unless XML or the caller sets them.
 */
package com.alvatia.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A row of small pictures.
 */
public class ImageLinesView extends LinearLayout {

	public ImageLinesView(Context context) {
		super(context);
	}

	public ImageLinesView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ImageLinesView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}
}
