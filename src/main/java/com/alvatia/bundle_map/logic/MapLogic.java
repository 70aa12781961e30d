/*
 * Sends the map's network calls: each method wraps the request, callback and progress flag, with
 * the ui given at construction, in a ZbjRequestEvent and hands it to the MapController singleton.
 * The city query first asks the MapCache singleton, which holds one request/response pair, and its
 * wrapping callback stores successful results before passing every result on. Shop and service
 * searches are sent each time without caching.
 */
package com.alvatia.bundle_map.logic;

import com.alvatia.bundle_map.cache.MapCache;
import com.alvatia.bundle_map.controller.MapController;
import com.alvatia.bundle_map.model.MapServiceBeanResponse;
import com.alvatia.bundle_map.model.MapShopBeanResponse;
import com.alvatia.bundle_map.model.QueryCityCardenRequest;
import com.alvatia.bundle_map.model.QueryCityCardenResponse;
import com.alvatia.bundle_search.model.SearchMapServiceRequest;
import com.alvatia.bundle_search.model.SearchMapShopRequest;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.net.ZbjRequestCallBack;
import com.alvatia.net.ZbjRequestEvent;

public class MapLogic {

	private ZbjRequestCallBack ui;

	/**
	 * ui goes into every event this instance builds; it is not null-checked here.
	 */
	public MapLogic(ZbjRequestCallBack ui) {
		this.ui = ui;
	}

	/**
	 * 根据当前选择的城市查询城市信息，成功的结果会被缓存
	 */
	public void doGetQueryCityCarden(QueryCityCardenRequest req, ZbjDataCallBack<QueryCityCardenResponse> back, boolean showProgress) {
        // A cached response for the same place skips the request only when a callback is given;
        // with back null, the request is still sent.
        QueryCityCardenResponse queryCityCardenResponse = MapCache.getInstance().getQueryCityCardenResponse(req);
        if (queryCityCardenResponse != null && back != null) {
            // Code 0 and an empty message match a success result, so callers can't tell a cached
            // answer from a fresh one.
            back.onComplete(0, queryCityCardenResponse, "");
            return ;
        }
        ZbjDataCallBack<QueryCityCardenResponse> callBack = new ZbjDataCallBack<QueryCityCardenResponse>() {
            @Override
            public void onComplete(int code, QueryCityCardenResponse responseData, String msg) {
                // Only code 0 with a non-null response and non-null data is stored, replacing the
                // pair the cache held, so only the latest place is remembered.
                if (code == 0) {
                    if (responseData != null && responseData.getData() != null) {
                        MapCache.getInstance().setQueryCityCardenResponse(req, responseData);
                    }
                }
                // Failures and empty responses still reach back, leaving the cache as it was.
                if (back != null) {
                    back.onComplete(code, responseData, msg);
                }
            };
        };
		ZbjRequestEvent event = new ZbjRequestEvent(ui, req, callBack, showProgress);
		MapController.getInstance().doGetQueryCityCarden(event);
	}

    /**
     * 全局搜索，地图地区搜索本地服务商
     */
    public void doGetLocalShopList(SearchMapShopRequest req, ZbjDataCallBack<MapShopBeanResponse> back, boolean showProgress) {
        // back goes straight into the event, so these results are never cached.
        ZbjRequestEvent event = new ZbjRequestEvent(ui, req, back, showProgress);
        MapController.getInstance().doGetLocalShopList(event);
    }

    /**
     * 全局搜索，地图地区搜索本地服务
     */
    public void doGetLocalServiceList(SearchMapServiceRequest req, ZbjDataCallBack<MapServiceBeanResponse> back, boolean showProgress) {
        ZbjRequestEvent event = new ZbjRequestEvent(ui, req, back, showProgress);
        MapController.getInstance().doGetLocalServiceList(event);
    }
}
