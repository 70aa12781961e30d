/*
 * Gives UI code typed entry points for the search and recommendation requests. Each method wraps
 * its request model, its typed result callback and the UI callback given at construction into a
 * ZbjRequestEvent with a false flag. It then hands that event to the matching method of the shared
 * SearchController. The generic type of each ZbjDataCallBack states which response model the
 * caller expects back. This class keeps no state except the UI callback.
 */
package com.alvatia.bundle_search.logic;

import com.alvatia.bundle_search.control.SearchController;
import com.alvatia.bundle_search.model.SearchRequest;
import com.alvatia.bundle_search.model.SearchServiceResponse;
import com.alvatia.bundle_search.model.SearchShopResponse;
import com.alvatia.bundle_search.model.SearchTagRequest;
import com.alvatia.bundle_search.model.SearchTagResponse;
import com.alvatia.bundle_search.model.ServiceRecommendByIdRequest;
import com.alvatia.bundle_search.model.ServiceRecommendByIdResponse;
import com.alvatia.bundle_search.model.ServiceRecommendRequest;
import com.alvatia.bundle_search.model.ServiceRecommendResponse;
import com.alvatia.bundle_search.model.SimilarServiceRequest;
import com.alvatia.bundle_search.model.SimilarServiceResponse;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.net.ZbjRequestCallBack;
import com.alvatia.net.ZbjRequestEvent;

/**
 * 搜索层
 */
public class SearchLogic {

	/**
	 * Set once in the constructor and placed in every event this object builds, so all of its
	 * requests report to the same UI callback.
	 */
	private ZbjRequestCallBack ui;
	
	public SearchLogic(ZbjRequestCallBack ui){
		this.ui = ui;
	}
	
	/**
	 * Shop and service searches take the same SearchRequest type but expect different response
	 * types, so the caller's callback type must match the method it calls.
	 */
	public void doGetSearchShopList(SearchRequest request,ZbjDataCallBack<SearchShopResponse> back){
		SearchController.getInstance().doGetSearchShopList(new ZbjRequestEvent(ui, request, back, false));
	}
	
	public void doGetSearchServiceList(SearchRequest request,ZbjDataCallBack<SearchServiceResponse> back){
		SearchController.getInstance().doGetSearchServiceList(new ZbjRequestEvent(ui, request, back, false));
	}
	
	public void doGetSearchTag(SearchTagRequest request,ZbjDataCallBack<SearchTagResponse> back){
		SearchController.getInstance().doGetSearchTag(new ZbjRequestEvent(ui, request, back, false));
	}
	
	public void doGetServiceRecommend(ServiceRecommendRequest request,ZbjDataCallBack<ServiceRecommendResponse> back){
		SearchController.getInstance().doGetServiceRecommend(new ZbjRequestEvent(ui, request, back, false));
	}
	
	/**
	 * Same request and response types as doGetServiceRecommend; it differs only in the controller
	 * method, which posts to the userRecommendV2 path instead of userRecommendV1.
	 */
	public void doGetServiceRecommendNew(ServiceRecommendRequest request,ZbjDataCallBack<ServiceRecommendResponse> back){
		SearchController.getInstance().doGetServiceRecommendNew(new ZbjRequestEvent(ui, request, back, false));
	}
	
	/**
	 * Uses its own request and response pair, unlike the two recommend methods above, which share
	 * ServiceRecommendRequest.
	 */
	public void doGetServiceRecommendById(ServiceRecommendByIdRequest request,ZbjDataCallBack<ServiceRecommendByIdResponse> back){
		SearchController.getInstance().doGetServiceRecommendById(new ZbjRequestEvent(ui, request, back, false));
	}
	
	public void doGetSimilarService(SimilarServiceRequest request,ZbjDataCallBack<SimilarServiceResponse> back){
		SearchController.getInstance().doGetSimilarService(new ZbjRequestEvent(ui, request, back, false));
	}
}
