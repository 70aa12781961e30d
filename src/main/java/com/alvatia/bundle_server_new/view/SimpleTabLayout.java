package com.alvatia.bundle_server_new.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The tab bar over the older service detail page's sections: a ScrollTabLayout.
 */
public class SimpleTabLayout extends ScrollTabLayout {

    public SimpleTabLayout(Context context) {
        super(context);
    }

    public SimpleTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
