/*
 * Hands each home-screen request to the inherited doSampleJsonRequest together with a fixed
 * endpoint string, one string per method. The ZbjRequestEvent argument is built by the caller; in
 * IndexLogic it bundles the request object, the data callback and a cache flag. All callers share
 * one instance reached through getInstance.
 */
package com.alvatia.bundle_basic.home.fragment.controller;

import com.alvatia.base.BaseController;
import com.alvatia.net.ZbjRequestEvent;

/**
 * 首页Controller
 *
 */
public class IndexController extends BaseController {

    private static IndexController controller;

    /**
     * Creates the instance on the first call and returns that same object on every later call. The
     * private constructor stops other code from making more.
     */
    public static IndexController getInstance() {
        if (controller == null) {
            controller = new IndexController();
        }
        return controller;
    }

    private IndexController() {
    }

    public void doGetUserIsCitySite(ZbjRequestEvent zbjRequestEvent) {
        this.doSampleJsonRequest(zbjRequestEvent, "city/isQuerCityStation");
    }

    public void doGetUserCitySite(ZbjRequestEvent zbjRequestEvent) {
        this.doSampleJsonRequest(zbjRequestEvent, "city/cityStation");
    }

    /** 推荐应用列表 */
    public void doAppGet(ZbjRequestEvent zbjRequestEvent) {
        this.doSampleJsonRequest(zbjRequestEvent, "app/get");
    }

    /** 订单猜你喜欢 */
    public void doGetGuessUserLikeTask(ZbjRequestEvent zbjRequestEvent) {
        this.doSampleJsonRequest(zbjRequestEvent, "task/guessUserLike");
    }

    /** 猜你喜欢 */
    public void doGetGuessUserLike(ZbjRequestEvent zbjRequestEvent) {
        this.doSampleJsonRequest(zbjRequestEvent, "guessUserLike");
    }
}
