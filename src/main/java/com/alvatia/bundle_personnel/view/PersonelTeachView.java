/*
 * A LinearLayout with no behavior of its own for the education block of a talent's page; its three
 * constructors only forward to the parent.
 */
package com.alvatia.bundle_personnel.view;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

/**
 * Block of a talent's page: its education.
 */
public class PersonelTeachView extends LinearLayout {

    public PersonelTeachView(Context context) {
        super(context);
    }

    public PersonelTeachView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PersonelTeachView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
