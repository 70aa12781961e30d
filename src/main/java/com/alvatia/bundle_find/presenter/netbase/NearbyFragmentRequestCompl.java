/*
 * Relays three nearby-search requests from a view to FindLogic and hands each result back to the
 * same INearbyFragmentView. Each public method starts one call and, in its callback, reduces the
 * response to a single payload, either usable data or null, then calls the matching result method
 * on the view. Shop and service-provider results count as usable only when status is 0 and the
 * page's list holds at least one item. Park results only need status 0 and non-null data. The view
 * therefore sees a failure and an empty result the same way, as null.
 */
package com.alvatia.bundle_find.presenter.netbase;

import com.alvatia.bundle_find.model.NearbyPark;
import com.alvatia.bundle_find.presenter.interfaces.INearbyFragmentView;
import com.alvatia.bundle_find.presenter.request.NearbyParkRequest;
import com.alvatia.bundle_find.presenter.request.NearbyServiceShopProviderRequest;
import com.alvatia.bundle_find.presenter.response.FindServiceResponse;
import com.alvatia.bundle_find.presenter.response.FindShopTabResponse;
import com.alvatia.bundle_find.presenter.response.NearbyParkResponse;
import com.alvatia.bundle_search_tab.model.ServiceInFirstTabResponse;
import com.alvatia.net.ZbjDataCallBack;

public class NearbyFragmentRequestCompl {
    private FindLogic logic;
    private INearbyFragmentView iNearbyFragmentView;

    public NearbyFragmentRequestCompl(INearbyFragmentView view) {
        this.iNearbyFragmentView = view;
        // The single FindLogic instance built here is shared by all three request methods.
        this.logic = new FindLogic(null);
    }

    /* 附近服务商家列表 */
    public void requestShopProvider(NearbyServiceShopProviderRequest request) {
        logic.logNearbyShopProvider(request, new ZbjDataCallBack<FindShopTabResponse>() {
            @Override
            public void onComplete(int status, FindShopTabResponse findShopTabResponse, String msg) {
                // Starts as null, so a non-zero status, a missing response or page, or an empty
                // list all reach the view as null; for example, a response with status 0 and an
                // empty list gives onShopProviderResult(null).
                FindShopTabResponse.PageVO data = null;
                if (status == 0 && findShopTabResponse != null
                        && findShopTabResponse.getData() != null
                        && findShopTabResponse.getData().getList() != null
                        && findShopTabResponse.getData().getList().size() > 0) {
                    data = findShopTabResponse.getData();
                }
                iNearbyFragmentView.onShopProviderResult(data);
            }
        }, false);
    }

    /* 附近服务商列表 */
    public void requestNearbyServiceProvider(NearbyServiceShopProviderRequest request) {
        logic.logNearbyServiceProvider(request, new ZbjDataCallBack<FindServiceResponse>() {
            @Override
            public void onComplete(int status, FindServiceResponse findServiceResponse, String msg) {
                ServiceInFirstTabResponse.PageVO data = null;
                if (status == 0 && findServiceResponse != null
                        && findServiceResponse.getData() != null
                        && findServiceResponse.getData().getList() != null
                        && findServiceResponse.getData().getList().size() > 0) {
                    // Same rule as the shop-provider callback: only a status-0 response with a
                    // non-empty list is passed on.
                    data = findServiceResponse.getData();
                }
                iNearbyFragmentView.onServiceProviderResult(data);
            }
        }, false);
    }


    /* 附近园区列表 */
    public void requestNearbyPark(NearbyParkRequest request) {
        logic.logNearbyPark(request, new ZbjDataCallBack<NearbyParkResponse>() {
            @Override
            public void onComplete(int i, NearbyParkResponse nearbyParkResponse, String s) {
                NearbyPark data = null;
                // Unlike the two provider lists, the park payload gets no emptiness check, so any
                // non-null data with status 0 is passed to onNearbyParkResult.
                if (i == 0 && nearbyParkResponse != null && nearbyParkResponse.getData() != null) {
                    data = nearbyParkResponse.getData();
                }
                iNearbyFragmentView.onNearbyParkResult(data);
            }
        }, false);
    }

}
