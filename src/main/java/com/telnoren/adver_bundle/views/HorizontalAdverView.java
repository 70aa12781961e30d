/*
 * Creates the ad slot by building a new BajiePropertyView from the model and returning the view
 * that its buildWith call gives back.
 */
package com.telnoren.adver_bundle.views;

import android.content.Context;
import android.view.View;

import com.telnoren.adver_bundle.model.NewAdver;

/**
 * 任务大厅广告位
 */

public class HorizontalAdverView extends AdverBaseView {


    @Override
    public View createView(Context context, NewAdver adver) {
        BajiePropertyView propertyView = new BajiePropertyView(context);
        return propertyView.buildWith(adver);
    }
}
