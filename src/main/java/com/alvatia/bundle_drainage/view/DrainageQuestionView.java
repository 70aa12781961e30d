package com.alvatia.bundle_drainage.view;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

/**
 * The question block that leads a visitor of a service or talent page to ask the seller.
 */
public class DrainageQuestionView extends LinearLayout {

    public DrainageQuestionView(Context context) {
        super(context);
    }

    public DrainageQuestionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrainageQuestionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
