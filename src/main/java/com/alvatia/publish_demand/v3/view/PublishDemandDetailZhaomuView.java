/*
 * Inflates PublishDemandDetailZhaomuBinding straight into itself while it is built, with no
 * further setup. The one-argument constructor passes a null attribute set to the two-argument one.
 */
package com.alvatia.publish_demand.v3.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.telnoren.lite.databinding.PublishDemandDetailZhaomuBinding;

/**
 * The details of a recruiting (zhaomu) demand form.
 */
public class PublishDemandDetailZhaomuView extends LinearLayout {

    public PublishDemandDetailZhaomuView(Context context) {
        this(context, null);
    }

    public PublishDemandDetailZhaomuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        PublishDemandDetailZhaomuBinding.inflate(LayoutInflater.from(context), this, true);
    }
}
