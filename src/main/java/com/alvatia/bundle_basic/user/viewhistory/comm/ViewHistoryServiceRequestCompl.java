/*
 * Fetches, deletes and gets recommendations for the service browsing history, each through a
 * ViewHistoryLogic call whose callback passes the result to the IViewHistoryServiceView given at
 * construction. Every method is asynchronous and reports later through the view, which gets null
 * on failure.
 */
package com.alvatia.bundle_basic.user.viewhistory.comm;

import android.content.Context;

import com.alvatia.bundle_basic.user.viewhistory.interfaces.IViewHistoryServiceView;
import com.alvatia.bundle_basic.user.viewhistory.netbase.ViewHistoryLogic;
import com.alvatia.bundle_basic.user.viewhistory.request.ViewHistoryDeleteRequest;
import com.alvatia.bundle_basic.user.viewhistory.request.ViewHistoryRecommendRequest;
import com.alvatia.bundle_basic.user.viewhistory.request.ViewHistoryRequest;
import com.alvatia.bundle_basic.user.viewhistory.respose.ViewHistoryDeleteResponse;
import com.alvatia.bundle_basic.user.viewhistory.respose.ViewHistoryRecommendResponse;
import com.alvatia.bundle_basic.user.viewhistory.respose.ViewHistoryServiceResponse;
import com.alvatia.net.ZbjDataCallBack;

public class ViewHistoryServiceRequestCompl {

	private ViewHistoryLogic logic;
	private IViewHistoryServiceView iView;

	public ViewHistoryServiceRequestCompl(Context context,
			IViewHistoryServiceView iView) {
		this.iView = iView;
		logic = new ViewHistoryLogic(null);
	}

	public void requestServiceInfo(ViewHistoryRequest request) {
		logic.viewHistoryServiceLogic(request,
				new ZbjDataCallBack<ViewHistoryServiceResponse>() {

					@Override
					public void onComplete(int retCode,
							ViewHistoryServiceResponse response,
							String retMsg) {
						// Stays null unless retCode is 0 and both the response and its data exist,
						// so the view must treat null as failure or empty.
						ViewHistoryServiceResponse.DataResult dataResult = null;
						if (retCode == 0 && response != null
								&& response.getData() != null) {
							dataResult = response.getData();
						}
						iView.onViewHistoryServiceResult(dataResult);
					}
				}, false);
	}
	
	public void requestDeleteServiceInfo(ViewHistoryDeleteRequest request) {
		// Type 7 is forced onto the request before sending and overrides the caller's value; the
		// personnel and example classes use 8 and 9.
		request.setType(7);
		logic.viewHistoryDeleteLogic(request,
				new ZbjDataCallBack<ViewHistoryDeleteResponse>() {

					@Override
					public void onComplete(int retCode,
							ViewHistoryDeleteResponse response, String retMsg) {
						// Failure is judged only by retCode: a nonzero code sends null, and
						// retCode 0 forwards the response unchecked, possibly null.
						if(retCode != 0) {
							response = null;
						}
						iView.onViewHistoryDeleteServiceResult(response);
					}
				}, false);
	}
	
	public void requestRecommendServiceInfo(ViewHistoryRecommendRequest request) {
		logic.viewHistoryRecommendLogic(request,
				new ZbjDataCallBack<ViewHistoryRecommendResponse>() {

					@Override
					public void onComplete(int retCode,
							ViewHistoryRecommendResponse response, String retMsg) {
						// Same recommend flow and null rule as the personnel and example classes,
						// reported through onViewHistoryRecommendResult.
						ViewHistoryRecommendResponse.RecommendDataResult dataResult = null;
						if (retCode == 0 && response != null
								&& response.getData() != null) {
							dataResult = response.getData();
						}
						iView.onViewHistoryRecommendResult(dataResult);
					}
				}, false);
	}

}
