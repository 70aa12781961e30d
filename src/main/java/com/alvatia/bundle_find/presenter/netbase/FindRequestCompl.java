/*
 * Runs the three home-page lookups through one FindLogic and reports each outcome to the
 * IFindHomeView given at construction. Each callback treats code 0 as success and passes null to
 * the view when the code is non-zero or the expected data is missing. As a result, every completed
 * request leads to exactly one view call.
 */
package com.alvatia.bundle_find.presenter.netbase;

import android.content.Context;

import com.alvatia.bundle_find.model.FindServerProviderResult;
import com.alvatia.bundle_find.model.SummaryNearbyInfo;
import com.alvatia.bundle_find.presenter.interfaces.IFindHomeView;
import com.alvatia.bundle_find.presenter.request.CategoryRequest;
import com.alvatia.bundle_find.presenter.request.HomeServiceProviderRequest;
import com.alvatia.bundle_find.presenter.request.SummaryNearbyRequest;
import com.alvatia.bundle_find.presenter.response.CategoryResponse;
import com.alvatia.bundle_find.presenter.response.ServiceProviderResponse;
import com.alvatia.bundle_find.presenter.response.SummaryNearbyResponse;
import com.alvatia.net.ZbjDataCallBack;

public class FindRequestCompl {

    private IFindHomeView iFindHomeView;
    private FindLogic logic;

    public FindRequestCompl(Context context, IFindHomeView iFindHomeView) {
        this.iFindHomeView = iFindHomeView;
        // A single FindLogic, built with a null argument, serves all three requests.
        this.logic = new FindLogic(null);
    }

    /**
     * 收索服务商
     *
     * @param request
     */
    public void requestServiceProvider(HomeServiceProviderRequest request) {
        this.logic.logServiceProvider(request, new ZbjDataCallBack<ServiceProviderResponse>() {
            @Override
            public void onComplete(int i, ServiceProviderResponse serviceProviderResponse, String s) {
                // There are three outcomes. A non-zero code gives null. Success with no list items
                // gives a fresh result with type 0. A non-empty list gives the server's own data
                // marked type 1. Example: code 0 with an empty list yields type 0, and code 0 with
                // three items yields the response data with type 1.
                FindServerProviderResult result = null;
                if (i == 0) {
                    result = new FindServerProviderResult();
                    result.setResultType(0);
                }
                if (i == 0 && serviceProviderResponse != null && serviceProviderResponse.getData() != null && serviceProviderResponse.getData().getList() != null && serviceProviderResponse.getData().getList().size() > 0) {
                    // This replaces the empty result, so type 0 is reported only when the list is
                    // missing or empty.
                    result = serviceProviderResponse.getData();
                    result.setResultType(1);
                }
                iFindHomeView.onServiceProviderResult(result);
            }
        }, false);
    }

    /**
     * 收索其余功能栏目
     *
     * @param request
     */
    public void requestSummaryNearbyInfo(SummaryNearbyRequest request) {
        this.logic.logSummaryNearby(request, new ZbjDataCallBack<SummaryNearbyResponse>() {
            @Override
            public void onComplete(int i, SummaryNearbyResponse summaryNearbyResponse, String s) {
                SummaryNearbyInfo summaryNearbyInfo = null;
                // Unlike the other two lookups, there is no list check here; any non-null data is
                // passed on.
                if (i == 0 && summaryNearbyResponse != null && summaryNearbyResponse.getData() != null) {
                    summaryNearbyInfo = summaryNearbyResponse.getData();
                }
                iFindHomeView.onSummaryNearbyResult(summaryNearbyInfo);
            }
        }, false);
    }

    /**
     * 获取 其余功能的categoryId
     */
    public void requestCategory(){
        // Builds its own request, so callers supply no parameters.
        CategoryRequest categoryRequest = new CategoryRequest();
        this.logic.logCategory(categoryRequest, new ZbjDataCallBack<CategoryResponse>() {
            @Override
            public void onComplete(int i, CategoryResponse categoryResponse, String s) {
                CategoryResponse.Data data = null;
                // Null also when the list is empty, so the view cannot tell an empty category list
                // from a failed call.
                if (i == 0 && categoryResponse != null && categoryResponse.getData() != null && categoryResponse.getData().getList() != null && categoryResponse.getData().getList().size() > 0) {
                    data = categoryResponse.getData();
                }
                iFindHomeView.onCategoryResult(data);
            }
        }, false);
    }
    
}
