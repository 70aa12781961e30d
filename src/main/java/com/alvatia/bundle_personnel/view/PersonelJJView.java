/*
 * A LinearLayout with no behavior of its own for the introduction block of a talent's page; its
 * three constructors only forward to the parent.
 */
package com.alvatia.bundle_personnel.view;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

/**
 * Block of a talent's page: its introduction.
 */
public class PersonelJJView extends LinearLayout {

    public PersonelJJView(Context context) {
        super(context);
    }

    public PersonelJJView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PersonelJJView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
