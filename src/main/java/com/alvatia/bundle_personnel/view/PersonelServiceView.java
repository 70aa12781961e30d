/*
 * A LinearLayout with no added behavior for the services block of a talent's page; its three
 * constructors only forward to the parent.
 */
package com.alvatia.bundle_personnel.view;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

/**
 * Block of a talent's page: its services.
 */
public class PersonelServiceView extends LinearLayout {

    public PersonelServiceView(Context context) {
        super(context);
    }

    public PersonelServiceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PersonelServiceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
