/*
 * Draws a countdown ring: a full light-grey circle as the track, with an orange, round-capped arc
 * on top whose sweep is the share of time left. setProgress clamps the value and invalidates, and
 * onDraw turns it into the arc's angle.
 */
package com.alvatia.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring that empties as a countdown runs (setProgress, 0..100 of the time left), over a grey track.
 */
public class CountdownRingView extends View {

	private final Paint track = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint arc = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final RectF bounds = new RectF();
	/**
	 * Starts at 100, so the ring is full until the first setProgress.
	 */
	private float progress = 100;

	public CountdownRingView(Context context) {
		this(context, null);
	}

	public CountdownRingView(Context context, AttributeSet attrs) {
		super(context, attrs);
		float stroke = 4 * getResources().getDisplayMetrics().density;
		track.setStyle(Paint.Style.STROKE);
		track.setStrokeWidth(stroke);
		track.setColor(Color.parseColor("#EEEEEE"));
		arc.setStyle(Paint.Style.STROKE);
		arc.setStrokeWidth(stroke);
		arc.setStrokeCap(Paint.Cap.ROUND);
		arc.setColor(Color.parseColor("#FF6900"));
	}

	public void setProgress(float progress) {
		this.progress = Math.max(0, Math.min(100, progress));
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// Insets the ring by half the stroke so the stroke's outer edge stays inside the largest
		// square from the top-left corner.
		float half = track.getStrokeWidth() / 2;
		float size = Math.min(getWidth(), getHeight());
		bounds.set(half, half, size - half, size - half);
		canvas.drawArc(bounds, 0, 360, false, track);
		// Starts at -90 degrees (twelve o'clock) and sweeps clockwise: progress 25 gives 90
		// degrees, a quarter ring.
		canvas.drawArc(bounds, -90, 360 * progress / 100, false, arc);
	}
}
