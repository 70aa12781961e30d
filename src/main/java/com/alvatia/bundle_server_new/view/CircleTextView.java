/*
 * Draws a progress ring with text in its middle. setProgress and setUnit store their values and
 * invalidate, and onDraw lays out the ring and the two text lines from the current size on every
 * draw.
 */
package com.alvatia.bundle_server_new.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * A ring filled to a percentage, with the percentage and a label (e.g. "质量") in the middle.
 */
public class CircleTextView extends View {

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float progress;
    private String unit = "";

    public CircleTextView(Context context) {
        super(context);
        init();
    }

    public CircleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(dp(4));
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * The part of the ring that is filled, 0 to 100.
     */
    public void setProgress(float progress) {
        // Clamps to the drawable range: 150 becomes 100 and -5 becomes 0.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public float getProgress() {
        return progress;
    }

    /**
     * The label under the percentage.
     */
    public void setUnit(String unit) {
        this.unit = unit == null ? "" : unit;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = ringPaint.getStrokeWidth();
        // The square fits the shorter side less one stroke width, because the stroke is centred on
        // the arc. For example, 100×80px with an 8px stroke gives size 72 and oval (14, 4, 86,
        // 76), so the ring stays inside the view.
        float size = Math.min(getWidth(), getHeight()) - stroke;
        float left = (getWidth() - size) / 2f;
        float top = (getHeight() - size) / 2f;
        oval.set(left, top, left + size, top + size);
        ringPaint.setColor(0xffeeeeee);
        // The full grey ring is drawn first as the track, and the orange arc is painted over it.
        canvas.drawArc(oval, 0, 360, false, ringPaint);
        ringPaint.setColor(0xffff6900);
        // Starts at -90°, the top, and sweeps clockwise: progress 25 gives a 90° arc.
        canvas.drawArc(oval, -90, 360 * progress / 100f, false, ringPaint);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        textPaint.setColor(0xff333333);
        textPaint.setTextSize(dp(14));
        // Rounds for display, so 33.5 shows as "34%". The centre line is the text's baseline, so
        // the percentage sits just above the middle and the label's baseline is 14dp lower.
        canvas.drawText(Math.round(progress) + "%", cx, cy, textPaint);
        textPaint.setColor(0xff999999);
        textPaint.setTextSize(dp(11));
        canvas.drawText(unit, cx, cy + dp(14), textPaint);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
