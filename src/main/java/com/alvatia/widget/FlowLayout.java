package com.alvatia.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A flow of tags: children left to right, wrapping to new lines.
 */
public class FlowLayout extends ZBJFlowLayout {

	public FlowLayout(Context context) {
		super(context);
	}

	public FlowLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
