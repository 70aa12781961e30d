/*
 * Adapts the half-split ad module to the AdverBaseView contract by handing all layout and binding
 * to HalveAdView.buildWith and returning the view it produces.
 */
package com.alvatia.bundle_ad.view;

import android.content.Context;
import android.view.View;

import com.alvatia.bundle_ad.AdverBaseView;
import com.alvatia.bundle_ad.model.NewAdver;
import com.alvatia.bundle_basic.find.view.HalveAdView;

public class HalfAdverView extends AdverBaseView {

    public HalfAdverView() {

    }

    @Override
    public View createView(Context context, NewAdver ad) {
        HalveAdView view = new HalveAdView(context);
        return view.buildWith(ad);
    }
}
