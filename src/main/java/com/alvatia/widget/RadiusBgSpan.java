package com.alvatia.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

/**
 * A span drawing its text on a rounded background: background colour, text colour, corner radius in dp.
 */
public class RadiusBgSpan extends ReplacementSpan {

	private final int bgColor;
	private final int textColor;
	private final float radius;
	private final float padding;
	private int size;

	public RadiusBgSpan(int bgColor, int textColor, int radiusDp, Context context) {
		this.bgColor = bgColor;
		this.textColor = textColor;
		float density = context.getResources().getDisplayMetrics().density;
		this.radius = radiusDp * density;
		this.padding = 4 * density;
	}

	@Override
	public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
		size = (int) (paint.measureText(text, start, end) + 2 * padding);
		return size;
	}

	@Override
	public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom,
			Paint paint) {
		int oldColor = paint.getColor();
		paint.setColor(bgColor);
		paint.setAntiAlias(true);
		Paint.FontMetrics fm = paint.getFontMetrics();
		RectF rect = new RectF(x, y + fm.ascent, x + size, y + fm.descent);
		canvas.drawRoundRect(rect, radius, radius, paint);
		paint.setColor(textColor);
		canvas.drawText(text, start, end, x + padding, y, paint);
		paint.setColor(oldColor);
	}
}
