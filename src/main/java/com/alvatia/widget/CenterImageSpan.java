/*
 * An ImageSpan built from a resource id whose draw centres the drawable on the line's
 * ascent-to-descent midpoint rather than its baseline.
 */
package com.alvatia.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * An image span drawn centred on the line of text it sits in.
 */
public class CenterImageSpan extends ImageSpan {

	public CenterImageSpan(Context context, int resourceId) {
		super(context, resourceId);
	}

	@Override
	public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
			int bottom, Paint paint) {
		Drawable drawable = getDrawable();
		Paint.FontMetricsInt metrics = paint.getFontMetricsInt();
		// y plus the half-sum of descent and ascent is that midpoint; y=40, ascent=-30, descent=8
		// gives 29, and half a 20 px drawable puts its top at 19.
		int transY = y + (metrics.descent + metrics.ascent) / 2 - drawable.getBounds().bottom / 2;
		canvas.save();
		canvas.translate(x, transY);
		drawable.draw(canvas);
		canvas.restore();
	}
}
