/*
 * Thickens the glyphs by having the view's own paint fill and also stroke them with a 0.8 px
 * outline, set in every constructor.
 */
package com.alvatia.utils;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view whose text is drawn half bold (stroke 0.8), between regular and bold.
 */
public class MediumBoldTextView extends AppCompatTextView {

	public MediumBoldTextView(Context context) {
		super(context);
		init();
	}

	public MediumBoldTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public MediumBoldTextView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}

	private void init() {
		Paint paint = getPaint();
		// The stroke width affects text only when the style includes STROKE; with FILL alone the
		// 0.8 would be ignored.
		paint.setStyle(Paint.Style.FILL_AND_STROKE);
		paint.setStrokeWidth(0.8f);
	}
}
