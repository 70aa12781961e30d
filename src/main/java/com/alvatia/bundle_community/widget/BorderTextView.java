/*
 * TextView that can draw a straight line along any of its four edges underneath its text. Each
 * edge setter stores a flag and asks for a redraw. Stroke width and color are only read during the
 * next onDraw. All four edges start hidden, so the view draws like a plain TextView until a setter
 * turns one on.
 */
package com.alvatia.bundle_community.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

import com.telnoren.toolkit.DensityUtils;

public class BorderTextView extends TextView {
    private int srokeWidth = DensityUtils.dip2px(getContext(), 2.0F);
    /**
     * Stroke color as an ARGB int. 0 doubles as "not set", and onDraw turns it into black.
     */
    private int color;

    private boolean isTopVisible;
    private boolean isLeftVisible;
    private boolean isRightVisible;
    private boolean isBottomVisible;

    public BorderTextView(Context context) {
        super(context);
    }

    public BorderTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BorderTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setLeftLineVisible(boolean isLeftVisible) {
        this.isLeftVisible = isLeftVisible;
        invalidate();
    }

    public void setRightLineVisible(boolean isRightVisible) {
        this.isRightVisible = isRightVisible;
        invalidate();
    }

    public void setTopLineVisible(boolean isTopVisible) {
        this.isTopVisible = isTopVisible;
        invalidate();
    }

    public void setBottomLineVisible(boolean isBottomVisible) {
        this.isBottomVisible = isBottomVisible;
        invalidate();
    }

    /**
     * Unlike the edge setters, this and setStrokeColor do not call invalidate(), so the new value
     * shows only at the view's next redraw.
     */
    public void setStrokeWidth(int srokeWidth) {
        this.srokeWidth = srokeWidth;
    }

    public void setStrokeColor(int color) {
        this.color = color;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A fresh Paint is built on every draw, so whatever width and color were set since the
        // last draw are picked up.
        Paint paint = new Paint();
        paint.setStrokeWidth(srokeWidth);
        // 0 is taken as unset and overwritten in the field, so setStrokeColor(0) ends up drawing
        // black.
        if (color == 0) {
            color = Color.BLACK;
        }
        paint.setColor(color);
        if (isTopVisible) {
            canvas.drawLine(0, 0, getWidth(), 0, paint);//上边框
        }
        if (isLeftVisible) {
            canvas.drawLine(0, 0, 0, getHeight(), paint);//左边框
        }
        if (isRightVisible) {
            // Strokes are centred on the line, so a line on x = getWidth() (like one on 0) has
            // about half its width outside the canvas.
            canvas.drawLine(getWidth(), 0, getWidth(), getHeight(), paint);//右边框
        }
        if (isBottomVisible) {
            canvas.drawLine(0, getHeight(), getWidth(), getHeight(), paint);//底边框
        }
        // The parent draws last, so the text paints over any border lines.
        super.onDraw(canvas);
    }
}
