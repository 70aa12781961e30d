/*
 * Draws its text rotated 45 degrees counterclockwise about a point one third into its width and
 * height. The background is drawn before onDraw, so it stays unrotated.
 */
package com.alvatia.bundle_community.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 旋转的标签
 */
public class RotateTextView extends TextView {

    public RotateTextView(Context context) {
        super(context);
    }

    public RotateTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.rotate(-45,getMeasuredWidth()/3,getMeasuredHeight()/3);
        super.onDraw(canvas);
    }
}
