package com.alvatia.bundle_server_new.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The block of the shop's other services under a service's specifications.
 */
public class OtherServiceView extends LinearLayout {

    public OtherServiceView(Context context) {
        super(context);
    }

    public OtherServiceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
