/*
 * A LinearLayout with no behavior of its own for the cases block of a talent's page; its three
 * constructors simply forward to LinearLayout.
 */
package com.alvatia.bundle_personnel.view;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

/**
 * Block of a talent's page: its cases.
 */
public class PersonelCaseView extends LinearLayout {

    public PersonelCaseView(Context context) {
        super(context);
    }

    public PersonelCaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PersonelCaseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
