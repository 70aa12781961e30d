/*
 * Lazily created singleton whose methods each pass the caller's ZbjRequestEvent unchanged to the
 * inherited doSampleJsonRequest, together with one fixed path. Any parameters a request needs
 * beyond the path must already be in the event.
 */
package com.alvatia.bundle_basic.order.controller;

import com.alvatia.base.BaseController;
import com.alvatia.net.ZbjRequestEvent;

public class NewCategoryController extends BaseController {

	private static NewCategoryController controller;

	private NewCategoryController() { }

	public static NewCategoryController getInstance() {
		if (controller == null) {
			controller = new NewCategoryController();
		}
		return controller;
	}

    //用户提交需求
    public void doPostCategoryDemandSummitNew(ZbjRequestEvent e) {
        doSampleJsonRequest(e, "task/doPublish");
    }

    // 发布分类列表
    /** Every demand category, with its children (version 2.0 of the list). */
    public void doGetAllDemandCateroty(ZbjRequestEvent e) {
        // The version query is part of the fixed path string, not added from the event.
        doSampleJsonRequest(e, "boss/category/pub?version=2.0");
    }

    public void doGetPubCategory(ZbjRequestEvent e) {
        doSampleJsonRequest(e, "category/categoryPubList");
    }

    // 需求分类
    public void doGetChildrenServerCategory(ZbjRequestEvent e) {
        doSampleJsonRequest(e, "category/guideMore");
    }

    public void doGetClassificationList(ZbjRequestEvent e) {
        doSampleJsonRequest(e, "classification/list");
    }

    public void doGetExtAttrList(ZbjRequestEvent e){
        doSampleJsonRequest(e,"category/guidCategoryExt");
    }
}
