/*
 * A LinearLayout with no behavior of its own for the head block of a talent's page; its
 * constructors only forward to the parent.
 */
package com.alvatia.bundle_personnel.view;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

/**
 * Block of a talent's page: its head block.
 */
public class PersonelView extends LinearLayout {

    public PersonelView(Context context) {
        super(context);
    }

    public PersonelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PersonelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
