/*
 * A LinearLayout with no added behavior for a head block of a talent's page; its three
 * constructors only forward to the parent.
 */
package com.alvatia.bundle_personnel.view;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

/**
 * Block of a talent's page: its head block.
 */
public class PersonelV2View extends LinearLayout {

    public PersonelV2View(Context context) {
        super(context);
    }

    public PersonelV2View(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PersonelV2View(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
