package com.alvatia.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A range that the user sets by dragging its two ends.
 */
public class DragRangeView extends View {

    public DragRangeView(Context context) {
        this(context, null);
    }

    public DragRangeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
