/*
 * Fetches, deletes and gets recommendations for the personnel browsing history, each through a
 * ViewHistoryLogic call whose callback reports to the IViewHistoryPersonnelView. It follows the
 * same pattern as the example and service classes; only the response types, the view callbacks and
 * the delete type value differ.
 */
package com.alvatia.bundle_basic.user.viewhistory.comm;

import android.content.Context;

import com.alvatia.bundle_basic.user.viewhistory.interfaces.IViewHistoryPersonnelView;
import com.alvatia.bundle_basic.user.viewhistory.netbase.ViewHistoryLogic;
import com.alvatia.bundle_basic.user.viewhistory.request.ViewHistoryDeleteRequest;
import com.alvatia.bundle_basic.user.viewhistory.request.ViewHistoryRecommendRequest;
import com.alvatia.bundle_basic.user.viewhistory.request.ViewHistoryRequest;
import com.alvatia.bundle_basic.user.viewhistory.respose.ViewHistoryDeleteResponse;
import com.alvatia.bundle_basic.user.viewhistory.respose.ViewHistoryPersonnelResponse;
import com.alvatia.bundle_basic.user.viewhistory.respose.ViewHistoryRecommendResponse;
import com.alvatia.net.ZbjDataCallBack;

public class ViewHistoryPersonnelRequestCompl {

	private ViewHistoryLogic logic;
	private IViewHistoryPersonnelView iView;

	public ViewHistoryPersonnelRequestCompl(Context context,
			IViewHistoryPersonnelView iView) {
		this.iView = iView;
		logic = new ViewHistoryLogic(null);
	}

	public void requestPersonnelInfo(ViewHistoryRequest request) {
		logic.viewHistoryPersonnelLogic(request,
				new ZbjDataCallBack<ViewHistoryPersonnelResponse>() {

					@Override
					public void onComplete(int retCode,
							ViewHistoryPersonnelResponse response,
							String retMsg) {
						ViewHistoryPersonnelResponse.DataResult dataResult = null;
						// Success needs retCode 0 plus a response that carries data; in every
						// other case the view gets null and must handle it.
						if (retCode == 0 && response != null
								&& response.getData() != null) {
							dataResult = response.getData();
						}
						iView.onViewHistoryPersonnelResult(dataResult);
					}
				}, false);
	}

	public void requestDeletePersonnelInfo(ViewHistoryDeleteRequest request) {
		// Forces type 8 before the request is sent, replacing any value the caller set; the
		// example and service classes use 9 and 7.
		request.setType(8);
		logic.viewHistoryDeleteLogic(request,
				new ZbjDataCallBack<ViewHistoryDeleteResponse>() {

					@Override
					public void onComplete(int retCode,
							ViewHistoryDeleteResponse response, String retMsg) {
						// A nonzero retCode discards the response so the view receives null, while
						// retCode 0 passes the response through even when it is null.
						if (retCode != 0) {
							response = null;
						}
						iView.onViewHistoryDeletePersonnelResult(response);
					}
				}, false);
	}
	
	public void requestRecommendServiceInfo(ViewHistoryRecommendRequest request) {
		logic.viewHistoryRecommendLogic(request,
				new ZbjDataCallBack<ViewHistoryRecommendResponse>() {

					@Override
					public void onComplete(int retCode,
							ViewHistoryRecommendResponse response, String retMsg) {
						// Uses the same null-on-failure rule as requestPersonnelInfo, but reports
						// through the shared onViewHistoryRecommendResult callback.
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
