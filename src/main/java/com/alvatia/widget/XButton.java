/*
 * Button subclass that only passes construction on to AppCompatButton and adds nothing of its own.
 */
package com.alvatia.widget;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatButton;

/**
 * The app's button.
 */
public class XButton extends AppCompatButton {

	public XButton(Context context) {
		super(context);
	}

	public XButton(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
