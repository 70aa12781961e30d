/*
 * A FrameLayout that inflates its own content into itself and shows an advertisement as a grid.
 * buildWith attaches the layout and inflates the top-margin stub when marginTop is 1. It then adds
 * a PublicLeftTitleView with its top line shown and gives the model to a FindAdGridViewAdapter
 * that fills the grid. buildWith returns this, so callers can construct and build in one
 * expression, as HalfAdverView does.
 */
package com.telnoren.adver_bundle.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;

import com.telnoren.adver_bundle.R;
import com.telnoren.adver_bundle.data.FindAdGridViewAdapter;
import com.telnoren.adver_bundle.model.NewAdver;
import com.alvatia.bundle_basic.find.view.NestGridView;

public class HalveAdView extends FrameLayout {

    public HalveAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HalveAdView(Context context) {
        super(context);
    }

    public HalveAdView buildWith(NewAdver data) {
        // With attachToRoot set to true, the inflated layout becomes this view's own children,
        // which is why the findViewById calls below search this view itself.
        LayoutInflater.from(getContext()).inflate(R.layout.lib_adver_bundle_layout_find_halve_ad, this, true);
        if (data.marginTop == 1) {
            ViewStub viewToHide = (ViewStub) findViewById(R.id.index_top_margin);
            viewToHide.inflate();
        }
        FrameLayout ad_name_layout = (FrameLayout) findViewById(R.id.ad_name_layout);
        if (data == null) {
            ad_name_layout.setVisibility(View.GONE);
        } else {
            ad_name_layout.removeAllViews();
            ad_name_layout.setVisibility(View.VISIBLE);
            PublicLeftTitleView leftTitleView = new PublicLeftTitleView(getContext(), data);
            leftTitleView.showTopLine(true);
            ad_name_layout.addView(leftTitleView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        }

        NestGridView gridView = (NestGridView) findViewById(R.id.grid_view);
        gridView.setAdapter(new FindAdGridViewAdapter(getContext(), data));
        return this;
    }
}
