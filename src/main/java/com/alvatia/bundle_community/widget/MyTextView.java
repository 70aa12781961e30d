/*
 * Draws a rounded rectangle the size of the view, then the text on top of it. The rectangle is
 * filled, or only outlined when isStroke(true) is set. setBorderAndColor stores the outline width
 * and the color, and the color is used for the fill as well. That setter does not request a
 * redraw, while isStroke does.
 */
package com.alvatia.bundle_community.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.TextView;

import com.alvatia.af.BaseApplication;

/**
 * TextView that paints a filled or outlined rounded rectangle behind its text. The corner radius
 * is BaseApplication.WIDTH / 20.
 */
public class MyTextView extends TextView {
    private Paint paint = null;
    private int borderColor;
    private int border;
    private boolean isStroke;

    RectF rectF = new RectF();

    public MyTextView(Context context) {
        super(context);
        paint = new Paint();
        paint.setAntiAlias(true);
    }

    public MyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint();
        paint.setAntiAlias(true);
    }

    public MyTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        paint = new Paint();
        paint.setAntiAlias(true);
    }

    public void setBorderAndColor(int border, int borderColor) {
        this.border = border;
        this.borderColor = borderColor;
    }

    /**
     * reset() returns style and stroke width to Paint defaults (filled). Turning the stroke off
     * therefore restores a fill. The reset also clears anti-aliasing, which onDraw turns back on.
     */
    public void isStroke(boolean isStroke) {
        this.isStroke = isStroke;
        invalidate();
        paint.reset();
    }

    @Override
    protected void onDraw(Canvas canvas) {

        if (isStroke) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(border);
        }
        // borderColor starts at 0, which as ARGB is fully transparent, so the rectangle is
        // invisible until setBorderAndColor supplies a color.
        paint.setColor(borderColor);
        rectF.set(0, 0, this.getWidth(), this.getHeight());
        paint.setAntiAlias(true);
        // Integer division: a WIDTH of 1080 gives a 54 px radius on both axes.
        canvas.drawRoundRect(rectF, BaseApplication.WIDTH / 20, BaseApplication.WIDTH / 20, paint);

        super.onDraw(canvas);
    }

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to nearest. For example, 10 dp at density 2.75 is
        // 27.5 + 0.5, giving 28 px.
        return (int) (dpValue * scale + 0.5f);
    }
}
