package com.alvatia.bundle_server_new.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The tab bar over the standard service detail page's sections: a ScrollTabLayout.
 */
public class ServiceStandardTabLayout extends ScrollTabLayout {

    public ServiceStandardTabLayout(Context context) {
        super(context);
    }

    public ServiceStandardTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
