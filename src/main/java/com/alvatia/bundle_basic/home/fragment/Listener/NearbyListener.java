/*
 * Callback contract for nearby shop, service and flow-rate ad data. Shop and service pages come in
 * two forms: a refresh form that replaces the shown data and a load-more form that appends it. A
 * separate hook covers the case where there is nothing to show.
 */
package com.alvatia.bundle_basic.home.fragment.Listener;

import com.alvatia.bundle_basic.home.fragment.FlowRateAdResponse;
import com.alvatia.bundle_basic.home.fragment.model.NearByShopInfoResponse;
import com.alvatia.bundle_basic.home.fragment.model.NearbyServiceInfoResponse;

public interface NearbyListener {

    void onRefreshShopInfo(NearByShopInfoResponse.DataBean data);

    void onLoadMoreShopInfo(NearByShopInfoResponse.DataBean data);

    void onRefreshServiceInfo(NearbyServiceInfoResponse.DataBean dataBean);

    void onLoadMoreServiceInfo(NearbyServiceInfoResponse.DataBean dataBean);

    void onRefreshServiceFlowRateInfo(FlowRateAdResponse.DataBean data);

    void onRefreshShopFlowRateInfo(FlowRateAdResponse.DataBean data);

    void onRefreshEmptyView();
}
