/*
 * Clips the image view's normal drawing to a circle centred in the view, with diameter equal to
 * the shorter side, so a non-square view shows a circle and leaves its corners blank.
 */
package com.alvatia.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view clipped to the circle that fits it, for faces.
 */
public class CircleImageView extends AppCompatImageView {

	private final Path path = new Path();

	public CircleImageView(Context context) {
		super(context);
	}

	public CircleImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// Rebuilt on every draw so a size change is picked up, while reusing the field avoids a
		// new Path per frame.
		path.reset();
		path.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
		canvas.save();
		canvas.clipPath(path);
		super.onDraw(canvas);
		canvas.restore();
	}
}
