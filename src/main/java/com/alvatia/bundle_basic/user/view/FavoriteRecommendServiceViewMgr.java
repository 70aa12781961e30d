package com.alvatia.bundle_basic.user.view;

import android.view.View;

import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_search.model.ServiceRecommendItem;

/**
 * Binds ServiceRecommendItem items. Title and price are read straight from the item, so it must
 * not be null.
 */
public class FavoriteRecommendServiceViewMgr extends RecommendServiceViewMgr<ServiceRecommendItem> {

    public FavoriteRecommendServiceViewMgr(BaseActivity activity, View view) {
        super(activity, view);
    }

    @Override
    public String getTitle(ServiceRecommendItem item) {
        return item.getTitle();
    }

    @Override
    public String getPrice(ServiceRecommendItem item) {
        return item.getPrice();
    }

}
