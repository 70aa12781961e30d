/*
 * Draws a light-grey dashed line one density-pixel thick through the middle of the view, choosing
 * its direction from the view's shape each time it draws.
 */
package com.alvatia.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * A dashed line along the middle of the view: across it when wider than high, else down it.
 */
public class DashedLineView extends View {

	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Path path = new Path();

	public DashedLineView(Context context) {
		this(context, null);
	}

	public DashedLineView(Context context, AttributeSet attrs) {
		super(context, attrs);
		float density = getResources().getDisplayMetrics().density;
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(density);
		paint.setColor(Color.parseColor("#DDDDDD"));
		// Dashes of 4dp with gaps of 2dp, starting at phase 0.
		paint.setPathEffect(new DashPathEffect(new float[]{4 * density, 2 * density}, 0));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// The one Path is reused across draws, so it is emptied first.
		path.reset();
		// A square view counts as wide, so it gets the horizontal line.
		if (getWidth() >= getHeight()) {
			path.moveTo(0, getHeight() / 2f);
			path.lineTo(getWidth(), getHeight() / 2f);
		} else {
			path.moveTo(getWidth() / 2f, 0);
			path.lineTo(getWidth() / 2f, getHeight());
		}
		canvas.drawPath(path, paint);
	}
}
