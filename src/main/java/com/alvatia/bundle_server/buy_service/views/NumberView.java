package com.alvatia.bundle_server.buy_service.views;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A number stepper of the buy-service item (days, times): the same stepper as ServiceNumView.
 */
public class NumberView extends ServiceNumView {

    public NumberView(Context context) {
        super(context);
    }

    public NumberView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
