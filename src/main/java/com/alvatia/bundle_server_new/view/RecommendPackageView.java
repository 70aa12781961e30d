package com.alvatia.bundle_server_new.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The block of recommended packages under a service's specifications.
 */
public class RecommendPackageView extends LinearLayout {

    public RecommendPackageView(Context context) {
        super(context);
    }

    public RecommendPackageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
