package com.alvatia.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The flow layout of the activity lists, limited to lineCout lines (setLineCout).
 */
public class NewFlowLayout extends ZBJFlowLayout {

	public NewFlowLayout(Context context) {
		super(context);
		lineMode = true;
	}

	public NewFlowLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		lineMode = true;
	}
}
