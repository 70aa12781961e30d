package com.alvatia.widget.LabelLayout;

import android.content.Context;
import android.util.AttributeSet;

import com.alvatia.widget.ZBJFlowLayout;

/**
 * The labels of a person or shop, laid out as a flow of tags.
 */
public class LabelLayout extends ZBJFlowLayout {

	public LabelLayout(Context context) {
		super(context);
	}

	public LabelLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
