/*
 * Keeps a one-line label inside its width by lowering the text size one pixel at a time from the
 * size it was built with. Any change of width or text reruns the search.
 */
package com.telnoren.platform.widget;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * A one-line text that shrinks its text size (down to half) until the text fits its width.
 */
public class AutoScaleTextView extends TextView {

    private float maxTextSize;
    private final Paint measure = new Paint();

    public AutoScaleTextView(Context context) {
        this(context, null);
    }

    public AutoScaleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Each fit restarts from this size, so shorter text grows back to it.
        maxTextSize = getTextSize();
        setSingleLine();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fit(w);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        fit(getWidth());
    }

    private void fit(int width) {
        int available = width - getPaddingLeft() - getPaddingRight();
        // This also skips the calls made while the superclass constructor sets the text, before
        // maxTextSize has a value.
        if (available <= 0 || maxTextSize <= 0) {
            return;
        }
        String text = getText().toString();
        float size = maxTextSize;
        measure.set(getPaint());
        measure.setTextSize(size);
        // Sizes are tried on a copy of the paint so the view's own paint is not touched
        // mid-search. The floor is about half the start size: 30 px stops at 15 even if the text
        // is still too wide.
        while (size > maxTextSize / 2 && measure.measureText(text) > available) {
            size -= 1;
            measure.setTextSize(size);
        }
        setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }
}
