package com.alvatia.publish_demand.v4.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The settings of a demand published in the outsourcing (waibao) mode.
 */
public class WaiBaoModeView extends LinearLayout {

    public WaiBaoModeView(Context context) {
        this(context, null);
    }

    public WaiBaoModeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
