/*
 * Single, lazily created controller whose methods each pass the caller's ZbjRequestEvent, without
 * reading or changing it, to the inherited doSampleJsonRequest along with a fixed category, task
 * or classification path; it keeps no state besides its own instance.
 */
package com.alvatia.bundle_order.controller;

import com.alvatia.base.BaseController;
import com.alvatia.net.ZbjRequestEvent;

public class NewCategoryController extends BaseController {
	
	private static NewCategoryController controller;//只占用一个控制器
	
	/**
	 * Creates the instance on the first call and returns that same object afterwards; the private
	 * constructor leaves this as the only way to obtain one.
	 */
	public static NewCategoryController getInstance() {
		if (null == controller) {
			controller = new NewCategoryController();
		}
		return controller;
	}
	
	/**
	 * 新行业品类控制器
	 */
	private NewCategoryController () {
	}
	
	public void doPostCategoryDemandSummitNew(ZbjRequestEvent request) {
		doSampleJsonRequest(request, "task/doPublish");
	}
	
	public void doPostFastSummitData(ZbjRequestEvent request) {
		doSampleJsonRequest(request, "task/newPubTask");
	}
	
	public void doGetPubCategory(ZbjRequestEvent request) {
		doSampleJsonRequest(request, "category/categoryPubList");
	}
	
	public void doGetChildrenServerCategory(ZbjRequestEvent request) {
		doSampleJsonRequest(request, "category/guideMore");
	}
	
	public void doGetClassificationList(ZbjRequestEvent request) {
		doSampleJsonRequest(request, "classification/list");
	}
	
	public void doGetExtAttrList(ZbjRequestEvent request) {
		doSampleJsonRequest(request, "category/guidCategoryExt");
	}
}
