/*
 * A TextView subclass that adds no behaviour: each of its three constructors passes its arguments
 * straight to the matching TextView constructor, so it draws and behaves as a plain TextView.
 */
package com.lanvevio.bobowitkey.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The text view of the IM dialogs and message boxes.
 */
public class ZbjIMTextView extends TextView {

    public ZbjIMTextView(Context context) {
        super(context);
    }

    public ZbjIMTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZbjIMTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
