/*
 * Holds one shared controller that sends category requests through the inherited
 * doSampleJsonRequest, routing the caller's request event to the task category path.
 */
package com.alvatia.bundle_basic.category.controller;

import com.alvatia.base.BaseController;
import com.alvatia.net.ZbjRequestEvent;

public class MainCategoryController extends BaseController {
    private static MainCategoryController controller;

    public static MainCategoryController getInstance() {
        // Created lazily on the first call, and the null check takes no lock.
        if (controller == null) {
            controller = new MainCategoryController();
        }
        return controller;
    }

    private MainCategoryController() {
    }
    /**
     * 获取发布需求、发布投标的一级品类
     */
    public void doGetPubBidDemandIndex(ZbjRequestEvent mainCategoryRequest) {
        doSampleJsonRequest(mainCategoryRequest, "task/getDataPubTaskCategoryNew");
    }


}
