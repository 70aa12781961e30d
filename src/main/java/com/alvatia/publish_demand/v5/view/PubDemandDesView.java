/*
 * Declares an empty LinearLayout whose constructors add no views, so anything it shows has to come
 * from its users.
 */
package com.alvatia.publish_demand.v5.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The description part of a demand form.
 */
public class PubDemandDesView extends LinearLayout {

    public PubDemandDesView(Context context) {
        this(context, null);
    }

    public PubDemandDesView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
