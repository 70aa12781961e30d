/*
 * Callbacks for the three home-page lookups made by FindRequestCompl.
 */
package com.alvatia.bundle_find.presenter.interfaces;

import com.alvatia.bundle_find.model.FindServerProviderResult;
import com.alvatia.bundle_find.model.SummaryNearbyInfo;
import com.alvatia.bundle_find.presenter.response.CategoryResponse;

public interface IFindHomeView {

    /**
     * 服务商结果
     * @param result
     */
    default void onServiceProviderResult(FindServerProviderResult result) {
    }

    /**
     * FindRequestCompl passes null when the request fails or returns no data.
     * onServiceProviderResult has a default empty body, so implementers may skip it.
     */
    void onSummaryNearbyResult(SummaryNearbyInfo summaryNearbyInfo);

    void onCategoryResult(CategoryResponse.Data data);
}
