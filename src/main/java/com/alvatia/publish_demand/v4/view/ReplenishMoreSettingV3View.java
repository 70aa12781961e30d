/*
 * Builds the V3 more-settings block by inflating its generated layout binding into itself during
 * construction; it keeps no fields and offers no methods beyond the two constructors.
 */
package com.alvatia.publish_demand.v4.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.telnoren.lite.databinding.ReplenishMoreSettingV3Binding;

/**
 * The more settings that replenish a published demand, third version.
 */
public class ReplenishMoreSettingV3View extends LinearLayout {

    public ReplenishMoreSettingV3View(Context context) {
        this(context, null);
    }

    public ReplenishMoreSettingV3View(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Passing true attaches the inflated views to this layout straight away, so the binding
        // itself is not kept.
        ReplenishMoreSettingV3Binding.inflate(LayoutInflater.from(context), this, true);
    }
}
