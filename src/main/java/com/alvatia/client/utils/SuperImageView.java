package com.alvatia.client.utils;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * A picture that can be zoomed with two fingers and moved with one while zoomed. getMode() tells
 * whether the picture is zoomed in (or being zoomed): then it keeps the touches, otherwise a
 * surrounding pager may take them to turn the page.
 */
public class SuperImageView extends ImageView {

	private static final float MAX_SCALE = 4f;

	private final Matrix matrix = new Matrix();
	private final Matrix saved = new Matrix();
	private final PointF start = new PointF();
	private final PointF mid = new PointF();
	private float startDistance = 1f;
	private float scale = 1f;
	private float savedScale = 1f;
	private boolean zooming;
	private ScaleType fitType = ScaleType.FIT_CENTER;

	public SuperImageView(Context context) {
		super(context);
	}

	public SuperImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** True while the picture is zoomed in or a two-finger zoom is under way. */
	public boolean getMode() {
		return zooming || scale > 1.01f;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			takeMatrix();
			saved.set(matrix);
			start.set(event.getX(), event.getY());
			break;
		case MotionEvent.ACTION_POINTER_DOWN:
			startDistance = distance(event);
			if (startDistance > 10f) {
				takeMatrix();
				saved.set(matrix);
				savedScale = scale;
				mid.set((event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2);
				zooming = true;
			}
			break;
		case MotionEvent.ACTION_MOVE:
			if (zooming && event.getPointerCount() >= 2) {
				float factor = distance(event) / startDistance;
				float target = Math.max(1f, Math.min(MAX_SCALE, savedScale * factor));
				matrix.set(saved);
				matrix.postScale(target / savedScale, target / savedScale, mid.x, mid.y);
				scale = target;
				setImageMatrix(matrix);
			} else if (!zooming && scale > 1.01f) {
				matrix.set(saved);
				matrix.postTranslate(event.getX() - start.x, event.getY() - start.y);
				setImageMatrix(matrix);
			}
			break;
		case MotionEvent.ACTION_POINTER_UP:
			zooming = false;
			takeMatrix();
			saved.set(matrix);
			int keep = event.getActionIndex() == 0 ? 1 : 0;
			start.set(event.getX(keep), event.getY(keep));
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			zooming = false;
			if (scale <= 1.01f) {
				scale = 1f;
				matrix.reset();
				setScaleType(fitType);
			}
			break;
		default:
			break;
		}
		return true;
	}

	/** Switches to matrix drawing, starting from what the current scale type shows. */
	private void takeMatrix() {
		if (getScaleType() != ScaleType.MATRIX) {
			matrix.set(getImageMatrix());
			fitType = getScaleType();
			setScaleType(ScaleType.MATRIX);
			setImageMatrix(matrix);
		}
	}

	private static float distance(MotionEvent event) {
		if (event.getPointerCount() < 2) {
			return 0f;
		}
		float dx = event.getX(0) - event.getX(1);
		float dy = event.getY(0) - event.getY(1);
		return (float) Math.sqrt(dx * dx + dy * dy);
	}
}
