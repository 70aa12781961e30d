package com.alvatia.bundle_business.view;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

/**
 * What the dispatched-orders page shows to a seller who does not meet the dispatch conditions.
 */
public class NotConditionDispatchOrdersView extends LinearLayout {

    public NotConditionDispatchOrdersView(Context context) {
        super(context);
    }

    public NotConditionDispatchOrdersView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NotConditionDispatchOrdersView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
