/*
 * Maps each order action to a relative JSON endpoint path and hands the caller's request event to
 * BaseController.doSampleJsonRequest. Every method is a one-line pass-through, so the event built
 * by the caller carries the payload and callbacks, and this class adds only the path. Callers
 * share one instance through getInstance.
 */
package com.alvatia.bundle_personal.order.control;

import com.alvatia.base.BaseController;
import com.alvatia.net.ZbjRequestEvent;

public class PersonalController extends BaseController {

    /**
     * Set on the first getInstance call and reused afterwards; the null check runs without any
     * locking.
     */
    private static PersonalController controller;

    public static PersonalController getInstance() {
        if (controller == null) {
            controller = new PersonalController();
        }
        return controller;
    }

    /**
     * Private, so getInstance is the only way to get an instance from outside.
     */
    private PersonalController() {
        super();
    }


    /**
     * 获取服务区域
     *
     * @param requestEvent
     */
    public void doGetOrderServiceArea( ZbjRequestEvent requestEvent) {
        // PersonalLogic.doGetOrderServiceArea sends a PersonalOrderDetailServiceRequest through
        // this path.
        doSampleJsonRequest(requestEvent, "area/serviceArea");
    }

    /**
     * 获取订单的操作记录列表
     *
     * @param requestEvent
     */
    public void doGetOrderRecordList( ZbjRequestEvent requestEvent) {
        doSampleJsonRequest(requestEvent, "task/getTaskRecord");
    }

    /**
     * 寻求帮助客认接口
     *
     * @param requestEvent
     */
    public void doSeekHelpCustomerService( ZbjRequestEvent requestEvent) {
        doSampleJsonRequest(requestEvent, "help/customerService");
    }

    /**
     * 取消退款按钮
     *
     * @param requestEvent
     */
    public void doCancelRefund( ZbjRequestEvent requestEvent) {
        doSampleJsonRequest(requestEvent, "task/employerRevole");
    }

    /**
     * 申请退款
     *
     * @param requestEvent
     */
    public void doAskForRefund( ZbjRequestEvent requestEvent) {
        doSampleJsonRequest(requestEvent, "task/addRefundApply");
    }

    /**
     * 同意付款
     *
     * @param requestEvent
     */
    public void doAgreePay( ZbjRequestEvent requestEvent) {
        doSampleJsonRequest(requestEvent, "task/buyerAgreePay");
    }

    /**
     * 购买服务
     */
    public void buyService( ZbjRequestEvent requestEvent) {
        doSampleJsonRequest(requestEvent, "order/buyService");
    }

    /**
     * 评价接单方
     *
     * @param requestEvent
     */
    public void doC2CEvaluate( ZbjRequestEvent requestEvent) {
        doSampleJsonRequest(requestEvent, "evaluation/c2cEvaluate");
    }

    /**
     * 雇主获取自己的个人需求的订单列表
     *
     * @param requestEvent
     */
    public void doGetMyPersonalOrderList( ZbjRequestEvent requestEvent) {
        doSampleJsonRequest(requestEvent, "order/getMyOrderList");
    }

    /**
     * 成交需求基本信息接口
     *
     * @param requestEvent
     */
    public void doTaskInfo( ZbjRequestEvent requestEvent) {
        doSampleJsonRequest(requestEvent, "task/getTaskInfo");
    }

    /**
     * Sends a refusal to pay to "task/buyerRefusePay"; PersonalLogic fills the request with the
     * task id, work id and reason.
     */
    public void doWorkRejectPlay( ZbjRequestEvent requestEvent) {
        doSampleJsonRequest(requestEvent, "task/buyerRefusePay");
    }

    /**
     * Sends a trade refusal to "order/refuseTrade"; PersonalLogic fills the request with the task
     * id and reason.
     */
    public void doRefuseTrade( ZbjRequestEvent requestEvent) {
        doSampleJsonRequest(requestEvent, "order/refuseTrade");
    }
}
