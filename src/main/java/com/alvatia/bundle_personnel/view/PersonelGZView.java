/*
 * A LinearLayout with no added behavior for the work-experience block of a talent's page; its
 * three constructors only forward to the parent.
 */
package com.alvatia.bundle_personnel.view;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

/**
 * Block of a talent's page: its work experience.
 */
public class PersonelGZView extends LinearLayout {

    public PersonelGZView(Context context) {
        super(context);
    }

    public PersonelGZView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PersonelGZView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
