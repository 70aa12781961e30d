/*
 * Builds requests for task, bid, order and agreement operations and sends each one through the
 * NewTaskController singleton. Each call wraps its request with the shared ui callback, the
 * caller's callback and the progress flag in a ZbjRequestEvent. Most methods stamp the current
 * token from UserCache onto the request; the methods that take a caller-built request send it
 * unchanged. The bid list, the finished order list and the ongoing order list each keep one
 * request object across calls, so their page number carries over between calls. The adapter
 * overloads turn the status/data/msg callback into the older callback styles, treating status 0 as
 * success.
 */
package com.alvatia.model.logic;

import com.alvatia.net.ProtocolResponse;
import com.alvatia.net.ProtocolMessage;
import com.alvatia.client.model.release.OptionItemWrapper;
import com.alvatia.client.activity.XListener;
import com.alvatia.client.model.ad.AdShopListRequest;
import com.alvatia.client.model.order.PlayInfoRespone;
import com.alvatia.client.model.order.ScheduleShaftInfo;
import com.alvatia.client.model.order.TaskInfo;
import com.alvatia.client.net.order.AddRequirementRequest;
import com.alvatia.client.net.order.AddRequirementResponse;
import com.alvatia.client.net.order.AgreementRequest;
import com.alvatia.client.net.task.AgreeRequest;
import com.alvatia.bundle_basic.order.model.BidsRequest;
import com.alvatia.bundle_basic.order.model.BidsResponse;
import com.alvatia.bundle_basic.order.model.DealScheduleRequest;
import com.alvatia.bundle_order.model.request.EditTaskRequest;
import com.alvatia.bundle_order.model.response.EditTaskResponse;
import com.alvatia.client.net.order.GetEvaluteRequest;
import com.alvatia.client.net.order.GetEvaluteResponse;
import com.alvatia.client.net.order.OutBidRequest;
import com.alvatia.client.net.order.OutBidResponse;
import com.alvatia.bundle_basic.order.model.PlayRequest;
import com.alvatia.bundle_basic.order.model.ServicePlayRequest;
import com.alvatia.client.net.order.TaskInfoRequest;
import com.alvatia.client.net.order.VirtualResponse;
import com.alvatia.client.net.order.WinBidResponse;
import com.alvatia.bundle_basic.order.model.WinBidsRequest;
import com.alvatia.client.net.shop.ShopListResponse;
import com.alvatia.bundle_basic.order.model.OrderListRequest;
import com.alvatia.client.net.user.OrderListResponse;
import com.alvatia.model.base.BaseRequest;
import com.alvatia.model.base.BaseResponse;
import com.alvatia.model.cache.TaskCache;
import com.alvatia.model.cache.UserCache;
import com.alvatia.model.controller.NewTaskController;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.net.ZbjRequestCallBack;
import com.alvatia.net.ZbjRequestEvent;
import com.alvatia.utils.StringUtils;

import java.util.List;

/**
 * 任务数据
 *
 */
public class TaskLogic {

	/**
	 * Path that both doRequestList forms pass to the controller; while StringUtils.isEmpty reports
	 * it empty, those methods send nothing and never call back.
	 */
	private String itemPath;
	/**
	 * Created on the first doBids call and reused afterwards so the page number survives between
	 * calls; getBidsRequest returns null until then.
	 */
	private BidsRequest bidsRequest;
	/**
	 * Kept separate from goingOrderRequest so the finished and ongoing lists each page on their
	 * own.
	 */
	private OrderListRequest finishOrderRequest;
	private OrderListRequest goingOrderRequest;
	/**
	 * Screen-side callback handed to every ZbjRequestEvent this object creates.
	 */
	private ZbjRequestCallBack ui;

	public TaskLogic(ZbjRequestCallBack ui) {
		this.ui = ui;
	}
	
	/**
	 * Sends the caller's request as built (no token is added here), and passes its files to the
	 * controller as a separate argument.
	 */
	public void doAddRequirement(
			final AddRequirementRequest addRequirementRequest,
			final ZbjDataCallBack<AddRequirementResponse> callBack, boolean isShowProgress) {
		ZbjRequestEvent event = new ZbjRequestEvent(ui, addRequirementRequest,
				callBack, isShowProgress);
		NewTaskController.getInstance().doAddRequirement(event,addRequirementRequest.getFiles());
	}

	/**
	 * 同意协议
	 * @param id
	 * @param callBack
	 * @param isShowProgress
	 */
	public void doAgreeXieyi(String id, final ZbjDataCallBack<BaseResponse> callBack, boolean isShowProgress) {
		// A new request is built on each call, so nothing from an earlier agreement carries over.
		AgreementRequest agreementRequest = new AgreementRequest();
		agreementRequest.setAgreementId(id);
		agreementRequest.setToken(UserCache.getInstance().getToken());
		ZbjRequestEvent event = new ZbjRequestEvent(ui, agreementRequest,
				callBack, isShowProgress);
		NewTaskController.getInstance().doAgreeXieyi(event);
	}
	
	/**
	 * A first call with nexPage false sets page 1; later calls with true step it to 2, 3 and so
	 * on, because the same bidsRequest is reused. The taskId is overwritten on each call.
	 */
	public void doBids(final String taskId, Boolean nexPage, final ZbjDataCallBack<BidsResponse> callBack, boolean isShowProgress) {
		if (bidsRequest == null ) {
			bidsRequest = new BidsRequest();
		}
		if (nexPage) {
			bidsRequest.setPage(bidsRequest.getPage() + 1);
		} else {
			bidsRequest.setPage(1);
		}
		bidsRequest.setTaskId(taskId);
		bidsRequest.setToken(UserCache.getInstance().getToken());
		ZbjRequestEvent event = new ZbjRequestEvent(ui, bidsRequest,
				callBack, isShowProgress);
		NewTaskController.getInstance().doBids(event);
	}
	
	/**
	 * Stateless: a new request per call, carrying only the task id and token.
	 */
	public void doDealSchedule(final String taskId, final ZbjDataCallBack<ScheduleShaftInfo> callBack, boolean isShowProgress) {
		DealScheduleRequest dealScheduleReq = new DealScheduleRequest();
		dealScheduleReq.setTaskId(taskId);
		dealScheduleReq.setToken(UserCache.getInstance().getToken());
		ZbjRequestEvent event = new ZbjRequestEvent(ui, dealScheduleReq, callBack, isShowProgress);
		NewTaskController.getInstance().doDealSchedule(event);
	}
	
	/** The older order-confirm screen's request for a task's price: the result is the price as text, also the "price" field. */
	public void getTaskPrice(String taskId, final com.alvatia.client.net.ResultStatusHandler<String, com.alvatia.client.net.Data> handler, boolean isShowProgress) {
		com.alvatia.client.net.order.TaskPriceRequest req = new com.alvatia.client.net.order.TaskPriceRequest();
		req.setTask_id(taskId);
		req.setToken(UserCache.getInstance().getToken());
		ZbjRequestEvent event = new ZbjRequestEvent(ui, req, new ZbjDataCallBack<com.alvatia.client.net.order.TaskPriceResponse>() {
			@Override
			public void onComplete(int status, com.alvatia.client.net.order.TaskPriceResponse data, String msg) {
				// The else branch also runs when status is 0 but data is null, so handler.onError
				// can receive status 0.
				if (status == 0 && data != null) {
					handler.onProcess(String.valueOf(data.getPrice()), com.alvatia.client.net.Data.of("price", data.getPrice()));
				} else {
					handler.onError(status, msg);
				}
			}
		}, isShowProgress);
		NewTaskController.getInstance().doTaskPrice(event);
	}

	/**
	 * Like doAddRequirement: the request goes out without a token added here, and its files are
	 * passed separately.
	 */
	public void doEditTask(EditTaskRequest editTaskReq, final ZbjDataCallBack<EditTaskResponse> callBack, boolean isShowProgress) {
		ZbjRequestEvent event = new ZbjRequestEvent(ui, editTaskReq, callBack, isShowProgress);
		NewTaskController.getInstance().doEditTask(event, editTaskReq.getFiles());
	}
	
	/**
	 * No token is set on this request, unlike most requests in this class.
	 */
	public void doGetEvaluteList(final String taskId, final String worksId, final ZbjDataCallBack<GetEvaluteResponse> callBack, boolean isShowProgress) {
		GetEvaluteRequest req = new GetEvaluteRequest();
		req.setTaskId(taskId);
		req.setWorksId(worksId);
		ZbjRequestEvent event = new ZbjRequestEvent(ui, req, callBack, isShowProgress);
		NewTaskController.getInstance().doGetEvaluteList(event);
	}
	
	/**
	 * Uses a new request on each call with the page the caller gives, so no paging state is kept.
	 * It asks for unfinished orders through the same controller call as the ongoing list.
	 */
	public void doGetFindOrderList(final int page, final ZbjDataCallBack<OrderListResponse> callBack, boolean isShowProgress) {
		OrderListRequest req = new OrderListRequest();
		req.setPage(page);
		req.setToken(UserCache.getInstance().getToken());
		req.setFinish(false);
		ZbjRequestEvent event = new ZbjRequestEvent(ui, req, callBack, isShowProgress);
		NewTaskController.getInstance().doGetMyOrderList(event);
	}
	
	/**
	 * When loading more, the page steps by OrderListRequest.next(); otherwise it restarts at page
	 * 1. The finish flag is set on every call, so this request always asks for finished orders.
	 */
	public void doGetMyFinishOrderList(boolean isLoadMore, final ZbjDataCallBack<OrderListResponse> callBack, boolean isShowProgress) {
		if (finishOrderRequest == null) {
			finishOrderRequest = new OrderListRequest();
		}
		if (isLoadMore) {
			finishOrderRequest.next();
		} else {
			finishOrderRequest.setPage(1);
		}
		finishOrderRequest.setToken(UserCache.getInstance().getToken());
		finishOrderRequest.setFinish(true);
		ZbjRequestEvent event = new ZbjRequestEvent(ui, finishOrderRequest, callBack, isShowProgress);
		NewTaskController.getInstance().doGetMyOrderList(event);
	}
	
	/**
	 * Same paging as the finished list, but on its own request object and with finish false.
	 */
	public void doGetMyGoingOrderList(boolean isLoadMore, final ZbjDataCallBack<OrderListResponse> callBack, boolean isShowProgress) {
		if (goingOrderRequest == null) {
			goingOrderRequest = new OrderListRequest();
		}
		if (isLoadMore) {
			goingOrderRequest.next();
		} else {
			goingOrderRequest.setPage(1);
		}
		goingOrderRequest.setToken(UserCache.getInstance().getToken());
		goingOrderRequest.setFinish(false);
		ZbjRequestEvent event = new ZbjRequestEvent(ui, goingOrderRequest, callBack, isShowProgress);
		NewTaskController.getInstance().doGetMyOrderList(event);
	}
	
	/**
	 * 删除竞标作品
	 * @param taskId
	 * @param workId
	 * @param role
	 * @param callBack
	 * @param isShowProgress
	 */
	public void doOutBid(String taskId, String workId,String role ,final ZbjDataCallBack<OutBidResponse> callBack, boolean isShowProgress) {
		// The caller's role string goes into the request's operrole field.
		OutBidRequest req = new OutBidRequest();
		req.setTaskId(taskId);
		req.setWorksid(workId);
		req.setOperrole(role);
		req.setToken(UserCache.getInstance().getToken());
		ZbjRequestEvent event = new ZbjRequestEvent(ui, req, callBack, isShowProgress);
		NewTaskController.getInstance().doOutBid(event);
	}
	
	/**
	 * Sends the caller's PlayRequest unchanged; any token must already be on it.
	 */
	public void doPlayInfo(PlayRequest playRequest, ZbjDataCallBack<PlayInfoRespone> callBack, boolean isShowProgress) {
		ZbjRequestEvent event = new ZbjRequestEvent(ui, playRequest, callBack, isShowProgress);
		NewTaskController.getInstance().doPlayInfo(event);
	}
	
	/**
	 * With an empty itemPath this returns silently and callBack is never invoked. The request is a
	 * bare BaseRequest with no token.
	 */
	public void doRequestList(ZbjDataCallBack<VirtualResponse> callBack,boolean isShowProgress) {
		if(!StringUtils.isEmpty(itemPath)){
			BaseRequest req = new BaseRequest();
			ZbjRequestEvent event = new ZbjRequestEvent(ui, req, callBack, isShowProgress);
			NewTaskController.getInstance().doRequestList(event,itemPath);
		}
	}
	
	/** The older screens' form: the option list answers as a protocol message (code 2000 = success). */
	public void doRequestList(final ProtocolResponse response, boolean isShowProgress) {
		if (StringUtils.isEmpty(itemPath)) {
			return;
		}
		ZbjDataCallBack<OptionItemWrapper> callBack = new ZbjDataCallBack<OptionItemWrapper>() {
			@Override
			public void onComplete(int status, OptionItemWrapper data, String msg) {
				if (status == 0 && data != null) {
					// The header code is overwritten before handing off, so the ProtocolResponse
					// sees the success code whatever the header held.
					data.getHeader().setCode(2000);
					response.handlerSuccess(data);
				} else {
					response.handlerError(new ProtocolMessage(status, msg));
				}
			}
		};
		// A bare BaseRequest is sent, so no token is added, as in the other doRequestList.
		ZbjRequestEvent event = new ZbjRequestEvent(ui, new BaseRequest(), callBack, isShowProgress);
		NewTaskController.getInstance().doRequestList(event, itemPath);
	}

	/** The trade agreement screen's form of doAgreeXieyi: success goes to callback, failure to errorCallback. */
	public void agree(AgreeRequest req, final Callback callback, boolean isShowProgress) {
		// Only the agreement id is read from req; the token comes from UserCache. Status 0 reaches
		// callback even when data is null.
		doAgreeXieyi(req.getAgreement_id(), new ZbjDataCallBack<BaseResponse>() {
			@Override
			public void onComplete(int status, BaseResponse data, String msg) {
				if (status == 0) {
					callback.callback(data);
				} else {
					callback.errorCallback(status, msg);
				}
			}
		}, isShowProgress);
	}

	/** The hire editor's form of doEditTask. */
	public void doEditTask(EditTaskRequest editTaskReq, final XListener<EditTaskResponse> listener, boolean isShowProgress) {
		// The status is passed to the listener as text; for example, status 3 becomes "3" in
		// onXError.
		doEditTask(editTaskReq, new ZbjDataCallBack<EditTaskResponse>() {
			@Override
			public void onComplete(int status, EditTaskResponse data, String msg) {
				if (status == 0) {
					listener.onXSuccess(data);
				} else {
					listener.onXError(String.valueOf(status), msg);
				}
			}
		}, isShowProgress);
	}

	/**
	 * 设置请求数据的url
	 * @param path
	 */
	public void setItemPath(String path){
		// Must be called before either doRequestList form, or those calls do nothing.
		this.itemPath = path;
	}
	
	/**
	 * Returns the live request that later doBids calls change, or null before the first call.
	 */
	public BidsRequest getBidsRequest() {
		return bidsRequest;
	}

	public OrderListRequest getFinishOrderRequest() {
		return finishOrderRequest;
	}

	public OrderListRequest getGoingOrderRequest() {
		return goingOrderRequest;
	}

	/**
	 * 服务雇主版播放简历
	 * @param req
	 * @param callBack
	 * @param isShowProgress
	 */
	public void doServicePlayInfo(ServicePlayRequest req,ZbjDataCallBack<PlayInfoRespone> callBack, boolean isShowProgress){
		// Sends the caller's request unchanged through the controller's service-play entry.
		ZbjRequestEvent event = new ZbjRequestEvent(ui, req, callBack, isShowProgress);
		NewTaskController.getInstance().doPlayServiceInfo(event);
	}
	/**
	 * 获取投标商品列表
	 * @param userfilter
	 * @param callBack
	 * @param isShowProgress
	 */
	public void doShops(List<String> userfilter, ZbjDataCallBack<ShopListResponse> callBack, boolean isShowProgress){
		// No token is set; only the user filter list is put on the request.
		AdShopListRequest req = new AdShopListRequest();
		req.setUserfilter(userfilter);
		ZbjRequestEvent event = new ZbjRequestEvent(ui, req, callBack, isShowProgress);
		NewTaskController.getInstance().doShops(event);
	}
	
	/** The older screens' form: the task answers as the TaskInfo itself. */
	public void doTaskInfo(String taskId, final ProtocolResponse response, boolean isShowProgress) {
		// Routes through the callback overload, so TaskCache is still updated. Success here also
		// requires non-null data.
		doTaskInfo(taskId, new ZbjDataCallBack<TaskInfo>() {
			@Override
			public void onComplete(int status, TaskInfo data, String msg) {
				if (status == 0 && data != null) {
					response.handlerSuccess(data);
				} else {
					response.handlerError(new ProtocolMessage(status, msg));
				}
			}
		}, isShowProgress);
	}

	public void doTaskInfo(String taskId, final ZbjDataCallBack<TaskInfo> callBack, boolean isShowProgress) {
		TaskInfoRequest req = new TaskInfoRequest();
		req.setTask_id(taskId);
		req.setToken(UserCache.getInstance().getToken());
		// On code 0 the task is cached before the caller is notified, so the callback already sees
		// the new TaskCache entry. This happens even when data is null. A null callBack is allowed
		// and only refreshes the cache.
		ZbjDataCallBack<TaskInfo> cb = new ZbjDataCallBack<TaskInfo>() {

			@Override
			public void onComplete(int code, TaskInfo data, String msg) {
				if (code == 0) {
					TaskCache.getInstance().setTaskInfo(data);
				}
				if (callBack != null ) {
					callBack.onComplete(code, data, msg);
				}				
			}
		};
		ZbjRequestEvent event = new ZbjRequestEvent(ui, req, cb, isShowProgress);
		NewTaskController.getInstance().doTaskInfo(event);
	}
	
	public void doWinBid(String taskId, String worksId, final ZbjDataCallBack<WinBidResponse> callBack, boolean isShowProgress) {
		// Builds a new request with the task id, works id and token, then sends it through the
		// controller's win-bid entry.
		WinBidsRequest req = new WinBidsRequest();
		req.setTaskId(taskId);
		req.setWorksid(worksId);
		req.setToken(UserCache.getInstance().getToken());
		ZbjRequestEvent event = new ZbjRequestEvent(ui, req, callBack, isShowProgress);
		NewTaskController.getInstance().doWinBid(event);
	}
}
