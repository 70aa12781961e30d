/*
 * Loads the category index used when publishing a demand. If a cached response exists, it goes to
 * the caller at once; the request is still sent through the controller every time. The network
 * result reaches the caller only when no cached data was delivered. A successful response with
 * data replaces the cache entry.
 */
package com.alvatia.bundle_basic.category.logic;

import com.alvatia.cache.ZbjDataCache;
import com.alvatia.bundle_basic.category.controller.MainCategoryController;
import com.alvatia.bundle_basic.category.model.PubBidDemandIndexRequest;
import com.alvatia.bundle_basic.category.model.PubBidDemandIndexResponse;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.net.ZbjRequestCallBack;
import com.alvatia.net.ZbjRequestEvent;

public class MainCategoryLogic {
	/**
	 * The same key is used to read and to save the cached response.
	 */
	private static final String CACHE_PUB_DEMAND = "CACHE_PUB_DEMAND";

	/**
	 * This value is passed into every request event as the request's owner.
	 */
	private ZbjRequestCallBack ui;

	public MainCategoryLogic(ZbjRequestCallBack ui) {
		this.ui = ui;
	}

	/**
	 * This overload sends the request with isSilent set to false.
	 */
	public void doGetPubBidDemandIndex(PubBidDemandIndexRequest request,
			ZbjDataCallBack<PubBidDemandIndexResponse> uiCallBack) {
		doGetPubBidDemandIndex(request, uiCallBack, false);
	}
	
	/**
	 * 获取发布需求分类，有缓存时先回调缓存，请求成功后更新缓存
	 */
	public void doGetPubBidDemandIndex(PubBidDemandIndexRequest request,
			ZbjDataCallBack<PubBidDemandIndexResponse> uiCallBack, boolean isSilent) {
		final ZbjDataCallBack<PubBidDemandIndexResponse> totalCallBack = uiCallBack;
		PubBidDemandIndexResponse cacheData = (PubBidDemandIndexResponse) ZbjDataCache
				.getInstance().getModelData(CACHE_PUB_DEMAND);
		// A final one-element array lets the anonymous callback read the flag set below.
		final boolean[] isCallBack = new boolean[1];	// 默认无回调
		if (cacheData != null && uiCallBack != null) {
			//  有缓存回调
			isCallBack[0] = true;
			// The cached response is passed on synchronously with code 0 and an empty message,
			// before the request is sent.
			uiCallBack.onComplete(0, cacheData, "");
		}
		ZbjDataCallBack<PubBidDemandIndexResponse> innerCallBack =
				new ZbjDataCallBack<PubBidDemandIndexResponse>() {
					@Override
					public void onComplete(int code,
							PubBidDemandIndexResponse response,
							String message) {
						// Once the cache has been delivered, the network result is not passed on,
						// whether it succeeded or failed; a fresh result only updates the cache
						// for later calls.
						if (!isCallBack[0] && totalCallBack != null) {
							//  无缓存回调
							totalCallBack.onComplete(code, response, message);
						}
						// Only code 0 with non-null data is saved, with the value 43200 as its
						// lifetime argument, so a failed request leaves the old cache in place.
						if(code == 0 && response != null 
								&& response.getData() != null){
							ZbjDataCache.getInstance().saveModelData(CACHE_PUB_DEMAND, response, 43200);
						}
					}
				};

		MainCategoryController.getInstance().doGetPubBidDemandIndex(
				new ZbjRequestEvent(ui, request, innerCallBack, isSilent));
	}
}
