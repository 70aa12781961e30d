package com.alvatia.bundle_server.buy_service.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The guarantee row of a service on the buy-service page.
 */
public class SecureBuyServiceView extends LinearLayout {

    public SecureBuyServiceView(Context context) {
        super(context);
    }

    public SecureBuyServiceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
