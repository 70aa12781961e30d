/*
 * The three constructors only pass their arguments to LinearLayout; the class adds no views,
 * attributes or behaviour of its own.
 */
package com.alvatia.bundle_recruit.view;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

/**
 * One labelled row of a company's recruiting home page.
 */
public class XItemView extends LinearLayout {

    public XItemView(Context context) {
        super(context);
    }

    public XItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
