/*
 * Draws an ImageSpan's drawable so its vertical middle matches the middle of the text's
 * ascent-to-descent band instead of sitting on the baseline.
 */
package com.alvatia.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/** An image in text, centred on the line's text rather than sitting on its baseline. */
public class CenterAlignImageSpan extends ImageSpan {

    public CenterAlignImageSpan(Drawable drawable) {
        super(drawable);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
                     int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // The midpoint of y+ascent and y+descent minus half the drawable height; y=40, ascent=-30,
        // descent=8 gives (48+10)/2=29, so a 20 px drawable starts at 19.
        int transY = (y + fm.descent + y + fm.ascent) / 2 - drawable.getBounds().bottom / 2;
        canvas.save();
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }
}
