/*
 * A LinearLayout with no added behavior for the basic-facts block of a talent's page; each of its
 * three constructors only forwards to the parent class.
 */
package com.alvatia.bundle_personnel.view;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

/**
 * Block of a talent's page: its basic facts.
 */
public class PersonelNaturalView extends LinearLayout {

    public PersonelNaturalView(Context context) {
        super(context);
    }

    public PersonelNaturalView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PersonelNaturalView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
