/*
 * A LinearLayout with no added behavior for the works block of a talent's page; its constructors
 * only forward to the parent.
 */
package com.alvatia.bundle_personnel.view;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

/**
 * Block of a talent's page: its works.
 */
public class PersonelZPView extends LinearLayout {

    public PersonelZPView(Context context) {
        super(context);
    }

    public PersonelZPView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PersonelZPView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
