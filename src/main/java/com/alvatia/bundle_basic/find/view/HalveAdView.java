/*
 * Shows one NewAdver as a grid: buildWith inflates layout_find_halve_ad into this FrameLayout,
 * binds its NestGridView to a FindAdGridViewAdapter built from the ad, and returns this for
 * chaining.
 */
package com.alvatia.bundle_basic.find.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.alvatia.bundle_ad.model.NewAdver;
import com.alvatia.bundle_basic.find.adapter.FindAdGridViewAdapter;
import com.alvatia.client.R;

public class HalveAdView extends FrameLayout {

    public HalveAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HalveAdView(Context context) {
        super(context);
    }

    public HalveAdView buildWith(NewAdver newAdver) {
        // attachToRoot true adds the inflated views as children of this view; each call adds
        // another copy, and findViewById then returns the first grid_view found.
        LayoutInflater.from(getContext())
                .inflate(R.layout.layout_find_halve_ad, this, true);
        NestGridView gridView = (NestGridView) findViewById(R.id.grid_view);
        FindAdGridViewAdapter adapter = new FindAdGridViewAdapter(getContext(), newAdver);
        gridView.setAdapter(adapter);
        return this;
    }
}
