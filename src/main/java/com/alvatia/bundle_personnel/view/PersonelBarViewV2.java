/*
 * A LinearLayout with no behavior of its own for the tab-bar block of a talent's page; its three
 * constructors only forward to the parent.
 */
package com.alvatia.bundle_personnel.view;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

/**
 * Block of a talent's page: its tab bar.
 */
public class PersonelBarViewV2 extends LinearLayout {

    public PersonelBarViewV2(Context context) {
        super(context);
    }

    public PersonelBarViewV2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PersonelBarViewV2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
