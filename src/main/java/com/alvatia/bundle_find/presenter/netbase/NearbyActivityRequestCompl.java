/*
 * Feeds an INearbyActivityView from three requests. Advisory data goes through a FindLogic with a
 * result code, while the two demand-guide requests use the request client directly. Both
 * demand-guide requests report to onPubViewUpdate with the response data, or with null on failure
 * or empty data. This means every outcome of those two calls reaches the view.
 */
package com.alvatia.bundle_find.presenter.netbase;

import com.tianpeng.client.tina.Tina;
import com.tianpeng.client.tina.TinaException;
import com.tianpeng.client.tina.callback.TinaSingleCallBack;
import com.alvatia.bundle_find.presenter.interfaces.INearbyActivityView;
import com.alvatia.bundle_find.presenter.request.NearbyAdvisoryRequest;
import com.alvatia.bundle_find.presenter.request.NearbyAdvisoryResponse;
import com.alvatia.bundle_search_tab.model.DemandGuideRequest;
import com.alvatia.bundle_search_tab.model.SearchDemandGuideResponse;
import com.alvatia.bundle_search_tab.model.SearchPubDemandCategoryRequest;
import com.alvatia.net.ZbjDataCallBack;

/**
 * 附近活动标签页 RequestCompl
 */
public class NearbyActivityRequestCompl {
    private INearbyActivityView iNearbyActivityView;
    private FindLogic logic;

    public NearbyActivityRequestCompl(INearbyActivityView iNearbyActivityView) {
        this.iNearbyActivityView = iNearbyActivityView;
        // The FindLogic is built with a null argument and used only by requestAdvisory.
        this.logic = new FindLogic(null);
    }

    /**
     * 获取咨询团队
     */
    public void requestAdvisory(NearbyAdvisoryRequest request) {
        this.logic.logNearbyConsultant(request, new ZbjDataCallBack<NearbyAdvisoryResponse>() {
            @Override
            public void onComplete(int i, NearbyAdvisoryResponse nearbyAdvisoryResponse, String s) {
                NearbyAdvisoryResponse.Data data = null;
                // Code 0 with non-null data passes the data on; anything else passes null.
                if (i == 0 && nearbyAdvisoryResponse != null && nearbyAdvisoryResponse.getData() != null) {
                    data = nearbyAdvisoryResponse.getData();
                }
                iNearbyActivityView.onAdvisoryResult(data);
            }
        }, false);
    }

    /**
     * 获取需求提示数据
     */
    public void requestData(DemandGuideRequest request) {
        Tina.build().call(request).callBack(new TinaSingleCallBack<SearchDemandGuideResponse>() {
            @Override
            public void onSuccess(SearchDemandGuideResponse response) {
                // Any non-null data is forwarded as is, with no check on its contents.
                if (response != null && response.getData() != null) {
                    iNearbyActivityView.onPubViewUpdate(response.getData());

                } else {
                    iNearbyActivityView.onPubViewUpdate(null);
                }
            }

            @Override
            public void onFail(TinaException e) {
                // Failure sends null, the same value as missing data, so the view treats both
                // alike.
                iNearbyActivityView.onPubViewUpdate(null);

            }
        }).request();
    }

    /**
     * 获取热词需求提示数据
     */
    public void requestDataByWord(SearchPubDemandCategoryRequest request) {
        // Same handling as requestData; only the request type differs, and both feed the same
        // onPubViewUpdate.
        Tina.build().call(request).callBack(new TinaSingleCallBack<SearchDemandGuideResponse>() {
            @Override
            public void onSuccess(SearchDemandGuideResponse response) {
                if (response != null && response.getData() != null) {
                    iNearbyActivityView.onPubViewUpdate(response.getData());
                } else {
                    iNearbyActivityView.onPubViewUpdate(null);
                }
            }

            @Override
            public void onFail(TinaException e) {
                iNearbyActivityView.onPubViewUpdate(null);

            }
        }).request();
    }


}
