/*
 * Clips the image's drawing to a rounded rectangle covering the whole view: each draw rebuilds the
 * path from the current size and radius, clips the canvas to it, then lets the parent draw inside
 * the clip.
 */
package com.alvatia.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view clipped to rounded corners of radius mRadius (dp, setmRadius).
 */
public class RoundCornerImageView extends AppCompatImageView {

	private float mRadius = 4;
	private final Path path = new Path();
	private final RectF rect = new RectF();

	public RoundCornerImageView(Context context) {
		super(context);
	}

	public RoundCornerImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public RoundCornerImageView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	public void setmRadius(float radius) {
		this.mRadius = radius;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// At density 2.0 the default 4 becomes an 8 px corner.
		float radius = mRadius * getResources().getDisplayMetrics().density;
		rect.set(0, 0, getWidth(), getHeight());
		path.reset();
		path.addRoundRect(rect, radius, radius, Path.Direction.CW);
		// save and restore bracket the clip so it does not stay on the canvas after this view has
		// drawn.
		canvas.save();
		canvas.clipPath(path);
		super.onDraw(canvas);
		canvas.restore();
	}
}
