/*
 * Adapts RecommendServiceViewMgr to ServiceRecommendByIdItem, taking each card's title from
 * getSubject and its price from getAmount; layout, pairing and clicks stay in the base class.
 */
package com.alvatia.bundle_basic.user.view;

import android.view.View;

import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_search.model.ServiceRecommendByIdItem;

public class OrderRecommendServiceViewMgr extends RecommendServiceViewMgr<ServiceRecommendByIdItem> {


    public OrderRecommendServiceViewMgr(BaseActivity context, View view) {
        super(context, view);
    }

    @Override
    public String getTitle(ServiceRecommendByIdItem data) {
        return data.getSubject();
    }

    @Override
    public String getPrice(ServiceRecommendByIdItem data) {
        return data.getAmount();
    }
}
