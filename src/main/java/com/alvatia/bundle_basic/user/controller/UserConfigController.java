/*
 * Sends the middle-button configuration request to the same path as
 * UserCenterMainController.getUserCenterTools, with the callback and loading flag chosen per call.
 * A null request sends nothing and returns false; otherwise the call returns true.
 */
package com.alvatia.bundle_basic.user.controller;

import com.alvatia.base.BaseController;
import com.alvatia.bundle_basic.home.fragment.model.MiddleButtonConfigRequest;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.net.ZbjRequestCallBack;
import com.alvatia.net.ZbjRequestEvent;

public class UserConfigController extends BaseController {

    public boolean getMiddleButtonConfig(ZbjRequestCallBack zbjRequestCallBack, MiddleButtonConfigRequest req, ZbjDataCallBack zbjDataCallBack, boolean isShow) {
        if (req == null) {
            return false;
        }
        ZbjRequestEvent requestEvent = new ZbjRequestEvent(zbjRequestCallBack, req, zbjDataCallBack, isShow);
        doSampleJsonRequest(requestEvent, "user/getQueryButtonV1");
        return true;
    }


}
