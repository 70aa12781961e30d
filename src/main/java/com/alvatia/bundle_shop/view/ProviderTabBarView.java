package com.alvatia.bundle_shop.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The tab bar of the service provider's page (activity_provider_info_new), over its pager of tabs.
 * Its tabs are the bar's children as the layout gives them.
 */
public class ProviderTabBarView extends LinearLayout {

    public ProviderTabBarView(Context context) {
        super(context);
    }

    public ProviderTabBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
