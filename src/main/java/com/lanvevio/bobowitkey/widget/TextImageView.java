package com.lanvevio.bobowitkey.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An avatar image that, until a picture is set, shows a letter on a round coloured background.
 */
public class TextImageView extends ImageView {

    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String text;

    public TextImageView(Context context) {
        this(context, null);
    }

    public TextImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textPaint.setColor(0xffffffff);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /** Shows text (one letter) in white on a circle of the given colour while there is no picture. */
    public void setTextAndColor(String text, int color) {
        this.text = text;
        backgroundPaint.setColor(color);
        invalidate();
    }

    public String getText() {
        return text;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (getDrawable() == null && text != null) {
            float w = getWidth();
            float h = getHeight();
            canvas.drawCircle(w / 2, h / 2, Math.min(w, h) / 2, backgroundPaint);
            textPaint.setTextSize(Math.min(w, h) / 2);
            float baseline = h / 2 - (textPaint.descent() + textPaint.ascent()) / 2;
            canvas.drawText(text, w / 2, baseline, textPaint);
            return;
        }
        super.onDraw(canvas);
    }
}
