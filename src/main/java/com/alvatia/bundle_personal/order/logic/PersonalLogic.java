/*
 * Builds requests for personal-order screens and sends them through the PersonalController
 * singleton, one method per server action. Each call wraps the request, a typed data callback and
 * the blocking-loader flag in a ZbjRequestEvent, together with the ui callback given to the
 * constructor. Some methods take a ready-made request from the caller. doGetMyPersonalOrderList,
 * doTaskInfo, doWorkRejectPlay and doRefuseTrade build theirs here from plain arguments. Every
 * method returns void, so results reach the caller only through the callbacks.
 */
package com.alvatia.bundle_personal.order.logic;

import com.telnoren.platform.af.JavaBaseResponse;
import com.alvatia.bundle_order.model.response.BaseTaskInfoResponse;
import com.alvatia.bundle_personal.model.BuyServiceRequest;
import com.alvatia.bundle_server.buy_service.model.BuyServiceResponse;
import com.alvatia.bundle_order.model.request.RefuseTradeRequest;
import com.alvatia.bundle_personal.order.control.PersonalController;
import com.alvatia.bundle_personal.order.model.PersonalAgreePayRequest;
import com.alvatia.bundle_personal.order.model.PersonalAskForRefundRequest;
import com.alvatia.bundle_personal.order.model.PersonalCancleRefundPayRequest;
import com.alvatia.bundle_personal.order.model.PersonalOrderDetailRecordRequest;
import com.alvatia.bundle_personal.order.model.PersonalOrderDetailRecordResponse;
import com.alvatia.bundle_personal.order.model.PersonalOrderDetailServiceRequest;
import com.alvatia.bundle_personal.order.model.PersonalOrderDetailServiceResponse;
import com.alvatia.bundle_personal.order.model.PersonalOrderEvaluateRequest;
import com.alvatia.bundle_personal.order.model.PersonalOrderEvaluateResponse;
import com.alvatia.bundle_personal.order.model.PersonalOrderListRequest;
import com.alvatia.bundle_personal.order.model.PersonalOrderListResponse;
import com.alvatia.bundle_personal.order.model.PersonalSeekHelpCustomerRequest;
import com.alvatia.client.net.work.RejectPlayRequest;
import com.alvatia.bundle_personal.order.model.TaskInfoRequest;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.net.ZbjRequestCallBack;
import com.alvatia.net.ZbjRequestEvent;

public class PersonalLogic {
    /**
     * Shared by every request this instance sends; set once in the constructor and never replaced.
     */
    private ZbjRequestCallBack ui;

    public PersonalLogic(ZbjRequestCallBack ui) {
        // A null ui is stored as given, and every later request event receives it.
        this.ui = ui;
    }

    /**
     * 获取订单操作流程
     *
     * @param request
     */
    public void doGetOrderRecordList(PersonalOrderDetailRecordRequest request, ZbjDataCallBack<PersonalOrderDetailRecordResponse> dataCallBack, boolean isShowBlock) {
        // dataCallBack is typed with PersonalOrderDetailRecordResponse, the response class paired
        // with the "task/getTaskRecord" path.
        PersonalController.getInstance().doGetOrderRecordList( new ZbjRequestEvent(ui, request, dataCallBack, isShowBlock));
    }

    /**
     * 获取托管流程
     *
     * @param request
     */
    public void doGetOrderServiceArea(PersonalOrderDetailServiceRequest request, ZbjDataCallBack<PersonalOrderDetailServiceResponse> dataCallBack, boolean isShowBlock) {
        // Uses the "area/serviceArea" path with a PersonalOrderDetailServiceResponse callback.
        PersonalController.getInstance().doGetOrderServiceArea( new ZbjRequestEvent(ui, request, dataCallBack, isShowBlock));
    }

    /**
     * 寻求帮助客认接口
     *
     * @param request
     */
    public void doSeekHelpCustomerService(PersonalSeekHelpCustomerRequest request, ZbjDataCallBack<JavaBaseResponse> dataCallBack, boolean isShowBlock) {
        // Posts to "help/customerService" with a plain JavaBaseResponse callback.
        PersonalController.getInstance().doSeekHelpCustomerService( new ZbjRequestEvent(ui, request, dataCallBack, isShowBlock));
    }

    /**
     * 取消退款按钮
     *
     * @param request
     */
    public void doCancelRefund(PersonalCancleRefundPayRequest request, ZbjDataCallBack<JavaBaseResponse> dataCallBack, boolean isShowBlock) {
        // Maps to the controller's doCancelRefund path, "task/employerRevole".
        PersonalController.getInstance().doCancelRefund( new ZbjRequestEvent(ui, request, dataCallBack, isShowBlock));
    }

    /**
     * 申请退款
     *
     * @param request
     */
    public void doAskForRefund(PersonalAskForRefundRequest request, ZbjDataCallBack<JavaBaseResponse> dataCallBack, boolean isShowBlock) {
        PersonalController.getInstance().doAskForRefund( new ZbjRequestEvent(ui, request, dataCallBack, isShowBlock));
    }

    /**
     * 同意付款
     *
     * @param request
     */
    public void doAgreePay(PersonalAgreePayRequest request, ZbjDataCallBack<JavaBaseResponse> dataCallBack, boolean isShowBlock) {
        // Posts to "task/buyerAgreePay"; the request is passed through unchanged.
        PersonalController.getInstance().doAgreePay( new ZbjRequestEvent(ui, request, dataCallBack, isShowBlock));
    }

    /**
     * 购买
     *
     * @param request
     */
    public void buyService(BuyServiceRequest request, ZbjDataCallBack<BuyServiceResponse> dataCallBack, boolean isShowBlock) {
        // Posts to "order/buyService"; the request is passed through unchanged.
        PersonalController.getInstance().buyService( new ZbjRequestEvent(ui, request, dataCallBack, isShowBlock));
    }

    /**
     * 我的个人需求的评价接单方
     *
     * @param request
     * @param dataCallBack
     */
    public void doWorkPersonalOrderEvaluate(PersonalOrderEvaluateRequest request, ZbjDataCallBack<PersonalOrderEvaluateResponse> dataCallBack, boolean isShowBlock) {
        // Routed to the controller's doC2CEvaluate, which uses the "evaluation/c2cEvaluate" path.
        PersonalController.getInstance().doC2CEvaluate( new ZbjRequestEvent(ui, request, dataCallBack));
    }

    /**
     * 获取普通需求中心订单
     */
    public void doGetMyPersonalOrderList(int pageNo, ZbjDataCallBack<PersonalOrderListResponse> dataCallBack, boolean isShowBlock) {
        // A fresh request is built on each call, so nothing carries over between pages; pageNo is
        // used as given, with no range check.
        PersonalOrderListRequest request = new PersonalOrderListRequest();
        request.setPage(pageNo);
        // A fixed product value; callers cannot change it through this method.
        request.setProduct(2);

        // 待付款   待服务  已评价  已完成  已退款  已结束
        request.setMode("1|2|6|7|8|9");
        PersonalController.getInstance().doGetMyPersonalOrderList( new ZbjRequestEvent(ui,
                request, dataCallBack, isShowBlock));
    }

    /**
     * 获取创作任务的基本信息
     *
     * @param taskId
     */
    public void doTaskInfo(String taskId, ZbjDataCallBack<BaseTaskInfoResponse> dataCallBack, boolean isShowBlock) {
        TaskInfoRequest request = new TaskInfoRequest();
        request.setTaskId(taskId);
        // Only the task id is set, and a null taskId is passed through as is.
        PersonalController.getInstance().doTaskInfo( new ZbjRequestEvent(ui, request, dataCallBack, isShowBlock));
    }

    /**
     * 拒绝付款
     *
     * @param taskId
     * @param workId
     * @param reason
     * @param dataCallBack
     * @param isShowBlock
     */
    public void doWorkRejectPlay(String taskId, String workId, String reason, ZbjDataCallBack<JavaBaseResponse> dataCallBack, boolean isShowBlock) {
        // Built here so callers need pass only the ids and the reason text; the request goes to
        // "task/buyerRefusePay".
        RejectPlayRequest request = new RejectPlayRequest();
        request.setTaskId(taskId);
        request.setWorkId(workId);
        request.setReason(reason);
        PersonalController.getInstance().doWorkRejectPlay( new ZbjRequestEvent(ui, request, dataCallBack));
    }

    /**
     * 拒绝交易
     *
     * @param taskId
     * @param reason
     * @param dataCallBack
     * @param isShowBlock
     */
    public void doRefuseTrade(String taskId, String reason, ZbjDataCallBack<JavaBaseResponse> dataCallBack, boolean isShowBlock) {
        // Follows the same pattern as doWorkRejectPlay but has no work id, and goes to
        // "order/refuseTrade".
        RefuseTradeRequest request = new RefuseTradeRequest();
        request.setTaskId(taskId);
        request.setReason(reason);
        PersonalController.getInstance().doRefuseTrade( new ZbjRequestEvent(ui, request, dataCallBack, isShowBlock));
    }
}
