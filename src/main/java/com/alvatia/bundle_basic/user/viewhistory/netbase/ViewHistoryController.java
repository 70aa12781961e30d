/*
 * A lazily created singleton that maps each view-history operation to a server path. Each method
 * passes the caller's event, unchanged, to the inherited doSampleJsonRequest along with that path.
 * Three paths fetch history lists, one deletes footprint entries, and two call the search
 * recommendation service.
 */
package com.alvatia.bundle_basic.user.viewhistory.netbase;

import com.alvatia.base.BaseController;
import com.alvatia.net.ZbjRequestEvent;

/**
 * 浏览记录-后台请求控制器
 */
public class ViewHistoryController extends BaseController {
	/**
	 * The shared instance; it is null until the first getInstance call creates it.
	 */
	private static ViewHistoryController controller;

	public static ViewHistoryController getInstance() {
		if (controller == null)
			controller = new ViewHistoryController();
		return controller;
	}

	/**
	 * 服务浏览
	 * 
	 * @param event
	 */
	public void doViewHistoryService(ZbjRequestEvent event) {
		this.doSampleJsonRequest(event, "user/getFootprintService");
	}

	/**
	 * 雇员浏览
	 * 
	 * @param event
	 */
	public void doViewHistoryPersonnel(ZbjRequestEvent event) {
		this.doSampleJsonRequest(event, "user/getFootprintShop");
	}

	/**
	 * 案例浏览
	 * 
	 * @param event
	 */
	public void doViewHistoryExample(ZbjRequestEvent event) {
		this.doSampleJsonRequest(event, "user/getFootprintCase");
	}

	/**
	 * Deletion goes to its own path, and the request inside the event carries whatever identifies
	 * the entries.
	 */
	public void doViewHistoryDelete(ZbjRequestEvent event) {
		this.doSampleJsonRequest(event, "user/delFootprint");
	}

	/**
	 * 推荐接口
	 * 
	 * @param event
	 */
	public void doViewHistoryRecommend(ZbjRequestEvent event) {
		this.doSampleJsonRequest(event, "searchv1/userRecommendV2");
	}
	/**
	 * 推荐类似
	 *
	 * @param event
	 */
	public void doViewHistorySimilar(ZbjRequestEvent event) {
		this.doSampleJsonRequest(event, "searchv1/serviceSimilarityV1");
	}

}
