package com.alvatia.publish_demand.v4.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The settings of a demand published in the bid (bigao) mode.
 */
public class BigaoModeView extends LinearLayout {

    public BigaoModeView(Context context) {
        this(context, null);
    }

    public BigaoModeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
