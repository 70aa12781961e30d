package com.alvatia.bundle_server_new.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The tab bar of a service's specifications, over their pager: a ScrollTabLayout.
 */
public class SpecificationTabView extends ScrollTabLayout {

    public SpecificationTabView(Context context) {
        super(context);
    }

    public SpecificationTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
