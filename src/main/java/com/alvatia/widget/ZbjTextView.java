/*
 * AppCompatTextView subclass that only forwards its two constructors and changes no behaviour of
 * the base view.
 */
package com.alvatia.widget;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * The app's text view.
 */
public class ZbjTextView extends AppCompatTextView {

	public ZbjTextView(Context context) {
		super(context);
	}

	public ZbjTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
