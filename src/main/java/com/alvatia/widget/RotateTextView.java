/*
 * Draws its text tilted 7 degrees clockwise about its centre, and enlarges the measured size so
 * the tilted text has room.
 */
package com.alvatia.widget;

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
        // Width becomes w·cos + h·sin + 1 and height w·sin + h. For 200 by 40 px that gives 198 +
        // 4 + 1 = 203 and 24 + 40 = 64.
        setMeasuredDimension((int) (getMeasuredWidth() * Math.cos(DEGREE * Math.PI / 180)) + (int) (getMeasuredHeight() * Math.sin(DEGREE * Math.PI / 180)) + 1,
                (int) (getMeasuredWidth() * Math.sin(DEGREE * Math.PI / 180)) + getMeasuredHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.rotate(DEGREE, getMeasuredWidth() / 2f, getMeasuredHeight() / 2f);
        super.onDraw(canvas);
    }
}
