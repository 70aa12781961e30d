/*
 * Behaves exactly as a LinearLayout. The three constructors forward to the parent's, covering
 * creation in code, from XML, and from XML with a default style attribute.
 */
package com.alvatia.bundle_business.view;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

/**
 * What the dispatched-orders page shows when dispatching is stopped.
 */
public class StopDispatchOrdersView extends LinearLayout {

    public StopDispatchOrdersView(Context context) {
        super(context);
    }

    public StopDispatchOrdersView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StopDispatchOrdersView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
