/*
 * Lazily created singleton with one call, which passes the caller's request event to the inherited
 * doSampleJsonRequest with the path goods/getGoodsByPubId; the event must already carry any
 * parameters.
 */
package com.alvatia.bundle_basic.order.controller;

import com.alvatia.base.BaseController;
import com.alvatia.net.ZbjRequestEvent;

/***
 * 创意模块Controller
 */
public class NewCreativeController extends BaseController {

    private static NewCreativeController controller;

    private NewCreativeController() { }

    public static NewCreativeController getInstance() {
        if (controller == null) {
            controller = new NewCreativeController();
        }
        return controller;
    }

    public void getCreativeTypeList(ZbjRequestEvent e) {
        doSampleJsonRequest(e, "goods/getGoodsByPubId");
    }

}
