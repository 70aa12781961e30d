/*
 * LinearLayout subclass that only forwards the three standard view constructors to LinearLayout
 * and adds no behaviour of its own, so it lays out its children exactly as a plain LinearLayout
 * does.
 */
package com.alvatia.bundle_parttime.piacker.widget;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

/**
 * The category choice of a part-time demand.
 */
public class PartTimeDemandCategoryView extends LinearLayout {

    public PartTimeDemandCategoryView(Context context) {
        super(context);
    }

    public PartTimeDemandCategoryView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PartTimeDemandCategoryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
