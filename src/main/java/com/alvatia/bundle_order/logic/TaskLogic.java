/*
 * Turns task and order operations into network requests. Each public method builds a request
 * object from its arguments, or takes one ready-made, and wraps it in a ZbjRequestEvent together
 * with the shared ui callback, the caller's data callback and a loading flag. It then passes that
 * event to the matching NewTaskController singleton method. doTaskInfo is the only method that
 * steps into the response path: it stores the task data in TaskCache before the caller is
 * notified. Apart from ui, the class keeps state in two request fields that are created on first
 * use and reused on later calls.
 */
package com.alvatia.bundle_order.logic;

import com.telnoren.platform.af.JavaBaseResponse;
import com.alvatia.bundle_order.cache.TaskCache;
import com.alvatia.bundle_order.controller.NewTaskController;
import com.alvatia.bundle_order.model.bean.TaskInfoMode;
import com.alvatia.bundle_order.model.request.AddRequirementRequest;
import com.alvatia.bundle_order.model.request.AdditionalAmountRequest;
import com.alvatia.bundle_order.model.request.AgreementRequest;
import com.alvatia.bundle_order.model.request.CancelOrderRequest;
import com.alvatia.bundle_order.model.request.CloseCauseRequest;
import com.alvatia.bundle_order.model.request.CloseOrderRequest;
import com.alvatia.bundle_order.model.request.ConsultantInfoGetScoreRequest;
import com.alvatia.bundle_order.model.request.ConsultantInfoGoScoreRequest;
import com.alvatia.bundle_order.model.request.ConsultantInfoRequest;
import com.alvatia.bundle_order.model.request.ConsultantQuestionAnswerRequest;
import com.alvatia.bundle_order.model.request.ConsultantQuestionRequest;
import com.alvatia.bundle_order.model.request.EditPackageAddNumRequest;
import com.alvatia.bundle_order.model.request.EditPackageTaskRequest;
import com.alvatia.bundle_order.model.request.EditTaskRequest;
import com.alvatia.bundle_order.model.request.ExtendSelectOrderRequest;
import com.alvatia.bundle_order.model.request.GetEvaluteRequest;
import com.alvatia.bundle_order.model.request.MyOrderCountRequest;
import com.alvatia.bundle_order.model.request.OrderProcessRequest;
import com.alvatia.bundle_order.model.request.OrderServiceHireWorkbenchRequest;
import com.alvatia.bundle_order.model.request.OrderServiceInfoRequest;
import com.alvatia.bundle_order.model.request.OrderShopInfoRequest;
import com.alvatia.bundle_order.model.request.OutBidRequest;
import com.alvatia.bundle_order.model.request.PlayRequest;
import com.alvatia.bundle_order.model.request.PubBidDemandSuccessRequest;
import com.alvatia.bundle_order.model.request.QueryStageRequest;
import com.alvatia.bundle_order.model.request.RefuseTradeRequest;
import com.alvatia.bundle_order.model.request.SelectBidRequest;
import com.alvatia.bundle_order.model.request.ServerFeedbackRequest;
import com.alvatia.bundle_order.model.request.ServiceHireNotifyAgreementRequest;
import com.alvatia.bundle_order.model.request.ServiceHireOpenOrCloseAgreementRequest;
import com.alvatia.bundle_order.model.request.ServicePlayRequest;
import com.alvatia.bundle_order.model.request.ServiceProviderInfosRequest;
import com.alvatia.bundle_order.model.request.ServiceProvidersRequest;
import com.alvatia.bundle_order.model.request.TaskInfoModeRequest;
import com.alvatia.bundle_order.model.request.TaskInfoRequest;
import com.alvatia.bundle_order.model.request.TaskServcieShopInfoRequest;
import com.alvatia.bundle_order.model.request.UploadContractRequest;
import com.alvatia.bundle_order.model.response.BaseTaskInfoResponse;
import com.alvatia.bundle_order.model.response.CloseCauseResponse;
import com.alvatia.bundle_order.model.response.CloseOrderResponse;
import com.alvatia.bundle_order.model.response.ConsultantInfoGetScoreResponse;
import com.alvatia.bundle_order.model.response.ConsultantInfoResponse;
import com.alvatia.bundle_order.model.response.ConsultantQuestionAnswerResponse;
import com.alvatia.bundle_order.model.response.EditPackageTaskResponse;
import com.alvatia.bundle_order.model.response.EditTaskResponse;
import com.alvatia.bundle_order.model.response.ExtendSelectOrderResponse;
import com.alvatia.bundle_order.model.response.GetEvaluteResponse;
import com.alvatia.bundle_order.model.response.MyOrderCountResponse;
import com.alvatia.bundle_order.model.response.OrderDetailMarketResponse;
import com.alvatia.bundle_order.model.response.OrderPackageProcessResponse;
import com.alvatia.bundle_order.model.response.OrderProcessResponse;
import com.alvatia.bundle_order.model.response.OrderServiceHireWorkbenchResponse;
import com.alvatia.bundle_order.model.response.OrderServiceInfoResponse;
import com.alvatia.bundle_order.model.response.OrderShopInfoResponse;
import com.alvatia.bundle_order.model.response.PlayInfoRespone;
import com.alvatia.bundle_order.model.response.PubBidDemandSuccessResponse;
import com.alvatia.bundle_order.model.response.QueryStageResponse;
import com.alvatia.bundle_order.model.response.SelectBidResponse;
import com.alvatia.bundle_order.model.response.ServerFeedbackResponse;
import com.alvatia.bundle_order.model.response.ServiceProviderInfosResponse;
import com.alvatia.bundle_order.model.response.ServiceProvidersResponse;
import com.alvatia.bundle_order.model.response.TaskServiceShopInfoResponse;
import com.alvatia.bundle_order.model.response.UploadContractResponse;
import com.alvatia.bundle_pay.model.RecommendCouponListRequest;
import com.alvatia.bundle_pay.model.RecommendCouponListResponse;
import com.alvatia.bundle_pay.model.TaskCouponResponse;
import com.alvatia.bundle_server_new.model.IsFavoriteResponse;
import com.alvatia.bundle_user.modle.FavoriteRequest;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.net.ZbjRequestCallBack;
import com.alvatia.net.ZbjRequestEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no per-call state except the two lazily created request fields, so one instance can serve
 * many calls. Each call returns as soon as the event is handed to the controller, and results
 * arrive later through the given callback.
 */
public class TaskLogic {

    /**
     * Set once in the constructor and placed into every ZbjRequestEvent this class builds, so all
     * requests from one instance report to the same request callback.
     */
    private ZbjRequestCallBack ui;

    /**
     * The ui given here is reused for every later request. Passing null means every event is built
     * with a null ui.
     */
    public TaskLogic(ZbjRequestCallBack ui) {
        this.ui = ui;
    }

    /**
     * Fetches full task details and also refreshes the shared TaskCache, so screens that read the
     * cache see the new task data once this call succeeds.
     */
    public void doTaskInfo(String taskId, final ZbjDataCallBack<BaseTaskInfoResponse> uiCallBack, boolean isShowLoading) {
        TaskInfoRequest taskInfoRequest = new TaskInfoRequest();
        taskInfoRequest.setTaskId(taskId);
        // The caller's callback is wrapped instead of passed straight through, so the cache update
        // happens inside the response path before the caller hears about the result.
        ZbjDataCallBack<BaseTaskInfoResponse> iCallBack = new ZbjDataCallBack<BaseTaskInfoResponse>() {
            @Override
            public void onComplete(int resultType, BaseTaskInfoResponse data, String message) {
                // Only a result type of 0 writes to the cache. Any other result type leaves the
                // cached task info as it was and goes straight on to the caller with the same
                // arguments.
                if (resultType == 0) {
                    TaskCache.getInstance().setTaskInfo(data.getData());
                }
                // The cache update runs even when the caller passes no callback. This lets
                // doTaskInfo(taskId, null, false) serve as a cache refresh with no UI callback.
                if (uiCallBack!=null){
                    uiCallBack.onComplete(resultType,data,message);
                }
            }
        };
        // The wrapper iCallBack is what goes into the event, not uiCallBack. Passing uiCallBack
        // here would skip the TaskCache update.
        NewTaskController.getInstance().doTaskInfo(new ZbjRequestEvent(ui, taskInfoRequest, iCallBack, isShowLoading));
    }

    /**
     * Unlike doTaskInfo, the callback goes to the controller unwrapped, so this result is never
     * written to TaskCache.
     */
    public void doTaskInfoMode(String taskId, ZbjDataCallBack<TaskInfoMode> iCallBack, boolean isShowLoading) {
        TaskInfoModeRequest taskInfoModeRequest = new TaskInfoModeRequest();
        taskInfoModeRequest.setTaskId(taskId);
        NewTaskController.getInstance().doTaskInfoMode(new ZbjRequestEvent(ui, taskInfoModeRequest, iCallBack, isShowLoading));
    }

    /**
     * Takes an already filled request and forwards it unchanged. The caller is responsible for
     * setting every field.
     */
    public void doPlayInfo(PlayRequest playRequest, ZbjDataCallBack<PlayInfoRespone> iCallBack, boolean isShowLoading) {
        NewTaskController.getInstance().doPlayInfo(new ZbjRequestEvent(ui, playRequest, iCallBack, isShowLoading));
    }

    /**
     * Uses the same PlayInfoRespone result type as doPlayInfo but goes through the controller's
     * doPlayServiceInfo path with a ServicePlayRequest.
     */
    public void doServicePlayInfo(ServicePlayRequest servicePlayRequest, ZbjDataCallBack<PlayInfoRespone> iCallBack, boolean isShowLoading) {
        NewTaskController.getInstance().doPlayServiceInfo(new ZbjRequestEvent(ui, servicePlayRequest, iCallBack, isShowLoading));
    }

    public void doAddRequirement(AddRequirementRequest addRequirementRequest, ZbjDataCallBack<JavaBaseResponse> iCallBack, boolean isShowLoading) {
        NewTaskController.getInstance().doAddRequirement(new ZbjRequestEvent(ui, addRequirementRequest, iCallBack, isShowLoading));
    }

    public void doEditTask(EditTaskRequest editTaskRequest, ZbjDataCallBack<EditTaskResponse> iCallBack, boolean isShowLoading) {
        NewTaskController.getInstance().doEditTask(new ZbjRequestEvent(ui, editTaskRequest, iCallBack, isShowLoading));
    }

    public void doQueryStage(QueryStageRequest queryStageRequest, ZbjDataCallBack<QueryStageResponse> iCallBack, boolean isShowLoading) {
        NewTaskController.getInstance().doQueryStage(new ZbjRequestEvent(ui, queryStageRequest, iCallBack, isShowLoading));
    }

    /**
     * Sends an EditPackageAddNumRequest through its own controller path, yet reports through the
     * EditPackageTaskResponse callback type.
     */
    public void doEditPgAddNum(EditPackageAddNumRequest editPackageTaskRequest, ZbjDataCallBack<EditPackageTaskResponse> iCallBack, boolean isShowLoading) {
        NewTaskController.getInstance().doEditPgAddNum(new ZbjRequestEvent(ui, editPackageTaskRequest, iCallBack, isShowLoading));
    }

    /**
     * Package edits go through the same controller doEditTask entry point as doEditTask, differing
     * only in the request type placed in the event.
     */
    public void doPackageEditTask(EditPackageTaskRequest editPackageTaskRequest, ZbjDataCallBack<EditTaskResponse> iCallBack, boolean isShowLoading) {
        NewTaskController.getInstance().doEditTask(new ZbjRequestEvent(ui, editPackageTaskRequest, iCallBack, isShowLoading));
    }

    public void doAdditionalAmount(AdditionalAmountRequest additionalAmountRequest, ZbjDataCallBack<JavaBaseResponse> iCallBack, boolean isShowLoading) {
        NewTaskController.getInstance().doAdditionalAmount(new ZbjRequestEvent(ui, additionalAmountRequest, iCallBack, isShowLoading));
    }

    /**
     * Created on the first doServiceProviders call and then kept for the life of this TaskLogic,
     * so paging calls update one shared request object.
     */
    private ServiceProvidersRequest serviceProvidersRequest = null;

    /**
     * Loads one page of service providers for a task. Paging state lives in
     * serviceProvidersRequest, not in the caller.
     */
    public void doServiceProviders(String taskId, int page, ZbjDataCallBack<ServiceProvidersResponse> iCallBack, boolean isShowLoading) {
        // The task id and the page size of 10 are applied only when the request is first built.
        // Later calls on the same instance change just the page, so the taskId argument from the
        // first call stays on the request.
        if (serviceProvidersRequest == null) {
            serviceProvidersRequest = new ServiceProvidersRequest();
            serviceProvidersRequest.setTaskId(taskId);
            serviceProvidersRequest.setPageSize(10);
        }
        // A page of 0 is mapped to the first page. For example page 0 sends page 1, page 1 sends 1
        // and page 4 sends 4. Any other value, including a negative one, is sent as given.
        if (page == 0) {
            serviceProvidersRequest.setPage(1);
        } else {
            serviceProvidersRequest.setPage(page);
        }
        // The same request instance is placed into every event this method creates.
        NewTaskController.getInstance().doOrderServiceProviders(new ZbjRequestEvent(ui, serviceProvidersRequest, iCallBack, isShowLoading));
    }

    private ServiceProviderInfosRequest serviceProviderInfosRequest = null;

    public void doServiceProviderInfos(List<String> shopUserId, ZbjDataCallBack<ServiceProviderInfosResponse> iCallBack, boolean isShowLoading) {
        // As with the provider list, this request is created once and then reused; each call sets
        // the shopUserId list it is given.
        if (serviceProviderInfosRequest == null) {
            serviceProviderInfosRequest = new ServiceProviderInfosRequest();
        }
        // Whatever list the caller passes is set on the request, including null or an empty list.
        // No copy is made here.
        serviceProviderInfosRequest.setShopUserId(shopUserId);
        NewTaskController.getInstance().doOrderServiceProviderInfos(new ZbjRequestEvent(ui, serviceProviderInfosRequest, iCallBack, isShowLoading));
    }

    /**
     * Builds a fresh request on every call.
     */
    public void doOutBid(String taskId, String workId, ZbjDataCallBack<JavaBaseResponse> iCallBack, boolean isShowLoading) {
        OutBidRequest outBidRequest = new OutBidRequest();
        outBidRequest.setTaskId(taskId);
        outBidRequest.setWorkId(workId);
        // Always sends the isCancel field as the string "1". Callers have no argument to change
        // it.
        outBidRequest.setIsCancel("1");
        NewTaskController.getInstance().doOutBid(new ZbjRequestEvent(ui, outBidRequest, iCallBack, isShowLoading));
    }

    /**
     * The mode string is forwarded unchecked, and the response carries the close reasons returned
     * for that mode.
     */
    public void doCloseCause(String mode, ZbjDataCallBack<CloseCauseResponse> iCallBack, boolean isShowLoading) {
        CloseCauseRequest closeCauseRequest = new CloseCauseRequest();
        closeCauseRequest.setMode(mode);
        NewTaskController.getInstance().doCloseCause(new ZbjRequestEvent(ui, closeCauseRequest, iCallBack, isShowLoading));
    }


    /**
     * Sends only the task id. doOrderPackageProcess, doGetBidMarketDatas and
     * doGetBuyServiceMarketDatas build the same OrderProcessRequest shape and differ only in the
     * controller method and response type.
     */
    public void doOrderProcess(String taskId, ZbjDataCallBack<OrderProcessResponse> iCallBack, boolean isShowLoading) {
        OrderProcessRequest orderProcessRequest = new OrderProcessRequest();
        orderProcessRequest.setTaskId(taskId);
        NewTaskController.getInstance().doOrderProcess(new ZbjRequestEvent(ui, orderProcessRequest, iCallBack, isShowLoading));
    }


    /**
     * Identical request to doOrderProcess, but routed to the package variant, which delivers an
     * OrderPackageProcessResponse.
     */
    public void doOrderPackageProcess(String taskId, ZbjDataCallBack<OrderPackageProcessResponse> iCallBack, boolean isShowLoading) {

        OrderProcessRequest orderProcessRequest = new OrderProcessRequest();
        orderProcessRequest.setTaskId(taskId);
        NewTaskController.getInstance().doOrderPackageProcess(new ZbjRequestEvent(ui, orderProcessRequest, iCallBack, isShowLoading));
    }

    /**
     * Reuses OrderProcessRequest with just the task id. The controller path decides that the
     * result is an OrderDetailMarketResponse.
     */
    public void doGetBidMarketDatas(String taskId, ZbjDataCallBack<OrderDetailMarketResponse> iCallBack, boolean isShowLoading) {
        OrderProcessRequest orderProcessRequest = new OrderProcessRequest();
        orderProcessRequest.setTaskId(taskId);
        NewTaskController.getInstance().doGetBidMarketDatas(new ZbjRequestEvent(ui, orderProcessRequest, iCallBack, isShowLoading));
    }

    /**
     * Same request as doGetBidMarketDatas, sent to the buy-service market path instead.
     */
    public void doGetBuyServiceMarketDatas(String taskId, ZbjDataCallBack<OrderDetailMarketResponse> iCallBack, boolean isShowLoading) {
        OrderProcessRequest orderProcessRequest = new OrderProcessRequest();
        orderProcessRequest.setTaskId(taskId);
        NewTaskController.getInstance().doGetBuyServiceMarketDatas(new ZbjRequestEvent(ui, orderProcessRequest, iCallBack, isShowLoading));
    }


    /**
     * The status string is passed through as given. No values are checked or mapped here.
     */
    public void doOpenOrCloseAgreement(String taskId, String status, ZbjDataCallBack<JavaBaseResponse> iCallBack, boolean isShowLoading) {
        ServiceHireOpenOrCloseAgreementRequest serviceHireOpenOrCloseAgreementRequest = new ServiceHireOpenOrCloseAgreementRequest();
        serviceHireOpenOrCloseAgreementRequest.setTaskId(taskId);
        serviceHireOpenOrCloseAgreementRequest.setStatus(status);
        NewTaskController.getInstance().doOpenOrCloseAgreement(new ZbjRequestEvent(ui, serviceHireOpenOrCloseAgreementRequest, iCallBack, isShowLoading));
    }

    /**
     * Sends both the reason id and the free-text reason, so the two can be set independently.
     */
    public void doRefuseTrade(final String taskId, final String reasonId, final String reason, ZbjDataCallBack<JavaBaseResponse> iCallBack, boolean isShowLoading) {
        RefuseTradeRequest refuseTradeRequest = new RefuseTradeRequest();
        refuseTradeRequest.setTaskId(taskId);
        refuseTradeRequest.setReason(reason);
        refuseTradeRequest.setReasonId(reasonId);
        NewTaskController.getInstance().doRefuseTrade(new ZbjRequestEvent(ui, refuseTradeRequest, iCallBack, isShowLoading));
    }

    public void doCancelOrder(String taskId, ZbjDataCallBack<JavaBaseResponse> iCallBack, boolean isShowLoading) {
        CancelOrderRequest cancelOrderRequest = new CancelOrderRequest();
        cancelOrderRequest.setTaskId(taskId);
        NewTaskController.getInstance().doCancelOrder(new ZbjRequestEvent(ui, cancelOrderRequest, iCallBack, isShowLoading));
    }

    public void doNotifyAgreement(String taskId, ZbjDataCallBack<JavaBaseResponse> iCallBack, boolean isShowLoading) {
        ServiceHireNotifyAgreementRequest serviceHireNotifyAgreementRequest = new ServiceHireNotifyAgreementRequest();
        serviceHireNotifyAgreementRequest.setTaskId(taskId);
        NewTaskController.getInstance().doNotifyAgreement(new ZbjRequestEvent(ui, serviceHireNotifyAgreementRequest, iCallBack, isShowLoading));
    }

    /**
     * Both ids are sent as strings with no check that they are present.
     */
    public void doGetEvaluteList(String taskId, String worksId, ZbjDataCallBack<GetEvaluteResponse> iCallBack, boolean isShowLoading) {
        GetEvaluteRequest getEvaluteRequestpParameter = new GetEvaluteRequest();
        getEvaluteRequestpParameter.setTaskId(taskId);
        getEvaluteRequestpParameter.setWorksId(worksId);
        NewTaskController.getInstance().doGetEvaluteList(new ZbjRequestEvent(ui, getEvaluteRequestpParameter, iCallBack, isShowLoading));
    }

    /**
     * The agreement id is set alongside the task id, and a JavaBaseResponse is all the caller
     * receives back.
     */
    public void doAgreeXieyi(String taskId, String agreeid, ZbjDataCallBack<JavaBaseResponse> iCallBack, boolean isShowLoading) {
        AgreementRequest agreementRequest = new AgreementRequest();
        agreementRequest.setTaskId(taskId);
        agreementRequest.setAgreeid(agreeid);
        NewTaskController.getInstance().doAgreeXieyi(new ZbjRequestEvent(ui, agreementRequest, iCallBack, isShowLoading));
    }

    public void doConsultantInfo(String taskId, ZbjDataCallBack<ConsultantInfoResponse> iCallBack, boolean isShowLoading) {
        ConsultantInfoRequest consultantInfoRequest = new ConsultantInfoRequest();
        consultantInfoRequest.setTaskId(taskId);
        NewTaskController.getInstance().doConsultantInfo(new ZbjRequestEvent(ui, consultantInfoRequest, iCallBack, isShowLoading));
    }

    /**
     * Page and size reach the request exactly as given. Unlike doServiceProviders, there is no
     * default page and no remapping of 0.
     */
    public void doConsultantQuestionAnswer(String taskId, int page, int size, ZbjDataCallBack<ConsultantQuestionAnswerResponse> iCallBack, boolean isShowLoading) {
        ConsultantQuestionAnswerRequest consultantQuestionAnswer = new ConsultantQuestionAnswerRequest();
        consultantQuestionAnswer.setPage(page);
        consultantQuestionAnswer.setSize(size);
        // The request's setter is setTaskid, with a lowercase i, not setTaskId as on most other
        // requests here.
        consultantQuestionAnswer.setTaskid(taskId);
        NewTaskController.getInstance().doConsultantQuestionAnswer(new ZbjRequestEvent(ui, consultantQuestionAnswer, iCallBack, isShowLoading));
    }

    /**
     * The answers are sent as one string, in whatever format the caller has already built.
     */
    public void doConsultantQuestion(String taskId, String adviserId, String answers, ZbjDataCallBack<JavaBaseResponse> iCallBack, boolean isShowLoading) {
        ConsultantQuestionRequest consultantQuestionRequest = new ConsultantQuestionRequest();
        consultantQuestionRequest.setTaskId(taskId);
        consultantQuestionRequest.setAdviserId(adviserId);
        consultantQuestionRequest.setAnswers(answers);
        NewTaskController.getInstance().doConsultantQuestion(new ZbjRequestEvent(ui, consultantQuestionRequest, iCallBack, isShowLoading));
    }

    /**
     * The score travels as a String rather than a number, so any formatting is left to the caller.
     */
    public void doGoConsultantScroe(String replyId, String evaluateContent, String evaluateScore, ZbjDataCallBack<JavaBaseResponse> iCallBack, boolean isShowLoading) {
        ConsultantInfoGoScoreRequest consultantInfoGoScoreRequest = new ConsultantInfoGoScoreRequest();
        consultantInfoGoScoreRequest.setReplyId(replyId);
        consultantInfoGoScoreRequest.setEvaluateContent(evaluateContent);
        consultantInfoGoScoreRequest.setEvaluateScore(evaluateScore);
        NewTaskController.getInstance().doGoConsultantScore(new ZbjRequestEvent(ui, consultantInfoGoScoreRequest, iCallBack, isShowLoading));
    }

    /**
     * Reads back the score left for one consultant reply, keyed only by replyId.
     */
    public void doGetConsultantScroe(String replyId, ZbjDataCallBack<ConsultantInfoGetScoreResponse> iCallBack, boolean isShowLoading) {
        ConsultantInfoGetScoreRequest consultantInfoGetScoreRequest = new ConsultantInfoGetScoreRequest();
        consultantInfoGetScoreRequest.setReplyId(replyId);
        NewTaskController.getInstance().doGetConsultantScore(new ZbjRequestEvent(ui, consultantInfoGetScoreRequest, iCallBack, isShowLoading));
    }

    /**
     * Closes an order, with the refuse reason id taken as an int.
     */
    public void doCloseOrder(String taskId, String reason, int refuseId, ZbjDataCallBack<CloseOrderResponse> iCallBack, boolean isShowLoading) {
        CloseOrderRequest closeOrderRequest = new CloseOrderRequest();
        closeOrderRequest.setTaskId(taskId);
        closeOrderRequest.setReason(reason);
        // The int is turned into text by string concatenation. For example refuseId 7 becomes "7",
        // and 0 becomes "0".
        closeOrderRequest.setRefuseId(refuseId + "");
        NewTaskController.getInstance().doCloseOrder(new ZbjRequestEvent(ui, closeOrderRequest, iCallBack, isShowLoading));
    }

    /**
     * The extension length is passed as a string, and the request's setter is setTaskid.
     */
    public void doExtendSelectOrder(String taskId, String day, ZbjDataCallBack<ExtendSelectOrderResponse> iCallBack, boolean isShowLoading) {
        ExtendSelectOrderRequest extendSelectOrderRequest = new ExtendSelectOrderRequest();
        extendSelectOrderRequest.setTaskid(taskId);
        extendSelectOrderRequest.setDay(day);
        NewTaskController.getInstance().doExtendSelectOrder(new ZbjRequestEvent(ui, extendSelectOrderRequest, iCallBack, isShowLoading));
    }

    /**
     * Picks a bid by pairing the task id with the chosen work id in one request.
     */
    public void doSelectBid(String taskId, String workId, ZbjDataCallBack<SelectBidResponse> iCallBack, boolean isShowLoading) {
        SelectBidRequest selectBidRequest = new SelectBidRequest();
        selectBidRequest.setTaskId(taskId);
        selectBidRequest.setWorkId(workId);
        NewTaskController.getInstance().doSelectBid(new ZbjRequestEvent(ui, selectBidRequest, iCallBack, isShowLoading));
    }

    public void doServerFeedback(String taskId, ZbjDataCallBack<ServerFeedbackResponse> iCallBack, boolean isShowLoading) {
        ServerFeedbackRequest serverFeedbackRequest = new ServerFeedbackRequest();
        serverFeedbackRequest.setTaskId(taskId);
        NewTaskController.getInstance().doServerFeedback(new ZbjRequestEvent(ui, serverFeedbackRequest, iCallBack, isShowLoading));
    }

    /**
     * Unlike most methods here, the task and work ids are ints, and the attachment is passed as a
     * String.
     */
    public void doUploadContractLogic(String attachmentFile, int taskId, int worksId, ZbjDataCallBack<UploadContractResponse> iCallBack, boolean isShowLoading) {
        UploadContractRequest uploadContractRequest = new UploadContractRequest();
        uploadContractRequest.setTaskId(taskId);
        uploadContractRequest.setWorksId(worksId);
        uploadContractRequest.setAttachmentFile(attachmentFile);
        NewTaskController.getInstance().doUploadContractController(new ZbjRequestEvent(ui, uploadContractRequest, iCallBack, isShowLoading));
    }

    /**
     * There is no loading parameter, so this request is always sent with the loading flag false.
     */
    public void doGetRecommendCouponList(String taskId, ZbjDataCallBack<RecommendCouponListResponse> iCallBack) {
        RecommendCouponListRequest recommendCouponListRequest = new RecommendCouponListRequest();
        // RecommendCouponListRequest exposes taskId as a public field and is set directly rather
        // than through a setter.
        recommendCouponListRequest.taskId = taskId;
        NewTaskController.getInstance().doGetRecommendCouponList(new ZbjRequestEvent(ui, recommendCouponListRequest, iCallBack, false));
    }

    /**
     * Builds the same RecommendCouponListRequest as doGetRecommendCouponList but goes through
     * doGetTaskCoupon, which delivers a TaskCouponResponse. The loading flag is again fixed to
     * false.
     */
    public void doGetTaskCoupon(String taskId, ZbjDataCallBack<TaskCouponResponse> iCallBack) {
        RecommendCouponListRequest recommendCouponListRequest = new RecommendCouponListRequest();
        recommendCouponListRequest.taskId = taskId;
        NewTaskController.getInstance().doGetTaskCoupon(new ZbjRequestEvent(ui, recommendCouponListRequest, iCallBack, false));
    }

    /**
     * Takes the task id as a long and always sends with the loading flag false.
     */
    public void doGetTaskServiceShopInfo(long taskId, ZbjDataCallBack<TaskServiceShopInfoResponse> iCallBack) {
        TaskServcieShopInfoRequest taskServcieShopInfoRequest = new TaskServcieShopInfoRequest();
        taskServcieShopInfoRequest.setTaskId(taskId);
        NewTaskController.getInstance().doGetTaskServcieShopInfo(new ZbjRequestEvent(ui, taskServcieShopInfoRequest, iCallBack, false));
    }

    public void doServiceHireWorkbench(String taskId, ZbjDataCallBack<OrderServiceHireWorkbenchResponse> iCallBack, boolean isShowLoading) {
        OrderServiceHireWorkbenchRequest orderServiceHireRequest = new OrderServiceHireWorkbenchRequest();
        orderServiceHireRequest.setTaskId(taskId);
        NewTaskController.getInstance().doServiceHireWorkbench(new ZbjRequestEvent(ui, orderServiceHireRequest, iCallBack, isShowLoading));
    }

    /**
     * Looks up one service by its id. This is the only method here keyed by serviceId rather than
     * taskId.
     */
    public void doServiceInfo(String serviceId, ZbjDataCallBack<OrderServiceInfoResponse> iCallBack, boolean isShowLoading) {
        OrderServiceInfoRequest orderServiceInfoRequest = new OrderServiceInfoRequest();
        orderServiceInfoRequest.setServiceId(serviceId);
        NewTaskController.getInstance().doServiceInfo(new ZbjRequestEvent(ui, orderServiceInfoRequest, iCallBack, isShowLoading));
    }

    /**
     * The request expects a list of shop user ids, so the single id is wrapped in a new
     * one-element list. For example "42" becomes ["42"], and null becomes a list holding one null.
     */
    public void doShopInfo(String shopUserId, ZbjDataCallBack<OrderShopInfoResponse> iCallBack, boolean isShowLoading) {
        OrderShopInfoRequest orderShopInfoRequest = new OrderShopInfoRequest();
        List<String> shopUserIds = new ArrayList<>();
        shopUserIds.add(shopUserId);
        orderShopInfoRequest.setShopUserId(shopUserIds);
        NewTaskController.getInstance().doShopInfo(new ZbjRequestEvent(ui, orderShopInfoRequest, iCallBack, isShowLoading));
    }

    /**
     * The task id is sent as the favorite object id.
     */
    public void doFavoriteIsOrder(long taskId, ZbjDataCallBack<IsFavoriteResponse> iCallBack, boolean isShowLoading) {
        FavoriteRequest favoriteRequest = new FavoriteRequest();
        favoriteRequest.setObjectId(taskId);
        // Always uses the fixed type code 3 for this favorite lookup.
        favoriteRequest.setType(3);
        NewTaskController.getInstance().doGetOrderFav(new ZbjRequestEvent(ui, favoriteRequest, iCallBack, isShowLoading));
    }
    /**
     * 获取需求购买成功状态
     * @param pubBidDemandSuccessRequest
     * @param iCallBack
     */
    public void doGetPubBidDemandSuccess(PubBidDemandSuccessRequest pubBidDemandSuccessRequest, ZbjDataCallBack<PubBidDemandSuccessResponse> iCallBack) {
        // Forwards the caller's request unchanged, always with the loading flag false.
        NewTaskController.getInstance().doGetPubBidDemandSuccess(new ZbjRequestEvent(ui, pubBidDemandSuccessRequest, iCallBack, false));
    }

    /**
     * Passes the ready-made request straight to the controller, always with the loading flag
     * false.
     */
    public void doGetMyOrderCount(MyOrderCountRequest myOrderCountRequest, ZbjDataCallBack<MyOrderCountResponse> iCallBack) {
        NewTaskController.getInstance().doGetMyOrderCount(new ZbjRequestEvent(ui, myOrderCountRequest, iCallBack, false));
    }

}
