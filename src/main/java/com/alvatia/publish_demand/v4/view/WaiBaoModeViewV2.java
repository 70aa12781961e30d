package com.alvatia.publish_demand.v4.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The settings of a demand published in the outsourcing (waibao) mode, second version.
 */
public class WaiBaoModeViewV2 extends LinearLayout {

    public WaiBaoModeViewV2(Context context) {
        this(context, null);
    }

    public WaiBaoModeViewV2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
