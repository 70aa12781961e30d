package com.alvatia.bundle_demand_manager.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The expert (zhuanjin) card over a demand detail.
 */
public class ZhuanJinView extends FrameLayout {

    public ZhuanJinView(Context context) {
        this(context, null);
    }

    public ZhuanJinView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
