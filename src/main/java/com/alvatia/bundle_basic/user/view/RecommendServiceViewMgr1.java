package com.alvatia.bundle_basic.user.view;

import android.view.View;

import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_search.model.ServiceRecommendData1;

/**
 * Uses the item's subject as the title and its amount as the price; the base class adds the ¥
 * prefix.
 */
public class RecommendServiceViewMgr1 extends RecommendServiceViewMgr<ServiceRecommendData1> {


    public RecommendServiceViewMgr1(BaseActivity context, View view) {
        super(context, view);
    }

    @Override
    public String getTitle(ServiceRecommendData1 data) {
        return data.getSubject();
    }

    @Override
    public String getPrice(ServiceRecommendData1 data) {
        return data.getAmount();
    }
}
