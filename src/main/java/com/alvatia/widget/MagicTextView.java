/*
 * TextView subclass holding numeric fields (current, target, delta, frame count, step), a
 * two-decimal formatter and a MagicTextHandler built with this view.
 */
package com.alvatia.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.TextView;

import java.text.DecimalFormat;

@SuppressLint("HandlerLeak")
public class MagicTextView extends TextView {



	double currentValue = 0;
	double targetValue;
	double delta;
	int frameCount;
	int step = 1;
	
	/**
	 * The pattern "0.00" always prints two decimals, e.g. 3.5 becomes "3.50".
	 */
	DecimalFormat decimalFormat = new DecimalFormat("0.00");

	public MagicTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public MagicTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * This initializer runs after super(...) in either constructor, so the handler receives a
	 * built view.
	 */
	Handler handler = new MagicTextHandler(this);
	

}
