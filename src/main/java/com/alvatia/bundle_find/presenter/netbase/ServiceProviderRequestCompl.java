/*
 * Runs provider and park queries through FindLogic and turns each callback's status and response
 * into a value for the IFindFragmentView given at construction. For provider lists the mapping is:
 * a nonzero status gives null, status 0 with a missing or empty list gives a fresh result with
 * resultType 0, and status 0 with at least one item gives the response's own data marked
 * resultType 1. Park queries pass on the response data only when status is 0 and data is present,
 * and null otherwise. Each call stands alone; no state is kept between requests.
 */
package com.alvatia.bundle_find.presenter.netbase;

import com.alvatia.bundle_find.model.FindServerProviderResult;
import com.alvatia.bundle_find.model.NearbyPark;
import com.alvatia.bundle_find.presenter.interfaces.IFindFragmentView;
import com.alvatia.bundle_find.presenter.request.HomeServiceProviderRequest;
import com.alvatia.bundle_find.presenter.request.NearbyParkRequest;
import com.alvatia.bundle_find.presenter.request.NearbyServiceProviderRequest;
import com.alvatia.bundle_find.presenter.response.NearbyParkResponse;
import com.alvatia.bundle_find.presenter.response.ServiceProviderResponse;
import com.alvatia.net.ZbjDataCallBack;

public class ServiceProviderRequestCompl {
    private FindLogic logic;
    private IFindFragmentView iFindFragmentView;

    /**
     * Every callback from this instance reports to this one view.
     */
    public ServiceProviderRequestCompl(IFindFragmentView iFindFragmentView) {
        this.iFindFragmentView = iFindFragmentView;
        logic = new FindLogic(null);
    }

    /**
     * Same result mapping as requestNearbyServiceProvider, but for the home request type, sent
     * through logServiceProvider.
     */
    public void requestServiceProvider(HomeServiceProviderRequest request){
        logic.logServiceProvider(request, new ZbjDataCallBack<ServiceProviderResponse>() {

            @Override
            public void onComplete(final int status, final ServiceProviderResponse obj, final String msg) {
                FindServerProviderResult serviceProviderResult = null;
                if(status == 0){
                    serviceProviderResult = new FindServerProviderResult();
                    serviceProviderResult.setResultType(0);
                }

                // The response's data object itself is passed on and marked type 1, replacing the
                // type 0 placeholder built above.
                if(status == 0 && obj != null
                        && obj.getData() != null
                        && obj.getData().getList() != null
                        && obj.getData().getList().size() > 0){
                    serviceProviderResult = obj.getData();
                    serviceProviderResult.setResultType(1);

                }
                iFindFragmentView.onServiceProviderResult(serviceProviderResult);
            }
        }, false);
    }


    public void requestNearbyServiceProvider(NearbyServiceProviderRequest request){
        logic.logNearbyServiceProvider(request, new ZbjDataCallBack<ServiceProviderResponse>() {
            @Override
            public void onComplete(final int status, final ServiceProviderResponse obj, final String msg) {
                FindServerProviderResult serviceProviderResult = null;
                if(status == 0){
                    serviceProviderResult = new FindServerProviderResult();
                    serviceProviderResult.setResultType(0);
                }

                // Example: status 0 with 10 items yields the response data with type 1; status 0
                // with no items keeps the type 0 placeholder; any nonzero status sends null.
                if(status == 0 && obj != null
                        && obj.getData() != null
                        && obj.getData().getList() != null
                        && obj.getData().getList().size() > 0){
                    serviceProviderResult = obj.getData();
                    serviceProviderResult.setResultType(1);
                }
                iFindFragmentView.onServiceProviderResult(serviceProviderResult);
            }
        }, false);
    }

    public void requestNearbyPark(NearbyParkRequest request){
        logic.logNearbyPark(request, new ZbjDataCallBack<NearbyParkResponse>() {
            @Override
            public void onComplete(final int status, final NearbyParkResponse obj, final String msg) {
                NearbyPark nearbyPark = null;
                // The park data is passed on without looking at its contents; the view gets null
                // on a nonzero status, a null response or missing data.
                if(status == 0 && obj != null && obj.getData() != null){
                    nearbyPark = obj.getData();
                }
                iFindFragmentView.onNearbyParkResult(nearbyPark);
            }
        }, false);
    }
}
