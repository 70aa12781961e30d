/*
 * A LinearLayout for a report page's to-do block with no behaviour of its own: each constructor
 * only passes on to LinearLayout, so children and look come from the layout.
 */
package com.alvatia.bundle_enterprise.company_main.view;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

/**
 * The to-do block of an enterprise's report page.
 */
public class WaitDoReportView extends LinearLayout {

    public WaitDoReportView(Context context) {
        super(context);
    }

    public WaitDoReportView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WaitDoReportView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
