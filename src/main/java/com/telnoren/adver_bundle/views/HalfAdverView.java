/*
 * Supplies this ad slot by handing all building to a new HalveAdView bound to the model.
 */
package com.telnoren.adver_bundle.views;

import android.content.Context;
import android.view.View;

import com.telnoren.adver_bundle.model.NewAdver;

/**
 * 半屏广告位
 */

public class HalfAdverView extends AdverBaseView {
    @Override
    public View createView(Context context, NewAdver adver) {
        return new HalveAdView(context).buildWith(adver);
    }
}
