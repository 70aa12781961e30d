/*
 * Declares an empty LinearLayout: neither constructor inflates or adds views, so any content shown
 * inside it has to be placed there by whoever uses it.
 */
package com.alvatia.publish_demand.v4.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The tender agreement shown in the tender dialog.
 */
public class TenderAgreementView extends LinearLayout {

    public TenderAgreementView(Context context) {
        this(context, null);
    }

    public TenderAgreementView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
