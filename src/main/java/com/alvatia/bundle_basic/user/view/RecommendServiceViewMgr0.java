package com.alvatia.bundle_basic.user.view;

import android.view.View;

import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_search.model.ServiceRecommendData0;

/**
 * Binds ServiceRecommendData0 items. Title and price are read straight from the item, so it must
 * not be null.
 */
public class RecommendServiceViewMgr0 extends RecommendServiceViewMgr<ServiceRecommendData0> {

    public RecommendServiceViewMgr0(BaseActivity activity, View view) {
        super(activity, view);
    }

    @Override
    public String getTitle(ServiceRecommendData0 serviceRecommendData0) {
        return serviceRecommendData0.getTitle();
    }

    @Override
    public String getPrice(ServiceRecommendData0 serviceRecommendData0) {
        return serviceRecommendData0.getPrice();
    }

}
