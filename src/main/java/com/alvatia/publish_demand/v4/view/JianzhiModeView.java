package com.alvatia.publish_demand.v4.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The settings of a demand published in the part-time (jianzhi) mode.
 */
public class JianzhiModeView extends LinearLayout {

    public JianzhiModeView(Context context) {
        this(context, null);
    }

    public JianzhiModeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
