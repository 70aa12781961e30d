/*
 * Draws five five-pointed stars in a row, each first in grey and then, clipped to its filled
 * share, in the star colour. onMeasure asks for five 12dp stars with quarter-size gaps, while
 * onDraw takes the star size from the actual height, so a taller view gets bigger stars.
 */
package com.alvatia.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of five evaluation stars filled to a progress of 0..100 (e.g. score 4.5 of 5 gives 90: four and a
 * half stars orange, the rest grey).
 */
public class EvaluateStarView extends View {

    private static final int STAR_COUNT = 5;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path starPath = new Path();
    private int progress;
    private int starColor = Color.parseColor("#FF8A00");
    private int emptyColor = Color.parseColor("#E5E5E5");

    public EvaluateStarView(Context context) {
        super(context);
    }

    public EvaluateStarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EvaluateStarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** progress 0..100; values outside are clamped. */
    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    public void setStarColor(int starColor) {
        this.starColor = starColor;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Wanted size: at density 2 a star is 24px and the gap 6px, so the content is 5*24 + 4*6 =
        // 144px wide.
        int size = (int) (12 * getResources().getDisplayMetrics().density);
        int gap = size / 4;
        int w = getPaddingLeft() + getPaddingRight() + STAR_COUNT * size + (STAR_COUNT - 1) * gap;
        int h = getPaddingTop() + getPaddingBottom() + size;
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = getHeight() - getPaddingTop() - getPaddingBottom();
        // With no room left after padding there are no stars to draw.
        if (size <= 0) {
            return;
        }
        float gap = size / 4;
        // Stars to fill, as a decimal: progress 90 gives 4.5.
        float filled = progress / 100f * STAR_COUNT;
        for (int i = 0; i < STAR_COUNT; i++) {
            float left = getPaddingLeft() + i * (size + gap);
            buildStar(left, getPaddingTop(), size);
            paint.setColor(emptyColor);
            canvas.drawPath(starPath, paint);
            // This star's filled share, from 0 to 1: with 4.5 stars, star 3 gets 1, star 4 gets
            // 0.5 and none beyond gets any.
            float part = Math.max(0f, Math.min(1f, filled - i));
            if (part > 0f) {
                // Save and restore keep the clip to this star, so it doesn't narrow the stars
                // after it.
                canvas.save();
                canvas.clipRect(left, getPaddingTop(), left + size * part, getPaddingTop() + size);
                paint.setColor(starColor);
                canvas.drawPath(starPath, paint);
                canvas.restore();
            }
        }
    }

    private void buildStar(float left, float top, float size) {
        starPath.reset();
        float cx = left + size / 2;
        float cy = top + size / 2;
        float outer = size / 2;
        // Inner corners at 0.4 of the outer radius make the star's notches.
        float inner = outer * 0.4f;
        // Ten corners 36 degrees apart, starting straight up at -90 degrees, alternate between
        // outer tips and inner corners.
        for (int k = 0; k < 10; k++) {
            double angle = Math.PI / 5 * k - Math.PI / 2;
            float r = k % 2 == 0 ? outer : inner;
            float x = (float) (cx + r * Math.cos(angle));
            float y = (float) (cy + r * Math.sin(angle));
            if (k == 0) {
                starPath.moveTo(x, y);
            } else {
                starPath.lineTo(x, y);
            }
        }
        starPath.close();
    }
}
