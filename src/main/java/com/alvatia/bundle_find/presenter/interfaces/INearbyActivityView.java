/*
 * Callbacks that NearbyActivityRequestCompl fills from its advisory and demand-guide requests.
 */
package com.alvatia.bundle_find.presenter.interfaces;

import com.alvatia.bundle_find.presenter.request.NearbyAdvisoryResponse;
import com.alvatia.bundle_search_tab.model.SearchDemandGuideResponse;

/**
 * onPubViewUpdate gets null on failure or missing data, so every implementation must handle null.
 */
public interface INearbyActivityView {

    // 咨询团队
    void onAdvisoryResult(NearbyAdvisoryResponse.Data data);

    // 提示需求数据更新
    void onPubViewUpdate(SearchDemandGuideResponse.ComponentVo demandResult);

}
