/*
 * Builds the price-gathering block by inflating its generated layout binding into itself while it
 * is constructed; the view keeps no fields and holds no reference to that binding.
 */
package com.alvatia.publish_demand.v4.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.telnoren.lite.databinding.PublishDemandGatherPriceBinding;

/**
 * The price gathering part of a demand form.
 */
public class GatherPriceView extends LinearLayout {

    public GatherPriceView(Context context) {
        this(context, null);
    }

    public GatherPriceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Passing true attaches the inflated views to this layout at once, so the returned binding
        // can be dropped.
        PublishDemandGatherPriceBinding.inflate(LayoutInflater.from(context), this, true);
    }
}
