/*
 * Builds advertisement request bodies and sends them through the NewAdController singleton, each
 * wrapped in a ZbjRequestEvent with the owner given at construction. Service and shop lookups send
 * id lists. The channel, category and search forms all go through the private doGetAdver, which
 * picks the space key from a type and the limit from Config.type. The older category and index
 * forms also convert a successful answer with toClientModules and store it in AdCache before
 * calling the caller's callback. doGetIndexAd uses its own endpoint and request type.
 */
package com.alvatia.bundle_ad.logic;

import com.alvatia.bundle_ad.controller.NewAdController;
import com.alvatia.bundle_ad.model.AdServiceListRequest;
import com.alvatia.bundle_ad.model.AdShopListRequest;
import com.alvatia.bundle_ad.model.IndexAdRequest;
import com.alvatia.bundle_ad.model.IndexAdResponse;
import com.alvatia.bundle_ad.model.NewAdverRequest;
import com.alvatia.bundle_ad.model.NewAdverResponse;
import com.alvatia.bundle_ad.model.Space;
import com.alvatia.bundle_server.model.ServiceListResponse;
import com.alvatia.bundle_shop.model.ShopListResponse;
import com.alvatia.config.Config;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.net.ZbjRequestCallBack;
import com.alvatia.net.ZbjRequestEvent;

import java.util.ArrayList;
import java.util.List;

public class AdLogic {
	
	/**
	 * Types understood by doGetAdver: the category type always queries space "3", the channel type
	 * queries the given tag, and any other type queries no space.
	 */
	private static final int TYPE_COMIC_CATEGORY = 2;
	private static final int TYPE_CHANNEL = 5;

	/**
	 * Owner passed into every ZbjRequestEvent built here.
	 */
	private ZbjRequestCallBack ui;
	
	public AdLogic(ZbjRequestCallBack ui) {
		this.ui = ui;
	}
	
	/**
	 * 根据ID获取服务卡片信息列表
	 */
	public void doGetAdServiceList(List<String> serviceIds, ZbjDataCallBack<ServiceListResponse> uiCallBack, boolean autoToast) {
		AdServiceListRequest request = new AdServiceListRequest();
		
		request.serviceList = serviceIds;
		
		NewAdController.getInstance().doGetAdServiceList(new ZbjRequestEvent(ui, request, uiCallBack, autoToast));
	}
	
	/**
     * 获取广告店铺列表
     *
     * @param shopIds
     */
    public void doGetAdShopList(List<String> shopIds, ZbjDataCallBack<ShopListResponse> uiCallBack, boolean autoToast) {
    	AdShopListRequest request = new AdShopListRequest();
		
		// Shop ids go in the userfilter field.
		request.userfilter = shopIds;
		
		NewAdController.getInstance().doGetAdShopList(new ZbjRequestEvent(ui, request, uiCallBack, autoToast));
    }

	/**
	 * 获取频道广告列表
	 */
	public void doGetChannelAdver(int cid, ZbjDataCallBack<NewAdverResponse> uiCallBack, boolean autoToast) {
		// The int becomes the space key as text, so cid 42 queries space "42".
		this.doGetAdver(TYPE_CHANNEL, cid + "", uiCallBack, autoToast);
	}
	
	/** Ads of a category page (the comic category's space). */
	public void doGetCategoryAdver(String cid, ZbjDataCallBack<NewAdverResponse> uiCallBack, boolean autoToast) {
		this.doGetAdver(TYPE_COMIC_CATEGORY, cid, uiCallBack, autoToast);
	}

	/** Ads of the search result page. */
	public void doGetSearchAdver(String keyword, ZbjDataCallBack<NewAdverResponse> uiCallBack, boolean autoToast) {
		// Type 0 hits the default branch, so the request carries an empty spaces list.
		this.doGetAdver(0, keyword, uiCallBack, autoToast);
	}

	/**
	 * Sends the given spaces as they are, with the default limit of 1; neither the type switch nor
	 * the Config.type check applies.
	 */
	public void doGetSearchIndexAd(ArrayList<String> spaces,ZbjDataCallBack<NewAdverResponse> uiCallBack, boolean autoToast){
		NewAdverRequest request = new NewAdverRequest();
		request.spaces = spaces;
		NewAdController.getInstance().doGetAdver(new ZbjRequestEvent(ui, request, uiCallBack, autoToast));
	} 
	
	/**
	 * 获取广告列表
	 */
	private void doGetAdver(int type, String tag, final ZbjDataCallBack<NewAdverResponse> uiCallBack, boolean autoToast) {
		NewAdverRequest request = new NewAdverRequest();
		
		ArrayList<String> list = new ArrayList<String>();
		
		switch (type) {
		case TYPE_COMIC_CATEGORY:
			list.add("3");
			break;
		case TYPE_CHANNEL:
			list.add(tag);
			break;
		default:
			break;
		}
		
		// Config.type 4 changes limit from its default of 1 to 0.
		if (Config.type == 4) {
			request.limit = 0;
		} 
		
		request.spaces = list;
		
		// The wrapper lets uiCallBack be null; the answer is forwarded unchanged.
		ZbjDataCallBack<NewAdverResponse> innerCallBack = new ZbjDataCallBack<NewAdverResponse>() {
			
			@Override
			public void onComplete(int errorCode, NewAdverResponse response, String errorMessage) {
				if (uiCallBack != null) {
					uiCallBack.onComplete(errorCode, response, errorMessage);
				}
			}
		};
		
		NewAdController.getInstance().doGetAdver(new ZbjRequestEvent(ui, request, innerCallBack, autoToast));
	}

	/** The older category tab's form: the category page's ads go into AdCache's server category list before the callback hears of them. */
	public void doGetCategoryAdver(final ZbjDataCallBack<NewAdverResponse> uiCallBack, boolean autoToast) {
		// A null tag is fine here because the category type ignores it.
		this.doGetAdver(TYPE_COMIC_CATEGORY, null, new ZbjDataCallBack<NewAdverResponse>() {

			@Override
			public void onComplete(int errorCode, NewAdverResponse response, String errorMessage) {
				// AdCache is written only on success with data, but the callback runs on every
				// outcome, so uiCallBack must not be null here.
				if (errorCode == 0 && response != null && response.data != null) {
					com.alvatia.model.cache.AdCache.getInstance().setServerCategoryNewAdverList(toClientModules(response));
				}
				uiCallBack.onComplete(errorCode, response, errorMessage);
			}
		}, autoToast);
	}

	/** The older index tab's form: the index ads (banners 1, bottom 2, selected services 6) go into AdCache before the callback hears of them. */
	public void doGetIndexAdver(final ZbjDataCallBack<NewAdverResponse> uiCallBack, boolean autoToast) {
		ArrayList<String> spaces = new ArrayList<String>();
		spaces.add("1");
		spaces.add("2");
		spaces.add("6");
		// Going through doGetSearchIndexAd keeps limit at 1 whatever Config.type is.
		this.doGetSearchIndexAd(spaces, new ZbjDataCallBack<NewAdverResponse>() {

			@Override
			public void onComplete(int errorCode, NewAdverResponse response, String errorMessage) {
				if (errorCode == 0 && response != null && response.data != null) {
					com.alvatia.model.cache.AdCache.getInstance().setIndexNewAdverList(toClientModules(response));
				}
				uiCallBack.onComplete(errorCode, response, errorMessage);
			}
		}, autoToast);
	}

	/** The answer's modules read into the older screens' model of the same JSON shape. */
	@SuppressWarnings("unchecked")
	public static List<com.alvatia.client.model.ad.NewAdverModule> toClientModules(NewAdverResponse response) {
		// Converts by writing data.spaces to JSON and reading it back as the other model, so
		// response.data must be non-null; both callers check this first.
		return (List<com.alvatia.client.model.ad.NewAdverModule>) com.alvatia.utils.JSONHelper.jsonToObject(
				com.alvatia.utils.JSONHelper.objToJson(response.data.spaces),
				new com.google.gson.reflect.TypeToken<List<com.alvatia.client.model.ad.NewAdverModule>>() {
				}.getType());
	}

	/**
	 * Unlike the other forms, this uses doGetIndexAdver's endpoint with an IndexAdRequest, and the
	 * callback gets the answer directly, with no caching.
	 */
	public void doGetIndexAd(int adminCode, int regionId, List<Space> spaceList, final ZbjDataCallBack<IndexAdResponse> uiCallBack, boolean autoToast) {
		IndexAdRequest request = new IndexAdRequest();
		request.setAdminCode(adminCode);
		request.setRegionId(regionId);
		request.setSpaceList(spaceList);
		NewAdController.getInstance().doGetIndexAdver(new ZbjRequestEvent(ui, request, uiCallBack, autoToast));
	}

}
