/*
 * Lazily created singleton that sends feedback and hot-word requests by passing each event to
 * BaseController.doSampleJsonRequest with a fixed path.
 */
package com.alvatia.bundle_basic.setting.controller;

import com.alvatia.base.BaseController;
import com.alvatia.net.ZbjRequestEvent;

public class NewFeedBackController extends BaseController {

    private static NewFeedBackController controller;

    /**
     * The instance is created on the first call and reused after that.
     */
    public static NewFeedBackController getInstance() {
        if (controller == null) {
            controller = new NewFeedBackController();
        }
        return controller;
    }


    private NewFeedBackController() {
    }

    /**
     * 反馈
     *
     * @param event
     */
    public void doNoEmailFeedBack(ZbjRequestEvent event) {
        // Sends the event to the "user/addFeedBack" path.
        doSampleJsonRequest(event, "user/addFeedBack");
    }

    /**
     * 热门搜索
     *
     * @param event
     */
    public void doHotWord(ZbjRequestEvent event) {
        // Sends the event to the "boss/hotName" path.
        doSampleJsonRequest(event, "boss/hotName");
    }
}
