package com.alvatia.bundle_server_new.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The second tab bar of the classification channel page, over its pager: a ScrollTabLayout.
 */
public class ChannelTabLayout extends ScrollTabLayout {

    public ChannelTabLayout(Context context) {
        super(context);
    }

    public ChannelTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
