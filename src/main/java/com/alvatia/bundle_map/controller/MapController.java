/*
 * Singleton that maps each map call to a relative endpoint path and passes the caller's
 * ZbjRequestEvent, already holding request, callback and progress flag, to the inherited
 * doSampleJsonRequest.
 */
package com.alvatia.bundle_map.controller;

import com.alvatia.base.BaseController;
import com.alvatia.net.ZbjRequestEvent;

public class MapController extends BaseController {

	private static MapController controller;
	
	/**
	 * Created lazily on first use and shared by every MapLogic instance.
	 */
	public static MapController getInstance() {
		if (controller == null)
			controller = new MapController();
		return controller;
	}
	
	/**
     * 查询城市信息
     */
    public void doGetQueryCityCarden(ZbjRequestEvent event) {
        doSampleJsonRequest(event, "city/queryCityCarden");
    }

    /**
     * 地图搜索本地服务商
     */
    public void doGetLocalShopList(ZbjRequestEvent event) {
        doSampleJsonRequest(event, "searh/localShopList");
    }

    /**
     * 地图搜索本地服务
     */
    public void doGetLocalServiceList(ZbjRequestEvent event) {
        doSampleJsonRequest(event, "searh/localServiceList");
    }
}
