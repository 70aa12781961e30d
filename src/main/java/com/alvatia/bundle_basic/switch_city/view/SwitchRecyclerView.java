package com.alvatia.bundle_basic.switch_city.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The city list of the city switch screen (activity_switch_city and its blue variant).
 */
public class SwitchRecyclerView extends RecyclerView {

    public SwitchRecyclerView(Context context) {
        super(context);
    }

    public SwitchRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwitchRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
