/*
 * A plain LinearLayout with no content or behavior of its own; the one-argument constructor passes
 * a null attribute set on.
 */
package com.alvatia.publish_demand.v3.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The choice of transaction mode of a demand.
 */
public class TransactionModeView extends LinearLayout {

    public TransactionModeView(Context context) {
        this(context, null);
    }

    public TransactionModeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
