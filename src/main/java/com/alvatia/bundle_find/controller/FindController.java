/*
 * Sends find-page requests to their server paths. Each public method passes the caller's request
 * event, together with one path from FindServiceConstants, to the inherited doSampleJsonRequest.
 * The class keeps no per-request state, so one shared instance serves every caller.
 */
package com.alvatia.bundle_find.controller;

import com.alvatia.base.BaseController;
import com.alvatia.bundle_find.config.FindServiceConstants;
import com.alvatia.net.ZbjRequestEvent;

public class FindController extends BaseController {
    private static FindController controller;

    /**
     * Creates the instance on the first call and returns that same object afterwards; the private
     * constructor stops other classes from making more.
     */
    public static FindController getInstance() {
        if (controller == null) {
            controller = new FindController();
        }
        return controller;
    }

    private FindController() {
    }

    public void doAllBuyTaskService(ZbjRequestEvent req) {
        doSampleJsonRequest(req, FindServiceConstants.FIND_ALL_BUY);
    }

    // 新搜索分类详情
    public void doFindChildAd(ZbjRequestEvent req) {
        doSampleJsonRequest(req, FindServiceConstants.FINDCHILDAD);
    }

    // 案例详情
    public void doExampleChildAd(ZbjRequestEvent req) {
        doSampleJsonRequest(req, FindServiceConstants.EXAMPLECHILDAD);
    }

    // 翻牌详情
    public void doServiceRankChildAd(ZbjRequestEvent req) {
        doSampleJsonRequest(req, FindServiceConstants.RANKCHILDAD);
    }
}
