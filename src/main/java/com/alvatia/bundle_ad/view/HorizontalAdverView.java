/*
 * Adapts the horizontal ad module to the AdverBaseView contract by handing all layout and binding
 * to BajiePropertyView.buildWith and returning the view it produces.
 */
package com.alvatia.bundle_ad.view;

import android.content.Context;
import android.view.View;

import com.alvatia.bundle_ad.AdverBaseView;
import com.alvatia.bundle_ad.model.NewAdver;
import com.alvatia.bundle_basic.home.view.BajiePropertyView;

public class HorizontalAdverView extends AdverBaseView {

    public HorizontalAdverView() {
    }

    @Override
    public View createView(Context context, NewAdver ad) {
        BajiePropertyView view = new BajiePropertyView(context);
        return view.buildWith(ad);
    }
}
