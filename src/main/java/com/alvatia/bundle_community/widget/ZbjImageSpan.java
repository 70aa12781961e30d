/*
 * ImageSpan whose line metrics and drawing are centred on the drawable. getSize reshapes the font
 * metrics so the line is as tall as the image. draw shifts the canvas to centre the image on the
 * text band and restores the canvas afterwards.
 */
package com.alvatia.bundle_community.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class ZbjImageSpan extends ImageSpan {

    public ZbjImageSpan(Drawable b) {
        super(b);
    }

    public ZbjImageSpan(Context context, int resourceId) {
        super(context, resourceId);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Drawable d = getDrawable();
        Rect rect = d.getBounds();
        if (fm != null) {
            Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
            int fontHeight = fmPaint.bottom - fmPaint.top;
            int drHeight = rect.bottom - rect.top;
            // For a 40 px drawable and a 32 px font: centerY = 20 - 8 = 12 and centerY2 = 20 + 8 =
            // 28. Ascent and top become -28, and descent and bottom become 12, giving a 40 px
            // line.
            int centerY = drHeight / 2 - fontHeight / 4;
            int centerY2 = drHeight / 2 + fontHeight / 4;
            fm.ascent = -centerY2;
            fm.top = -centerY2;
            fm.bottom = centerY;
            fm.descent = centerY;
        }
        // Returns the right edge of the bounds, which equals the width only when the bounds start
        // at x = 0.
        return rect.right;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom,
                     Paint paint) {
        Drawable b = getDrawable();
        canvas.save();

        Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
        // centre the drawable vertically on the text line
        int transY = (y + fmPaint.descent + y + fmPaint.ascent) / 2 - b.getBounds().bottom / 2;
        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();
    }
}
