/*
 * Each constructor only passes its arguments on to View, so this view keeps View's own measuring
 * and drawing.
 */
package com.alvatia.bundle_find.view;

import android.content.Context;
import android.util.AttributeSet;

import android.view.View;

/**
 * The round progress of the floating timer.
 */
public class CircularProgressBar extends View {

    public CircularProgressBar(Context context) {
        super(context);
    }

    public CircularProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircularProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
