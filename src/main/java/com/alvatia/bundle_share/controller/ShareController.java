/*
 * Lazily created singleton that sends share requests; each method hands the caller's event to the
 * inherited doSampleJsonRequest along with one of the two service paths from
 * ShareServiceConstants.
 */
package com.alvatia.bundle_share.controller;

import com.alvatia.base.BaseController;
import com.alvatia.bundle_share.config.ShareServiceConstants;
import com.alvatia.net.ZbjRequestEvent;

public class ShareController extends BaseController {

    private static ShareController controller;

    public static ShareController getInstance() {
        if(controller == null) {
            controller = new ShareController();
        }
        return controller;
    }

    private ShareController() {

    }

    /**
     * 用户点击分享
     * */

    public void doShare(ZbjRequestEvent requestEvent) {
        // The event already carries the request, callback and progress flag built by the caller.
        doSampleJsonRequest(requestEvent, ShareServiceConstants.SERVICE_SHARE);

    }

    public void doShareContent(ZbjRequestEvent requestEvent) {
        doSampleJsonRequest(requestEvent, ShareServiceConstants.SERVICE_SHARE_CONTENT);
    }
}
