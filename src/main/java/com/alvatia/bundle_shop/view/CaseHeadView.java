/*
 * A bare LinearLayout with the two standard inflation constructors; whatever it shows is set by
 * whoever inflates or fills it.
 */
package com.alvatia.bundle_shop.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The head of a service case's page.
 */
public class CaseHeadView extends LinearLayout {

    public CaseHeadView(Context context) {
        super(context);
    }

    public CaseHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
