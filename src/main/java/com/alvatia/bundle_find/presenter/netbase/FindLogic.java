/*
 * Turns each find-page query into a ZbjRequestEvent that binds the screen's request callback, the
 * caller's data callback and its dialog flag, then hands it to the NetController singleton, which
 * sends it to a fixed path. Only the company city query looks at ZbjDataCache first: a cached copy
 * goes straight to the caller, otherwise a wrapping callback stores a successful reply before
 * passing it on. Every other method always goes to the network, and none of them touches the
 * cache.
 */
package com.alvatia.bundle_find.presenter.netbase;

import com.telnoren.platform.af.BaseRequest;
import com.alvatia.cache.ZbjDataCache;
import com.alvatia.bundle_basic.user.model.CompanyCityRequest;
import com.alvatia.bundle_basic.user.model.CompanyCityResponse;
import com.alvatia.bundle_basic.user.model.IndustryInfoResponse;
import com.alvatia.bundle_find.presenter.request.CategoryRequest;
import com.alvatia.bundle_find.presenter.request.NearbyAdvisoryRequest;
import com.alvatia.bundle_find.presenter.request.NearbyAdvisoryResponse;
import com.alvatia.bundle_find.presenter.request.NearbyServiceShopProviderRequest;
import com.alvatia.bundle_find.presenter.response.FindServiceResponse;
import com.alvatia.bundle_find.presenter.response.FindShopTabResponse;
import com.alvatia.bundle_find.presenter.request.HomeServiceProviderRequest;
import com.alvatia.bundle_find.presenter.request.NearbyParkRequest;
import com.alvatia.bundle_find.presenter.request.NearbyServiceProviderRequest;
import com.alvatia.bundle_find.presenter.request.SummaryNearbyRequest;
import com.alvatia.bundle_find.presenter.response.CategoryResponse;
import com.alvatia.bundle_find.presenter.response.NearbyParkResponse;
import com.alvatia.bundle_find.presenter.response.ServiceProviderResponse;
import com.alvatia.bundle_find.presenter.response.SummaryNearbyResponse;
import com.alvatia.config.DataCacheConfig;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.net.ZbjRequestCallBack;
import com.alvatia.net.ZbjRequestEvent;

public class FindLogic {


    /**
     * Screen-side request callback given to every event this object builds, alongside the per-call
     * data callback.
     */
    private ZbjRequestCallBack ui;

    public FindLogic(ZbjRequestCallBack ui) {
        this.ui = ui;
    }

    /**
     * Industry info, always from the network and never cached, unlike the city data next to it.
     */
    public void logIndustryInfo(BaseRequest request, ZbjDataCallBack<IndustryInfoResponse> uiCallBack, boolean dialogEable) {
        ZbjRequestEvent requestEvent = new ZbjRequestEvent(ui, request, uiCallBack, dialogEable);
        NetController.getInstance().doIndustryInfo(requestEvent);

    }

    /**
     * Company city data, cached in ZbjDataCache under DataCacheConfig.COMPONY_CITY_DATA. Example:
     * a first call with an empty cache sends the request and saves the reply; a second call with a
     * callback finds the copy and returns without sending anything.
     */
    public void logCityInfo(CompanyCityRequest request, ZbjDataCallBack<CompanyCityResponse> uiCallBack, boolean dialogEable) {
        CompanyCityResponse companyCityResponse = (CompanyCityResponse) ZbjDataCache.getInstance().getModelData(DataCacheConfig.COMPONY_CITY_DATA);
        // A null callback still sends the request, whose only effect is to fill the cache, so
        // calling with null preloads the city data without a listener.
        if (companyCityResponse == null || uiCallBack == null) {
            ZbjDataCallBack cachingCallBack = new ZbjDataCallBack<CompanyCityResponse>() {
                @Override
                public void onComplete(int code, CompanyCityResponse data, String msg) {
                    // Only code 0 with a body and a non-null payload is stored; any other reply
                    // still reaches the caller but leaves the cache empty, so the next call goes
                    // to the network again.
                    if (code == 0 && data != null && data.data != null) {
                        ZbjDataCache.getInstance().saveModelData(DataCacheConfig.COMPONY_CITY_DATA, data, -1L);
                    }
                    if (uiCallBack != null) {
                        uiCallBack.onComplete(code, data, msg);
                    }
                }
            };
            ZbjRequestEvent requestEvent = new ZbjRequestEvent(ui, request, cachingCallBack, dialogEable);
            NetController.getInstance().logCityInfo(requestEvent);
        } else {
            // A cache hit answers synchronously on the calling thread, with code 0 and an empty
            // message, so the caller sees it as a success.
            uiCallBack.onComplete(0, companyCityResponse, "");
        }

    }

    /**
     * Service providers of one category, always from the network.
     */
    public void logServiceProvider(HomeServiceProviderRequest request, ZbjDataCallBack<ServiceProviderResponse> uiCallBack, boolean dialogEable) {
        ZbjRequestEvent requestEvent = new ZbjRequestEvent(ui, request, uiCallBack, dialogEable);
        NetController.getInstance().doServiceProvider(requestEvent);
    }

    /**
     * Service providers of one category near a place, always from the network.
     */
    public void logNearbyServiceProvider(NearbyServiceProviderRequest request, ZbjDataCallBack<ServiceProviderResponse> uiCallBack, boolean dialogEable) {
        ZbjRequestEvent requestEvent = new ZbjRequestEvent(ui, request, uiCallBack, dialogEable);
        NetController.getInstance().doNearbyServiceProvider(requestEvent);
    }

    /**
     * Parks near a place, always from the network.
     */
    public void logNearbyPark(NearbyParkRequest request, ZbjDataCallBack<NearbyParkResponse> uiCallBack, boolean dialogEable) {
        ZbjRequestEvent requestEvent = new ZbjRequestEvent(ui, request, uiCallBack, dialogEable);
        NetController.getInstance().doNearbyPark(requestEvent);
    }

    /**
     * Nearby summary, always from the network.
     */
    public void logSummaryNearby(SummaryNearbyRequest request, ZbjDataCallBack<SummaryNearbyResponse> uiCallBack, boolean dialogEable) {
        ZbjRequestEvent requestEvent = new ZbjRequestEvent(ui, request, uiCallBack, dialogEable);
        NetController.getInstance().doSummaryNearby(requestEvent);
    }

    /**
     * Category list, always from the network and never cached.
     */
    public void logCategory(CategoryRequest request, ZbjDataCallBack<CategoryResponse> uiCallBack, boolean dialogEable) {
        ZbjRequestEvent requestEvent = new ZbjRequestEvent(ui, request, uiCallBack, dialogEable);
        NetController.getInstance().doCategory(requestEvent);
    }

    /**
     * The consultant team of the nearby page, always from the network.
     */
    public void logNearbyConsultant(NearbyAdvisoryRequest request, ZbjDataCallBack<NearbyAdvisoryResponse> uiCallBack, boolean dialogEable) {
        ZbjRequestEvent requestEvent = new ZbjRequestEvent(ui, request, uiCallBack, dialogEable);
        NetController.getInstance().doNearbyConsultant(requestEvent);
    }

    /**
     * Shops near the user, always from the network.
     */
    public void logNearbyShopProvider(NearbyServiceShopProviderRequest request, ZbjDataCallBack<FindShopTabResponse> uiCallBack, boolean dialogEable) {
        ZbjRequestEvent requestEvent = new ZbjRequestEvent(ui, request, uiCallBack, dialogEable);
        NetController.getInstance().doNearbyShopProvider(requestEvent);
    }

    /**
     * Service providers near the user, in the search list's page shape, always from the network.
     */
    public void logNearbyServiceProvider(NearbyServiceShopProviderRequest request, ZbjDataCallBack<FindServiceResponse> uiCallBack, boolean dialogEable) {
        // Sends to the same find/nearbyServiceProvider path as the overload taking
        // NearbyServiceProviderRequest; Java picks between the two by the request's static type,
        // which also fixes the response type the callback receives.
        ZbjRequestEvent requestEvent = new ZbjRequestEvent(ui, request, uiCallBack, dialogEable);
        NetController.getInstance().doNearbyServiceProvider(requestEvent);
    }
}
