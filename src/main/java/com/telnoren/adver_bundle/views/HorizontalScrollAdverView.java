/*
 * Supplies this ad slot as a HorizontalNewAdverView built from the model; buildWith returns that
 * same instance, so returning adverView gives the built view.
 */
package com.telnoren.adver_bundle.views;

import android.content.Context;
import android.view.View;

import com.telnoren.adver_bundle.model.NewAdver;

/**
 * 水平滚动广告位
 */

public class HorizontalScrollAdverView extends AdverBaseView {
    @Override
    public View createView(Context context, NewAdver model) {
        HorizontalNewAdverView adverView = new HorizontalNewAdverView(context);
        adverView.buildWith(model);
        return adverView;
    }
}
