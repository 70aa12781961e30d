/*
 * A lazily created singleton. Each method passes the caller's ZbjRequestEvent, such as the ones
 * UserLogic builds, to BaseController's doSampleJsonRequest along with one fixed relative path.
 */
package com.alvatia.bundle_user.controller;

import com.alvatia.base.BaseController;
import com.alvatia.net.ZbjRequestEvent;

/**
 * The user-centre lists that bundle_user's UserLogic adds: followed local shops, favourite
 * services and red envelopes.
 */
public class UserFavoriteController extends BaseController {

    private static UserFavoriteController instance;

    private UserFavoriteController() {
    }

    /**
     * Being synchronized makes the null check and the creation atomic, so concurrent first calls
     * share one instance.
     */
    public static synchronized UserFavoriteController getInstance() {
        if (instance == null) {
            instance = new UserFavoriteController();
        }
        return instance;
    }

    public void doNoticeUpdate(ZbjRequestEvent event) {
        doSampleJsonRequest(event, "notice/noticeupdate");
    }

    public void doGetConcernLifeShopList(ZbjRequestEvent event) {
        doSampleJsonRequest(event, "favorite/getLifeShopFollowList");
    }

    public void doGetFavoriteServiceList(ZbjRequestEvent event) {
        doSampleJsonRequest(event, "favorite/getServiceList");
    }

    public void doGetRedBag(ZbjRequestEvent event) {
        doSampleJsonRequest(event, "coupon/getUserRedBagList");
    }

    public void doGetFaceUrl(ZbjRequestEvent event) {
        doSampleJsonRequest(event, "user/getuserfaceurl");
    }
}
