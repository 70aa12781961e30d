/*
 * Sends IM-related JSON requests through one shared controller instance. Each do method hands the
 * caller's request event to the inherited doSampleJsonRequest together with one fixed service
 * path, most of them from ImServiceConstants. The controller keeps no state of its own beyond the
 * instance.
 */
package com.alvatia.bundle_im.controller;

import com.alvatia.base.BaseController;
import com.alvatia.bundle_im.config.ImServiceConstants;
import com.alvatia.net.ZbjRequestEvent;

public class NewImController extends BaseController {

    private static NewImController controller;

    public static NewImController getInstance() {
        if (controller == null) {
            controller = new NewImController();
        }
        return controller;
    }

    /**
     * Because the constructor is private, getInstance is the only way to get a controller.
     */
    private NewImController() {
    }
    /**
     * 历史消息记录接口
     */
    public void doHistory(ZbjRequestEvent requestEvent) {
        doSampleJsonRequest(requestEvent, ImServiceConstants.SERVICE_GET_IM_HISTORY);
    }

    /**
     * 登陆融云的token
     */
    public void doIMToken(ZbjRequestEvent requestEvent) {
        doSampleJsonRequest(requestEvent, ImServiceConstants.SERVICE_GET_IM_TOEKN);
    }

    /**
     * 获取融云的id
     */
    public void doGetRongImId(ZbjRequestEvent requestEvent) {
        doSampleJsonRequest(requestEvent, ImServiceConstants.SERVICE_GET_IM_ID);
    }

    /**
     * 获取用户足迹
     */
    public void doGetUserFootPrint(ZbjRequestEvent requestEvent) {
        // This path is written inline instead of being taken from ImServiceConstants.
        doSampleJsonRequest(requestEvent, "user/getFootprintV1");
    }

    /**
     * 提交客服满意度调查
     */
    public void doUpdateEvaluationInfo(ZbjRequestEvent requestEvent) {
        doSampleJsonRequest(requestEvent, ImServiceConstants.ADD_EVALUATION);
    }

    /**
     * 判断该用户是否是这个店铺的客服
     */
    public void doGetSeatInfo(ZbjRequestEvent requestEvent) {
        doSampleJsonRequest(requestEvent, ImServiceConstants.CHECK_IS_CONSULTANT);
    }
}
