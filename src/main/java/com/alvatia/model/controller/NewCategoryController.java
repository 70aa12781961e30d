/*
 * Groups category requests on one shared controller. Each method forwards the caller's event and a
 * fixed path to one of three inherited helpers: doSampleGetRequest, doSampleFormRequest or
 * doSampleJsonRequest.
 */
package com.alvatia.model.controller;

import com.alvatia.model.base.BaseController;
import com.alvatia.net.ZbjRequestEvent;

public class NewCategoryController extends BaseController {

	private static NewCategoryController controller;

	private NewCategoryController() {}

	public static NewCategoryController getInstance() {
		if (controller == null) {
			controller = new NewCategoryController();
		}
		return controller;
	}

	public void doGetAllDemandCateroty(ZbjRequestEvent event) {
		// The version query string is part of the fixed path given to the GET helper.
		doSampleGetRequest(event, "boss/category/pub?version=2.0", true);
	}

	public void doGetCategoryDemandDetail(ZbjRequestEvent event) {
		doSampleFormRequest(event, "api/guide/getCategoryPubDetail", true);
	}

	// 得到发布模式(allow_mode)
	public void doGetCategoryInfoById(ZbjRequestEvent event, String id) {
		// id is appended to the path as it is, so id "12" gives api/task/allow_mode/12 and a null
		// id gives api/task/allow_mode/null.
		doSampleJsonRequest(event, "api/task/allow_mode/" + id, true);
	}

	public void doGetCategoryList(ZbjRequestEvent event) {
		// This is the only method here that passes false as the third argument.
		doSampleJsonRequest(event, "pub/GetPubCatagory", false);
	}

	public void doGetChildCategoryDemand(ZbjRequestEvent event) {
		doSampleJsonRequest(event, "api/category/pub_task_sub", true);
	}

	public void doGetChildrenServerCategory(ZbjRequestEvent event) {
		doSampleGetRequest(event, "api/category/forest", true);
	}

	public void doGetRootCategoryDemand(ZbjRequestEvent event) {
		doSampleJsonRequest(event, "api/category/top", true);
	}

	public void doPostCategoryDemandSummit(ZbjRequestEvent event) {
		doSampleJsonRequest(event, "api/guide/createPub", true);
	}
}
