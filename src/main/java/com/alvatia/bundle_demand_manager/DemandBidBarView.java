package com.alvatia.bundle_demand_manager;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The bar under the bid page of a demand.
 */
public class DemandBidBarView extends FrameLayout {

    public DemandBidBarView(Context context) {
        this(context, null);
    }

    public DemandBidBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
