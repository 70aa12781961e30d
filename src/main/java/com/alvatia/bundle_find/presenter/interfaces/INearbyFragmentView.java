/*
 * Four callbacks for a nearby fragment.
 */
package com.alvatia.bundle_find.presenter.interfaces;

import com.alvatia.bundle_find.model.NearbyPark;
import com.alvatia.bundle_find.presenter.request.NearbyAdvisoryResponse;
import com.alvatia.bundle_find.presenter.response.FindShopTabResponse;
import com.alvatia.bundle_search_tab.model.ServiceInFirstTabResponse;

/**
 * They cover the service provider page, the shop provider page, advisory team data and park data.
 * Implementers must provide all four, since none has a default body.
 */
public interface INearbyFragmentView {

    void onServiceProviderResult(ServiceInFirstTabResponse.PageVO page);

    void onShopProviderResult(FindShopTabResponse.PageVO page);

    // 咨询团队
    void onAdvisoryResult(NearbyAdvisoryResponse.Data data);

    // 广告栏
    void onNearbyParkResult(NearbyPark nearbyPark);

}
