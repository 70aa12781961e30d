package com.alvatia.bundle_server_new.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The tab bar of the service specification dialog, over its pager: a ScrollTabLayout.
 */
public class ServiceTabView extends ScrollTabLayout {

    public ServiceTabView(Context context) {
        super(context);
    }

    public ServiceTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
