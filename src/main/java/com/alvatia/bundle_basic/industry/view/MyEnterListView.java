package com.alvatia.bundle_basic.industry.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The list of the user's enterprises on the home page's enterprise block.
 */
public class MyEnterListView extends LinearLayout {

    public MyEnterListView(Context context) {
        super(context);
    }

    public MyEnterListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
