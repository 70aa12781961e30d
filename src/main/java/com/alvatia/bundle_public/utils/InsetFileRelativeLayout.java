/*
 * A RelativeLayout with no added behavior for the attached-files block of a demand's description;
 * its three constructors only forward to RelativeLayout.
 */
package com.alvatia.bundle_public.utils;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.RelativeLayout;

/**
 * The block of a demand's description that holds its attached files.
 */
public class InsetFileRelativeLayout extends RelativeLayout {

    public InsetFileRelativeLayout(Context context) {
        super(context);
    }

    public InsetFileRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InsetFileRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
