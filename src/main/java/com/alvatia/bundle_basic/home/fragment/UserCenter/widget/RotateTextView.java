/*
 * Draws text tilted by a fixed angle and enlarges its measured box so the rotated text fits.
 */
package com.alvatia.bundle_basic.home.fragment.UserCenter.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public class RotateTextView extends AppCompatTextView {

    private static final int DEGREE = 7;

    public RotateTextView(Context context) {
        super(context);
    }

    public RotateTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Grows the box to the rotated text's bounds; e.g. 100x20 at 7 degrees gives 99+2+1 = 102
        // wide and 12+20 = 32 high.
        setMeasuredDimension(
                (int) (getMeasuredWidth() * Math.cos(Math.PI / 180 * DEGREE))
                +(int)(getMeasuredHeight() * Math.sin(Math.PI / 180 * DEGREE))+1,
                (int) (getMeasuredWidth() * Math.sin(Math.PI / 180 * DEGREE))
                +getMeasuredHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Rotates clockwise about the enlarged box's centre before the normal text drawing runs.
        canvas.rotate(DEGREE, getMeasuredWidth()/2.0F, getMeasuredHeight()/2.0F);
        super.onDraw(canvas);
    }
}
