/*
 * Loads, deletes and fetches recommendations for the user's example browsing history by passing
 * each request to a ViewHistoryLogic and reporting the outcome to the IViewHistoryExampleView
 * given at construction. Each method returns once the request is handed off, and the view gets the
 * result later through one of its callbacks, where null stands for failure or no data.
 */
package com.alvatia.bundle_basic.user.viewhistory.comm;

import android.content.Context;

import com.alvatia.bundle_basic.user.viewhistory.interfaces.IViewHistoryExampleView;
import com.alvatia.bundle_basic.user.viewhistory.netbase.ViewHistoryLogic;
import com.alvatia.bundle_basic.user.viewhistory.request.ViewHistoryDeleteRequest;
import com.alvatia.bundle_basic.user.viewhistory.request.ViewHistoryRecommendRequest;
import com.alvatia.bundle_basic.user.viewhistory.request.ViewHistoryRequest;
import com.alvatia.bundle_basic.user.viewhistory.respose.ViewHistoryDeleteResponse;
import com.alvatia.bundle_basic.user.viewhistory.respose.ViewHistoryExampleResponse;
import com.alvatia.bundle_basic.user.viewhistory.respose.ViewHistoryRecommendResponse;
import com.alvatia.net.ZbjDataCallBack;

/**
 *案例浏览历史 逻辑类
 */
public class ViewHistoryExampleRequestCompl {

    /**
     * Receives every result and must be non-null, because each callback calls it without a check.
     */
    private IViewHistoryExampleView iView;
    private ViewHistoryLogic logic;

    public ViewHistoryExampleRequestCompl(Context context, IViewHistoryExampleView iView) {
        this.iView = iView;
        logic = new ViewHistoryLogic(null);
    }

    // 请求案列浏览历史信息
    public void requestExampleInfo(ViewHistoryRequest request) {
        logic.viewHistoryExampleLogic(request, new ZbjDataCallBack<ViewHistoryExampleResponse>() {

            @Override
            public void onComplete(int retCode, ViewHistoryExampleResponse response, String retMsg) {
                ViewHistoryExampleResponse.DataResult dataResult = null;
                // A nonzero retCode, a missing response and an empty data field all collapse to
                // null, so the view must treat null as failure or no data.
                if(retCode == 0 && response != null && response.getData() != null) {
                    dataResult = response.getData();
                }
                iView.onViewHistoryExampleResult(dataResult);
            }
        }, false);
    }

    // 删除案列浏览历史
    public void requestDeleteExampleInfo(ViewHistoryDeleteRequest request) {
        // The type value is forced before sending and replaces whatever the caller set; the
        // personnel and service classes send the same delete request with 8 and 7.
        request.setType(9);
        logic.viewHistoryDeleteLogic(request, new ZbjDataCallBack<ViewHistoryDeleteResponse>() {

            @Override
            public void onComplete(int retCode, ViewHistoryDeleteResponse response, String retMsg) {
                // Only retCode decides failure here: on retCode 0 the response reaches the view
                // unchecked and may still be null.
                if(retCode != 0) {
                    response = null;
                }
                iView.onViewHistoryDeleteExampleResult(response);
            }
        }, false);
    }

    // 请求案列浏览历史推荐信息
    public void requestRecommendServiceInfo(ViewHistoryRecommendRequest request) {
        logic.viewHistoryRecommendLogic(request, new ZbjDataCallBack<ViewHistoryRecommendResponse>() {

            @Override
            public void onComplete(int retCode, ViewHistoryRecommendResponse response, String retMsg) {
                ViewHistoryRecommendResponse.RecommendDataResult dataResult = null;
                if(retCode == 0 && response != null && response.getData() != null) {
                    dataResult = response.getData();
                }
                iView.onViewHistoryRecommendResult(dataResult);
            }
        }, false);
    }

}
