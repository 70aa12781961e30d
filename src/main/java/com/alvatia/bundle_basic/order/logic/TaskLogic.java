/*
 * Turns plain arguments into order, bid, coupon, consultant and find-page request objects and
 * hands each to a controller singleton, wrapped in a ZbjRequestEvent together with the UI callback
 * held by this instance, the caller's data callback and a loading flag. Most methods build a new
 * request on every call and keep nothing. Some keep request objects in fields so that paging
 * survives between calls: the three order-list requests, serviceProvidersRequest,
 * serviceProviderInfosRequest and a lazily made app-level TaskLogic for bids. doTaskInfo stores a
 * successful result in TaskCache before the caller sees it, and doFindChildAd converts FindLogic's
 * response into this package's type.
 */
package com.alvatia.bundle_basic.order.logic;

import com.telnoren.platform.af.JavaBaseResponse;
import com.alvatia.bundle_basic.order.cache.TaskCache;
import com.alvatia.bundle_basic.order.controller.NewTaskController;
import com.alvatia.client.net.order.AddRequirementRequest;
import com.alvatia.bundle_basic.order.model.AdditionalAmountRequest;
import com.alvatia.bundle_basic.order.model.AgreementRequest;
import com.alvatia.bundle_basic.order.model.BaseTaskInfoResponse;
import com.alvatia.bundle_basic.order.model.CancelOrderRequest;
import com.alvatia.bundle_basic.order.model.CloseCauseRequest;
import com.alvatia.bundle_basic.order.model.CloseCauseResponse;
import com.alvatia.bundle_basic.order.model.CloseOrderRequest;
import com.alvatia.bundle_basic.order.model.CloseOrderResponse;
import com.alvatia.bundle_basic.order.model.ConsultantInfoGetScoreRequest;
import com.alvatia.bundle_basic.order.model.ConsultantInfoGetScoreResponse;
import com.alvatia.bundle_basic.order.model.ConsultantInfoGoScoreRequest;
import com.alvatia.bundle_basic.order.model.ConsultantInfoRequest;
import com.alvatia.bundle_basic.order.model.ConsultantInfoResponse;
import com.alvatia.bundle_basic.order.model.ConsultantQuestionAnswerRequest;
import com.alvatia.bundle_basic.order.model.ConsultantQuestionAnswerResponse;
import com.alvatia.bundle_basic.order.model.ConsultantQuestionRequest;
import com.alvatia.bundle_basic.order.model.EditPackageAddNumRequest;
import com.alvatia.bundle_basic.order.model.EditPackageTaskRequest;
import com.alvatia.bundle_basic.order.model.EditPackageTaskResponse;
import com.alvatia.bundle_order.model.request.EditTaskRequest;
import com.alvatia.bundle_order.model.response.EditTaskResponse;
import com.alvatia.bundle_basic.order.model.ExtendSelectOrderRequest;
import com.alvatia.bundle_basic.order.model.ExtendSelectOrderResponse;
import com.alvatia.bundle_basic.order.model.GetEvaluteRequest;
import com.alvatia.client.net.order.GetEvaluteResponse;
import com.alvatia.bundle_basic.order.model.OrderDetailMarketResponse;
import com.alvatia.bundle_basic.order.model.OrderListRequest;
import com.alvatia.bundle_basic.order.model.OrderListResponse;
import com.alvatia.bundle_basic.order.model.OrderPackageProcessResponse;
import com.alvatia.bundle_basic.order.model.OrderProcessRequest;
import com.alvatia.bundle_basic.order.model.OrderProcessResponse;
import com.alvatia.bundle_basic.order.model.OrderServiceHireWorkbenchRequest;
import com.alvatia.bundle_basic.order.model.OrderServiceHireWorkbenchResponse;
import com.alvatia.bundle_basic.order.model.OrderServiceInfoRequest;
import com.alvatia.bundle_basic.order.model.OrderServiceInfoResponse;
import com.alvatia.bundle_basic.order.model.OrderShopInfoRequest;
import com.alvatia.bundle_basic.order.model.OrderShopInfoResponse;
import com.alvatia.bundle_basic.order.model.OutBidRequest;
import com.alvatia.bundle_basic.order.model.PlayInfoRespone;
import com.alvatia.bundle_basic.order.model.PlayRequest;
import com.alvatia.bundle_basic.order.model.PromoteServerRequset;
import com.alvatia.bundle_basic.order.model.PromoteServerResponse;
import com.alvatia.bundle_basic.order.model.PubBidDemandSuccessRequest;
import com.alvatia.bundle_basic.order.model.PubBidDemandSuccessResponse;
import com.alvatia.bundle_basic.order.model.RefuseTradeRequest;
import com.alvatia.bundle_basic.order.model.SelectBidRequest;
import com.alvatia.bundle_basic.order.model.SelectBidResponse;
import com.alvatia.bundle_basic.order.model.ServerFeedbackRequest;
import com.alvatia.bundle_basic.order.model.ServerFeedbackResponse;
import com.alvatia.bundle_basic.order.model.ServiceHireNotifyAgreementRequest;
import com.alvatia.bundle_basic.order.model.ServiceHireOpenOrCloseAgreementRequest;
import com.alvatia.bundle_basic.order.model.ServicePlayRequest;
import com.alvatia.bundle_basic.order.model.ServiceProviderInfosRequest;
import com.alvatia.bundle_basic.order.model.ServiceProviderInfosResponse;
import com.alvatia.bundle_basic.order.model.ServiceProvidersRequest;
import com.alvatia.bundle_basic.order.model.ServiceProvidersResponse;
import com.alvatia.bundle_basic.order.model.TaskInfoMode;
import com.alvatia.bundle_order.model.request.TaskInfoModeRequest;
import com.alvatia.bundle_basic.order.model.TaskInfoRequest;
import com.alvatia.bundle_basic.order.model.TaskServcieShopInfoRequest;
import com.alvatia.bundle_basic.order.model.TaskServiceShopInfoResponse;
import com.alvatia.bundle_basic.order.model.UploadContractRequest;
import com.alvatia.bundle_basic.order.model.UploadContractResponse;
import com.alvatia.bundle_pay.model.RecommendCouponListRequest;
import com.alvatia.bundle_pay.model.RecommendCouponListResponse;
import com.alvatia.bundle_pay.model.TaskCouponResponse;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.net.ZbjRequestCallBack;
import com.alvatia.net.ZbjRequestEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * An instance keeps paging requests in its fields, so a caller that wants its lists to continue
 * from the last page must keep using the same TaskLogic; a new instance starts every list from
 * scratch.
 */
public class TaskLogic {

	/**
	 * Set once by the constructor. It is the first argument of every ZbjRequestEvent built here,
	 * and it is also handed to the TaskLogic and FindLogic created below.
	 */
	private ZbjRequestCallBack ui;

	public TaskLogic(ZbjRequestCallBack ui) {
		this.ui = ui;
	}

	/*
	 *订单详情（新）
	 */
	public void doTaskInfo(String taskId,
			final ZbjDataCallBack<BaseTaskInfoResponse> uiCallBack,
			boolean loading) {
		TaskInfoRequest infoRequest = new TaskInfoRequest();
		infoRequest.setTaskId(taskId);

		// This wrapper, not uiCallBack, is what the controller calls back. It fills the cache
		// first and then forwards the same flag, response and url unchanged.
		ZbjDataCallBack cd = new ZbjDataCallBack<BaseTaskInfoResponse>() {
			@Override
			public void onComplete(int flag, BaseTaskInfoResponse response,
					String url) {
				// Flag 0 counts as success. Only then is response read and its data cached, so a
				// non-zero flag never touches TaskCache or response.
				if (flag == 0) {
					TaskCache.getInstance().setTaskInfo(
							response.getData());
				}
				// uiCallBack may be null; the cache update above still happens in that case.
				if (uiCallBack != null) {
					uiCallBack.onComplete(flag, response, url);
				}
			}
		};
		NewTaskController.getInstance().doTaskInfo(
				new ZbjRequestEvent(ui, infoRequest, cd, loading));
	}

	/*
	 * 订单详情模式（新）
	 */
	public void doTaskInfoMode(String taskId, ZbjDataCallBack<TaskInfoMode> back, boolean loading) {
		TaskInfoModeRequest request = new TaskInfoModeRequest();
		request.setTaskId(taskId);
		NewTaskController.getInstance().doTaskInfoMode(new ZbjRequestEvent(ui, request, back, loading));
	}
	
	public void doPlayInfo(PlayRequest request, ZbjDataCallBack<PlayInfoRespone> back, boolean loading) {
		NewTaskController.getInstance().doPlayInfo(new ZbjRequestEvent(ui, request, back, loading));
	}
	
	public void doServicePlayInfo(ServicePlayRequest request, ZbjDataCallBack<PlayInfoRespone> back, boolean loading) {
		NewTaskController.getInstance().doPlayServiceInfo(new ZbjRequestEvent(ui, request, back, loading));
	}
	
	public void doAddRequirement(AddRequirementRequest request, ZbjDataCallBack<JavaBaseResponse> back, boolean loading) {
		NewTaskController.getInstance().doAddRequirement(new ZbjRequestEvent(ui, request, back, loading));
	}
	
	public void doEditTask(EditTaskRequest request, ZbjDataCallBack<EditTaskResponse> back, boolean loading) {
		NewTaskController.getInstance().doEditTask(new ZbjRequestEvent(ui, request, back, loading));
	}
	public void doEditPgAddNum(EditPackageAddNumRequest request, ZbjDataCallBack<EditPackageTaskResponse> back, boolean loading) {
		NewTaskController.getInstance().doEditPgAddNum(new ZbjRequestEvent(ui, request, back, loading));
	}
	
	/**
	 * An EditPackageTaskRequest goes through the same controller method, doEditTask, as doEditTask
	 * does, and also expects an EditTaskResponse. Only the request type differs between the two
	 * methods.
	 */
	public void doPackageEditTask(EditPackageTaskRequest request, ZbjDataCallBack<EditTaskResponse> back, boolean loading) {
		NewTaskController.getInstance().doEditTask(new ZbjRequestEvent(ui, request, back, loading));
	}
	
	public void doAdditionalAmount(AdditionalAmountRequest request, ZbjDataCallBack<JavaBaseResponse> back, boolean loading) {
		NewTaskController.getInstance().doAdditionalAmount(new ZbjRequestEvent(ui, request, back, loading));
	}

	/**
	 * Product defaults to 3, the same product that the paging helpers below always send.
	 */
	public void doGetMyOrderList(int state, int page,ZbjDataCallBack<OrderListResponse> back, boolean loading) {
		doGetMyOrderList(state,3,page,back,loading);
	}

	/**
	 *
	 * @param state 0 全部/ 1 进行中  2已完成
	 */
	public void doGetMyOrderList(int state,Integer product, int page,ZbjDataCallBack<OrderListResponse> back, boolean loading) {
		OrderListRequest request = new OrderListRequest();
		request.setPage(page);
		request.setProduct(product);
		// State 1 becomes "1|2|3|4" and state 2 becomes "5|6|7". Any other value, 0 included,
		// leaves the state field unset on the request. Example: state 2, product 3, page 4 sends
		// page 4, product 3, state "5|6|7" and the fixed mode.
		if (state == 1) {
			request.setState("1|2|3|4");
		} else if (state == 2) {
			request.setState("5|6|7");
		}
		// The mode filter is the same for every state and page.
		request.setMode("1|2|6|7|8|9");
		NewTaskController.getInstance().doGetMyOrderList(
				new ZbjRequestEvent(ui, request, back, loading));
	}
	
	/**
	 * The all, in-progress and finished lists of MyOrderManagerActivity: one request per list, kept
	 * per TaskLogic, so that its page tells how far the list has been read. isNext asks for the
	 * following page, otherwise page 1, which doGetMyOrderList then sends with its state, product 3
	 * and mode.
	 */
	private OrderListRequest allOrderRequest;
	private OrderListRequest goingOrderRequest;
	private OrderListRequest finishOrderRequest;

	/**
	 * Returns null until doGetMyAllOrderList has run once. The same holds for the going and finish
	 * getters with their own list methods.
	 */
	public OrderListRequest getAllOrderRequest() {
		return allOrderRequest;
	}

	public OrderListRequest getGoingOrderRequest() {
		return goingOrderRequest;
	}

	public OrderListRequest getFinishOrderRequest() {
		return finishOrderRequest;
	}

	public void doGetMyAllOrderList(boolean isNext, ZbjDataCallBack<OrderListResponse> back, boolean loading) {
		// The request is created lazily and then reused, so its page carries over from one call to
		// the next.
		if (allOrderRequest == null) {
			allOrderRequest = new OrderListRequest();
		}
		doGetMyOrderList(allOrderRequest, 0, isNext, back, loading);
	}

	public void doGetMyGoingOrderList(boolean isNext, ZbjDataCallBack<OrderListResponse> back, boolean loading) {
		if (goingOrderRequest == null) {
			goingOrderRequest = new OrderListRequest();
		}
		doGetMyOrderList(goingOrderRequest, 1, isNext, back, loading);
	}

	/** One page of the in-progress list again, leaving the kept request's page as it is. */
	public void doGetMyGoingOrderList(int page, ZbjDataCallBack<OrderListResponse> back, boolean loading) {
		doGetMyOrderList(1, page, back, loading);
	}

	public void doGetMyFinishOrderList(boolean isNext, ZbjDataCallBack<OrderListResponse> back, boolean loading) {
		if (finishOrderRequest == null) {
			finishOrderRequest = new OrderListRequest();
		}
		doGetMyOrderList(finishOrderRequest, 2, isNext, back, loading);
	}

	/**
	 * Only the page of the kept request is changed here. The request that is actually sent is a
	 * new one built by the public doGetMyOrderList, from the state, product 3 and that page.
	 * Example: a call with isNext false sets page 1 and sends page 1. The following call with
	 * isNext true calls next() and sends whatever getPage() then returns.
	 */
	private void doGetMyOrderList(OrderListRequest request, int state, boolean isNext,
			ZbjDataCallBack<OrderListResponse> back, boolean loading) {
		// next() moves the kept request forward. Resetting to 1 is how a list is reloaded from the
		// start.
		if (isNext) {
			request.next();
		} else {
			request.setPage(1);
		}
		// The state is not stored in the kept request. It comes from the caller of this helper, 0,
		// 1 or 2, on every call.
		doGetMyOrderList(state, 3, request.getPage(), back, loading);
	}

	/**
	 * Created on the first call only. Each later call sends this same object with only its page
	 * changed.
	 */
	private ServiceProvidersRequest serviceProvidersRequest = null;
	public void doServiceProviders(String taskId, int page, ZbjDataCallBack<ServiceProvidersResponse> back, boolean loading) {
		// The task id and the page size of 10 are set only when the request is created. Later
		// calls keep the first task id, whatever taskId they pass.
		if (serviceProvidersRequest == null) {
			serviceProvidersRequest = new ServiceProvidersRequest();
			serviceProvidersRequest.setTaskId(taskId);
			serviceProvidersRequest.setPageSize(10);
		}
		// Page 0 is sent as page 1. Any other value, negative included, is sent as given. Example:
		// page 0 sends 1 and page 4 sends 4.
		if (page == 0) {
			serviceProvidersRequest.setPage(1);
		}
		else {
			serviceProvidersRequest.setPage(page);
		}
		NewTaskController.getInstance().doOrderServiceProviders(
				new ZbjRequestEvent(ui, serviceProvidersRequest, back, loading));
	}
	/**
	 * Like serviceProvidersRequest, this request is created on the first call only; each call sets
	 * the shop user id list it is given.
	 */
	private ServiceProviderInfosRequest serviceProviderInfosRequest = null;
	public void doServiceProviderInfos(List<String> shopUserIds, ZbjDataCallBack<ServiceProviderInfosResponse> back, boolean loading) {
		if(serviceProviderInfosRequest == null){
			serviceProviderInfosRequest = new ServiceProviderInfosRequest();
		}
		// The list replaces the one from the previous call. It is passed as given, so the caller's
		// list itself is what the request holds.
		serviceProviderInfosRequest.setShopUserId(shopUserIds);
		NewTaskController.getInstance().doOrderServiceProviderInfos(
				new ZbjRequestEvent(ui, serviceProviderInfosRequest, back, loading));
	}
	
	public void doOutBid(String taskId, String workId, String remark, ZbjDataCallBack<JavaBaseResponse> back, boolean loading) {
		OutBidRequest request = new OutBidRequest();
		request.setTaskId(taskId);
		request.setWorkId(workId);
		// IsCancel is fixed at "1" on every call.
		request.setIsCancel("1");
		NewTaskController.getInstance().doOutBid(new ZbjRequestEvent(ui, request, back, loading));
	}
	
	public void doCloseCause(String mode, ZbjDataCallBack<CloseCauseResponse> back, boolean loading) {
		CloseCauseRequest request = new CloseCauseRequest();
		request.setMode(mode);
		NewTaskController.getInstance().doCloseCause(new ZbjRequestEvent(ui, request, back, loading));
	}
	
	public void doOrderProcess(String taskId, ZbjDataCallBack<OrderProcessResponse> back, boolean loading) {
		OrderProcessRequest request = new OrderProcessRequest();
		request.setTaskId(taskId);
		NewTaskController.getInstance().doOrderProcess(new ZbjRequestEvent(ui, request, back, loading));
	}

	public void doOrderPackageProcess(String taskId, ZbjDataCallBack<OrderPackageProcessResponse> back, boolean loading) {
		// doOrderProcess, doOrderPackageProcess and the two market-data methods below send the
		// same OrderProcessRequest with only the task id set. They differ only in the controller
		// method and the response type.
		OrderProcessRequest request = new OrderProcessRequest();
		request.setTaskId(taskId);
		NewTaskController.getInstance().doOrderPackageProcess(new ZbjRequestEvent(ui, request, back, loading));
	}

	public void doGetBidMarketDatas(String taskId, ZbjDataCallBack<OrderDetailMarketResponse> back, boolean loading) {
		OrderProcessRequest request = new OrderProcessRequest();
		request.setTaskId(taskId);
		NewTaskController.getInstance().doGetBidMarketDatas(new ZbjRequestEvent(ui, request, back, loading));
	}

	public void doGetBuyServiceMarketDatas(String taskId, ZbjDataCallBack<OrderDetailMarketResponse> back, boolean loading) {
		OrderProcessRequest request = new OrderProcessRequest();
		request.setTaskId(taskId);
		NewTaskController.getInstance().doGetBuyServiceMarketDatas(new ZbjRequestEvent(ui, request, back, loading));
	}

	public void doOpenOrCloseAgreement(String taskId, String status, ZbjDataCallBack<JavaBaseResponse> back, boolean loading) {
		ServiceHireOpenOrCloseAgreementRequest request = new ServiceHireOpenOrCloseAgreementRequest();
		request.setTaskId(taskId);
		request.setStatus(status);
		NewTaskController.getInstance().doOpenOrCloseAgreement(new ZbjRequestEvent(ui, request, back, loading));
	}
	
	public void doRefuseTrade(String taskId, String reasonId, String reason, ZbjDataCallBack<JavaBaseResponse> back, boolean loading) {
		RefuseTradeRequest request = new RefuseTradeRequest();
		// Both the reason text and its id are sent on the same request.
		request.setTaskId(taskId);
		request.setReason(reason);
		request.setReasonId(reasonId);
		NewTaskController.getInstance().doRefuseTrade(new ZbjRequestEvent(ui, request, back, loading));
	}

	public void doCancelOrder(String taskId, ZbjDataCallBack<JavaBaseResponse> back, boolean loading) {
		CancelOrderRequest request = new CancelOrderRequest();
		request.setTaskId(taskId);
		NewTaskController.getInstance().doCancelOrder(new ZbjRequestEvent(ui, request, back, loading));
	}
	
	public void doNotifyAgreement(String taskId, ZbjDataCallBack<JavaBaseResponse> back, boolean loading) {
		ServiceHireNotifyAgreementRequest request = new ServiceHireNotifyAgreementRequest();
		request.setTaskId(taskId);
		NewTaskController.getInstance().doNotifyAgreement(new ZbjRequestEvent(ui, request, back, loading));
	}
	
	public void doGetEvaluteList(String taskId, String worksId, ZbjDataCallBack<GetEvaluteResponse> back, boolean loading) {
		GetEvaluteRequest request = new GetEvaluteRequest();
		request.setTaskId(taskId);
		request.setWorksId(worksId);
		NewTaskController.getInstance().doGetEvaluteList(new ZbjRequestEvent(ui, request, back, loading));
	}
	
	public void doAgreeXieyi(String taskId, String agreeId, ZbjDataCallBack<JavaBaseResponse> back, boolean loading) {
		AgreementRequest request = new AgreementRequest();
		request.setTaskId(taskId);
		request.setAgreeid(agreeId);
		NewTaskController.getInstance().doAgreeXieyi(new ZbjRequestEvent(ui, request, back, loading));
	}
	
	public void doConsultantInfo(String taskId, ZbjDataCallBack<ConsultantInfoResponse> back, boolean loading) {
		ConsultantInfoRequest request = new ConsultantInfoRequest();
		request.setTaskId(taskId);
		NewTaskController.getInstance().doConsultantInfo(new ZbjRequestEvent(ui, request, back, loading));
	}
	
	public void doConsultantQuestionAnswer(String taskId, int page, int size, ZbjDataCallBack<ConsultantQuestionAnswerResponse> back, boolean loading) {
		ConsultantQuestionAnswerRequest request = new ConsultantQuestionAnswerRequest();
		request.setPage(page);
		request.setSize(size);
		request.setTaskid(taskId);
		NewTaskController.getInstance().doConsultantQuestionAnswer(new ZbjRequestEvent(ui, request, back, loading));
	}
	
	public void doConsultantQuestion(String taskId, String adviserId, String answers, ZbjDataCallBack<JavaBaseResponse> back, boolean loading) {
		ConsultantQuestionRequest request = new ConsultantQuestionRequest();
		request.setTaskId(taskId);
		request.setAdviserId(adviserId);
		request.setAnswers(answers);
		NewTaskController.getInstance().doConsultantQuestion(new ZbjRequestEvent(ui, request, back, loading));
	}
	
	public void doGoConsultantScroe(String replyId, String evaluateContent, String evaluateScore, ZbjDataCallBack<JavaBaseResponse> back, boolean loading) {
		ConsultantInfoGoScoreRequest request = new ConsultantInfoGoScoreRequest();
		request.setReplyId(replyId);
		request.setEvaluateContent(evaluateContent);
		request.setEvaluateScore(evaluateScore);
		NewTaskController.getInstance().doGoConsultantScore(new ZbjRequestEvent(ui, request, back, loading));
	}
	
	public void doGetConsultantScroe(String replyId, ZbjDataCallBack<ConsultantInfoGetScoreResponse> back, boolean loading) {
		ConsultantInfoGetScoreRequest request = new ConsultantInfoGetScoreRequest();
		request.setReplyId(replyId);
		NewTaskController.getInstance().doGetConsultantScore(new ZbjRequestEvent(ui, request, back, loading));
	}
	
	public void doCloseOrder(String taskId, String reason, ZbjDataCallBack<CloseOrderResponse> back, boolean loading) {
		CloseOrderRequest request = new CloseOrderRequest();
		request.setTaskId(taskId);
		request.setReason(reason);
		NewTaskController.getInstance().doCloseOrder(new ZbjRequestEvent(ui, request, back, loading));
	}
	
	public void doExtendSelectOrder(String taskId, String day, ZbjDataCallBack<ExtendSelectOrderResponse> back, boolean loading) {
		ExtendSelectOrderRequest request = new ExtendSelectOrderRequest();
		// The day count travels as a String, exactly as the caller gives it.
		request.setTaskid(taskId);
		request.setDay(day);
		NewTaskController.getInstance().doExtendSelectOrder(new ZbjRequestEvent(ui, request, back, loading));
	}
	
	public void doSelectBid(String taskId, String workId, ZbjDataCallBack<SelectBidResponse> back, boolean loading) {
		SelectBidRequest request = new SelectBidRequest();
		request.setTaskId(taskId);
		request.setWorkId(workId);
		NewTaskController.getInstance().doSelectBid(new ZbjRequestEvent(ui, request, back, loading));
	}

	public void doServerFeedback(String taskId, ZbjDataCallBack<ServerFeedbackResponse> back, boolean loading) {
		ServerFeedbackRequest request = new ServerFeedbackRequest();
		request.setTaskId(taskId);
		NewTaskController.getInstance().doServerFeedback(new ZbjRequestEvent(ui, request, back, loading));
	}

	public void doUploadContractLogic(String contract,  int orderId,  int worksId, ZbjDataCallBack<UploadContractResponse> back, boolean loading) {
		UploadContractRequest request = new UploadContractRequest();
		// The int order id is what goes into the request's task id.
		request.setTaskId(orderId);
		request.setWorksId(worksId);
		request.setAttachmentFile(contract);
		NewTaskController.getInstance().doUploadContractController(new ZbjRequestEvent(ui, request, back, loading));
	}

	public void doGetRecommendCouponList(String orderId, ZbjDataCallBack<RecommendCouponListResponse>  back) {
		// doGetRecommendCouponList and doGetTaskCoupon build the same request, setting its public
		// taskId field directly. Only the controller method and the response type differ, and
		// neither call asks for a loading indicator.
		RecommendCouponListRequest request = new RecommendCouponListRequest();
		request.taskId = orderId;
		NewTaskController.getInstance().doGetRecommendCouponList(new ZbjRequestEvent(ui, request, back, false));
	}
	
	public void doGetTaskCoupon(String orderId, ZbjDataCallBack<TaskCouponResponse> back) {
		RecommendCouponListRequest request = new RecommendCouponListRequest();
		request.taskId = orderId;
		NewTaskController.getInstance().doGetTaskCoupon(new ZbjRequestEvent(ui, request, back, false));
	}

	public void doGetTaskServiceShopInfo(long taskId,ZbjDataCallBack<TaskServiceShopInfoResponse> back){
		TaskServcieShopInfoRequest request = new TaskServcieShopInfoRequest();
		request.setTaskId(taskId);
		// Loading is always false here; the method has no loading argument.
		NewTaskController.getInstance().doGetTaskServcieShopInfo(new ZbjRequestEvent(ui,request,back,false));
	}

	public void doGetPromoteServerByName(String name, ZbjDataCallBack<PromoteServerResponse> back, boolean loading) {
		// No field of the request is set here; the name goes to the controller as a separate
		// argument.
		PromoteServerRequset requset = new PromoteServerRequset();
		NewTaskController.getInstance().doGetPromoteServerByName(new ZbjRequestEvent(ui, requset, back, loading), name);
	}
	
	public void doServiceHireWorkbench(String taskId, ZbjDataCallBack<OrderServiceHireWorkbenchResponse> back, boolean loading) {
		OrderServiceHireWorkbenchRequest request = new OrderServiceHireWorkbenchRequest();
		request.setTaskId(taskId);
		NewTaskController.getInstance().doServiceHireWorkbench(new ZbjRequestEvent(ui, request, back, loading));
	}

	/**
	 * The service-hire order's process nodes and its service (the workbench, order/workBenchV1).
	 */
	public void doServiceHireNodeProcess(String taskId, ZbjDataCallBack<com.alvatia.bundle_basic.order.model.ServiceHireProcessNodeResponse> back, boolean loading) {
		// This goes through the same controller method as doServiceHireWorkbench, but with its own
		// request type and a ServiceHireProcessNodeResponse.
		com.alvatia.bundle_basic.order.model.ServiceHireProcessNodeRequest request = new com.alvatia.bundle_basic.order.model.ServiceHireProcessNodeRequest();
		request.setTaskId(taskId);
		NewTaskController.getInstance().doServiceHireWorkbench(new ZbjRequestEvent(ui, request, back, loading));
	}
	
	public void doServiceInfo(String serviceId, ZbjDataCallBack<OrderServiceInfoResponse> back, boolean loading) {
		OrderServiceInfoRequest request = new OrderServiceInfoRequest();
		request.setServiceId(serviceId);
		NewTaskController.getInstance().doServiceInfo(new ZbjRequestEvent(ui, request, back, false));
	}

	public void doShopInfo(String shopUserId, ZbjDataCallBack<OrderShopInfoResponse> back, boolean loading) {
		OrderShopInfoRequest request = new OrderShopInfoRequest();
		// The request takes a list of shop user ids, so the single id is wrapped in a one-element
		// list.
		List<String> list = new ArrayList<String>();
		list.add(shopUserId);
		request.setShopUserId(list);
		NewTaskController.getInstance().doShopInfo(new ZbjRequestEvent(ui, request, back, false));
	}

	public void doGetPubBidDemandSuccess(PubBidDemandSuccessRequest request,ZbjDataCallBack<PubBidDemandSuccessResponse> back){
		// The caller builds the whole request; this method only sends it, with loading false.
		NewTaskController.getInstance().doGetPubBidDemandSuccess(new ZbjRequestEvent(ui, request, back, false));
	}
	/**
	 * The bids list pages through the app's task logic, which keeps the live paging request that
	 * getBidsRequest hands out.
	 */
	private com.alvatia.model.logic.TaskLogic bidsLogic;

	/**
	 * Created on first use with the same ui and then kept. Every bids call and getBidsRequest
	 * therefore share one app-level logic and its paging request. Calling getBidsRequest before
	 * any doBids still creates it.
	 */
	private com.alvatia.model.logic.TaskLogic bidsLogic() {
		if (bidsLogic == null) {
			bidsLogic = new com.alvatia.model.logic.TaskLogic(ui);
		}
		return bidsLogic;
	}

	public void doBids(String taskId, Boolean nextPage, ZbjDataCallBack<com.alvatia.bundle_basic.order.model.BidsResponse> back, boolean loading) {
		// nextPage is a Boolean and is passed through as is, null included, so what null means is
		// decided by the app-level doBids.
		bidsLogic().doBids(taskId, nextPage, back, loading);
	}

	public com.alvatia.bundle_basic.order.model.BidsRequest getBidsRequest() {
		return bidsLogic().getBidsRequest();
	}

	/** The order's trade steps (api/task/process). */
	public void doDealSchedule(String taskId, ZbjDataCallBack<com.alvatia.bundle_basic.order.model.ScheduleShaftInfo> back, boolean loading) {
		// This request, and the one in doWinBid, carries the user token read from UserCache at the
		// moment of the call. Both are sent through the app-level NewTaskController, not this
		// package's controller.
		com.alvatia.bundle_basic.order.model.DealScheduleRequest request = new com.alvatia.bundle_basic.order.model.DealScheduleRequest();
		request.setTaskId(taskId);
		request.setToken(com.alvatia.model.cache.UserCache.getInstance().getToken());
		com.alvatia.model.controller.NewTaskController.getInstance().doDealSchedule(new ZbjRequestEvent(ui, request, back, loading));
	}

	/** Selects a work as winning bid (api/category/selectWorks). */
	public void doWinBid(String taskId, String worksId, ZbjDataCallBack<com.alvatia.bundle_basic.order.model.WinBidResponse> back, boolean loading) {
		com.alvatia.bundle_basic.order.model.WinBidsRequest request = new com.alvatia.bundle_basic.order.model.WinBidsRequest();
		request.setTaskId(taskId);
		request.setWorksid(worksId);
		request.setToken(com.alvatia.model.cache.UserCache.getInstance().getToken());
		com.alvatia.model.controller.NewTaskController.getInstance().doWinBid(new ZbjRequestEvent(ui, request, back, loading));
	}

	/**
	 * The ads of a find page's second level (type 17 to 20, as FindLogic sends them), handed over in
	 * this package's FindAdChildResponse.
	 */
	public void doFindChildAd(List<com.alvatia.bundle_find.modle.FindCategory> findCategory, String type, int page,
			final ZbjDataCallBack<com.alvatia.bundle_basic.find.modle.FindAdChildResponse> back, boolean loading) {
		// A new FindLogic is made on each call. Its result is converted before back sees it,
		// because back expects this package's FindAdChildResponse.
		new com.alvatia.bundle_find.logic.FindLogic(ui).doFindChildAd(findCategory, type, page,
				new ZbjDataCallBack<com.alvatia.bundle_find.modle.FindAdChildResponse>() {
			@Override
			public void onComplete(int code, com.alvatia.bundle_find.modle.FindAdChildResponse data, String msg) {
				com.alvatia.bundle_basic.find.modle.FindAdChildResponse response = null;
				if (data != null) {
					response = new com.alvatia.bundle_basic.find.modle.FindAdChildResponse();
					if (data.getData() != null) {
						com.alvatia.bundle_basic.find.modle.FindAdChild child = new com.alvatia.bundle_basic.find.modle.FindAdChild();
						child.type = data.getData().type;
						child.titleList = data.getData().titleList;
						child.dataVos = data.getData().dataVos;
						response.setData(child);
					}
				}
				back.onComplete(code, response, msg);
			}
		}, loading);
	}
	/**
	 * One page of the all-buy task list (the find page's list), as FindLogic asks for it.
	 */
	public void doAllBuyTaskService(int page, ZbjDataCallBack<com.alvatia.bundle_basic.find.modle.TaskServiceResponse> back, boolean loading) {
		// A new request with only the page set. Any other request defaults come from
		// TaskServiceRequest itself.
		com.alvatia.bundle_find.modle.TaskServiceRequest request = new com.alvatia.bundle_find.modle.TaskServiceRequest();
		request.setPage(page);
		NewTaskController.getInstance().doAllBuyTaskService(new ZbjRequestEvent(ui, request, back, loading));
	}

	/**
	 * The ad positions of spaceList in the selected city; a blank region leaves regionId at 0, as
	 * FindLogic sends it.
	 */
	public void doAdPosition(String regionIdText, List<com.alvatia.bundle_basic.find.modle.AdSpace> spaceList,
			ZbjDataCallBack<com.alvatia.bundle_basic.find.modle.AdPositionResponse> back, boolean loading) {
		com.alvatia.bundle_basic.find.modle.AdPositionRequest request = new com.alvatia.bundle_basic.find.modle.AdPositionRequest();
		// Null, empty or all-space text leaves regionId unset. Otherwise the untrimmed text is
		// parsed, so it must be plain digits: " 12" passes the trimmed check and then throws
		// NumberFormatException.
		if (regionIdText != null && !"".equals(regionIdText.trim()))
			request.regionId = Integer.parseInt(regionIdText);
		// The admin code comes from the city selected when the call is made. The request then goes
		// through the ad controller, not NewTaskController.
		request.adminCode = com.alvatia.bundle_community.utils.ZbjCommonUtils.getSelectedCity().getAdminCode();
		request.spaceList = spaceList;
		com.telnoren.adver_bundle.controller.NewAdController.getInstance().doGetAdver(new ZbjRequestEvent(ui, request, back, loading));
	}
}
