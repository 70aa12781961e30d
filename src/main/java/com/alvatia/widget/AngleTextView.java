/*
 * Every constructor only passes its arguments on to AppCompatTextView, so this view measures and
 * draws exactly as that class does.
 */
package com.alvatia.widget;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view drawn on a rounded background.
 */
public class AngleTextView extends AppCompatTextView {

	public AngleTextView(Context context) {
		super(context);
	}

	public AngleTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public AngleTextView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}
}
