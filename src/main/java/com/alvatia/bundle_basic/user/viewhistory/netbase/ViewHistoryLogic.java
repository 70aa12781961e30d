/*
 * Sends view-history requests through the controller singleton. Each method wraps four things into
 * a new ZbjRequestEvent: the request object, its typed data callback, the cache flag, and the UI
 * callback kept from construction. It then calls the matching controller method. The callback's
 * response type fixes the type the reply is delivered as. No method returns a value; results
 * arrive later through the callbacks.
 */
package com.alvatia.bundle_basic.user.viewhistory.netbase;

import com.alvatia.bundle_basic.user.viewhistory.request.ViewHistoryDeleteRequest;
import com.alvatia.bundle_basic.user.viewhistory.request.ViewHistoryRecommendRequest;
import com.alvatia.bundle_basic.user.viewhistory.request.ViewHistoryRequest;
import com.alvatia.bundle_basic.user.viewhistory.request.ViewHistorySimilarRequest;
import com.alvatia.bundle_basic.user.viewhistory.respose.ViewHistoryDeleteResponse;
import com.alvatia.bundle_basic.user.viewhistory.respose.ViewHistoryExampleResponse;
import com.alvatia.bundle_basic.user.viewhistory.respose.ViewHistoryPersonnelResponse;
import com.alvatia.bundle_basic.user.viewhistory.respose.ViewHistoryRecommendResponse;
import com.alvatia.bundle_basic.user.viewhistory.respose.ViewHistoryServiceResponse;
import com.alvatia.bundle_basic.user.viewhistory.respose.ViewHistorySimilarResponse;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.net.ZbjRequestCallBack;
import com.alvatia.net.ZbjRequestEvent;

/**
 * 业务逻辑处理
 */
public class ViewHistoryLogic {

	/**
	 * The request-level callback given at construction. It is attached to every event this
	 * instance creates, so all requests from one logic object report to the same UI.
	 */
	private ZbjRequestCallBack ui;

	public ViewHistoryLogic(ZbjRequestCallBack ui) {
		this.ui = ui;
	}

	/**
	 * 服务浏览
	 * 
	 * @param request
	 * @param callback
	 * @param cached
	 */
	public void viewHistoryServiceLogic(ViewHistoryRequest request,
                                        ZbjDataCallBack<ViewHistoryServiceResponse> callback,
                                        boolean cached) {

		// A fresh event is built on every call; the controller only pairs it with the server path.
		ViewHistoryController.getInstance().doViewHistoryService(
				new ZbjRequestEvent(ui, request, callback, cached));
	}

	/**
	 * 雇员浏览
	 * 
	 * @param request
	 * @param callback
	 * @param cached
	 */
	public void viewHistoryPersonnelLogic(ViewHistoryRequest request,
                                          ZbjDataCallBack<ViewHistoryPersonnelResponse> callback,
                                          boolean cached) {

		ViewHistoryController.getInstance().doViewHistoryPersonnel(
				new ZbjRequestEvent(ui, request, callback, cached));
	}

	/**
	 * 案例浏览
	 * 
	 * @param request
	 * @param callback
	 * @param cached
	 */
	public void viewHistoryExampleLogic(ViewHistoryRequest request,
                                        ZbjDataCallBack<ViewHistoryExampleResponse> callback,
                                        boolean cached) {

		ViewHistoryController.getInstance().doViewHistoryExample(
				new ZbjRequestEvent(ui, request, callback, cached));
	}

	/**
	 * Deletion uses its own request type but the same wrapping, and the cached flag is passed
	 * through exactly as given.
	 */
	public void viewHistoryDeleteLogic(ViewHistoryDeleteRequest request,
                                       ZbjDataCallBack<ViewHistoryDeleteResponse> callback,
                                       boolean cached) {

		ViewHistoryController.getInstance().doViewHistoryDelete(
				new ZbjRequestEvent(ui, request, callback, cached));
	}

	/**
	 * 推荐
	 * 
	 * @param request
	 * @param callback
	 * @param cached
	 */
	public void viewHistoryRecommendLogic(ViewHistoryRecommendRequest request,
			ZbjDataCallBack<ViewHistoryRecommendResponse> callback,
			boolean cached) {

		// Recommendations use a search path rather than the user footprint paths used by the
		// history calls.
		ViewHistoryController.getInstance().doViewHistoryRecommend(
				new ZbjRequestEvent(ui, request, callback, cached));
	}
	/**
	 *类似推荐
	 *
	 * @param request
	 * @param callback
	 * @param cached
	 */
	public void viewHistorySimilarLogic(ViewHistorySimilarRequest request,
			ZbjDataCallBack<ViewHistorySimilarResponse> callback,
			boolean cached) {

		// Follows the same pattern as the recommend call, but with the similarity request and
		// response types.
		ViewHistoryController.getInstance().doViewHistorySimilar(
				new ZbjRequestEvent(ui, request, callback, cached));
	}

}
