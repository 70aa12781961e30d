/*
 * Builds requests for work items and their comments, replies, evaluations and play rejections, and
 * sends each one through the NewWorkController singleton as a ZbjRequestEvent carrying the shared
 * ui callback. Most requests get the current token from UserCache. The work list and the comment
 * list each reuse one request object, so their offset persists between calls. The private
 * doWorkList holds the paging logic and the two public doWorkList overloads feed it. Its wrapper
 * forwards only successful results.
 */
package com.alvatia.model.logic;

import com.alvatia.client.net.work.EvaluateRequest;
import com.alvatia.client.net.work.EvaluateResponse;
import com.alvatia.client.net.work.RejectPlayReponse;
import com.alvatia.client.net.work.RejectPlayRequest;
import com.alvatia.client.net.work.WorkCommentListRequest;
import com.alvatia.client.net.work.WorkCommentListResponse;
import com.alvatia.client.net.work.WorkListRequest;
import com.alvatia.client.net.work.WorkListResponse;
import com.alvatia.bundle_basic.order.model.WorkReplyRequest;
import com.alvatia.client.net.work.WorkRequest;
import com.alvatia.client.net.work.WorkResponse;
import com.alvatia.client.net.work.WorkZBRequest;
import com.alvatia.model.base.BaseResponse;
import com.alvatia.model.cache.UserCache;
import com.alvatia.model.controller.NewWorkController;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.net.ZbjRequestCallBack;
import com.alvatia.net.ZbjRequestEvent;

/**
 * 作品model层
 *
 */
public class WorkLogic {

	/**
	 * Screen-side callback put into every event built here.
	 */
	private ZbjRequestCallBack ui;
	/**
	 * Shared by both public doWorkList overloads, so a load-more call continues from whichever
	 * overload ran last.
	 */
	private WorkListRequest workListRequest;
	/**
	 * Reused across calls so the offset carries over; getWorkCommentListRequest exposes this same
	 * object.
	 */
	private WorkCommentListRequest workCommentListRequest;

	public WorkLogic(ZbjRequestCallBack ui) {
		this.ui = ui;
	}

	/**
	 * 作品列表, 只在成功时回调
	 * 
	 * @param taskId
	 * @param type
	 * @param nexPage
	 *            下一页 ,最初为false
	 * @param callBack
	 * @param isShowProgress
	 */
	private void doWorkList(final String taskId, final String type,
			boolean nexPage, final ZbjDataCallBack<WorkListResponse> callBack,
			boolean isShowProgress) {
		if (workListRequest == null) {
			workListRequest = new WorkListRequest();
		}
		// The type is set on every call, so the no-type overload passes null in place of the "1"
		// used by the other overload.
		workListRequest.setType(type);
		workListRequest.setToken(UserCache.getInstance().getToken());
		workListRequest.setTask_id(taskId);
		// Offset-based paging: next() moves the offset on from its current value, and a fresh load
		// resets it to 0.
		if (nexPage) {
			workListRequest.next();
		} else {
			workListRequest.setOffset(0);
		}
		ZbjDataCallBack<WorkListResponse> cb = new ZbjDataCallBack<WorkListResponse>() {

			@Override
			public void onComplete(int code, WorkListResponse data, String msg) {
				// Only code 0 is forwarded; on any failure, or with a null callBack, the result
				// stops here.
				if (callBack != null && code == 0) {
					callBack.onComplete(code, data, msg);
				}
			}
		};
		ZbjRequestEvent event = new ZbjRequestEvent(ui, workListRequest, cb);
		NewWorkController.getInstance().doWorkList(event);
	}

	/**
	 * Builds a new request with the token and work id, then asks the controller for that single
	 * work item.
	 */
	public void doWork(final String work_id,
			final ZbjDataCallBack<WorkResponse> callBack, boolean isShowProgress) {
		WorkRequest workRequest = new WorkRequest();
		workRequest.setToken(UserCache.getInstance().getToken());
		workRequest.setWork_id(work_id);
		ZbjRequestEvent event = new ZbjRequestEvent(ui, workRequest, callBack);
		NewWorkController.getInstance().doWork(event);
	}

	/**
	 * doWorkBx, doWorkNoBx, doWorkTt and doWorkZb build the same WorkZBRequest (token, task id,
	 * work id) and differ only in which controller method receives it.
	 */
	public void doWorkBx(final String task_id, final String work_id,
			final ZbjDataCallBack<WorkResponse> callBack, boolean isShowProgress) {
		WorkZBRequest workRequest = new WorkZBRequest();
		workRequest.setToken(UserCache.getInstance().getToken());
		workRequest.setTask_id(task_id);
		workRequest.setWork_id(work_id);
		ZbjRequestEvent event = new ZbjRequestEvent(ui, workRequest, callBack);
		NewWorkController.getInstance().doWorkBx(event);
	}

	/**
	 * 作品评论列表
	 * 
	 * @param work_id
	 * @param isLoadMore
	 * @param callBack
	 * @param isShowProgress
	 */
	public void doWorkCommentList(final String work_id, boolean isLoadMore,
			final ZbjDataCallBack<WorkCommentListResponse> callBack,
			boolean isShowProgress) {
		// The work id is replaced on every call, but the offset is reset only on a fresh load;
		// with isLoadMore the offset continues from the previous call. No token is set.
		if (workCommentListRequest == null) {
			workCommentListRequest = new WorkCommentListRequest();
		}
		workCommentListRequest.setWork_id(work_id);
		if (isLoadMore) {
			workCommentListRequest.next();
		} else {
			workCommentListRequest.setOffset(0);
		}
		ZbjRequestEvent event = new ZbjRequestEvent(ui,
				workCommentListRequest, callBack);
		NewWorkController.getInstance().doWorkCommentList(event);
	}

	/**
	 * 作品列表, 类型为 "1", 从第一页开始
	 * 
	 * @param taskId
	 * @param callBack
	 * @param isShowProgress
	 */
	public void doWorkList(String taskId,
			ZbjDataCallBack<WorkListResponse> callBack, boolean isShowProgress) {
		// Always asks for type "1" from offset 0.
		doWorkList(taskId, "1", false, callBack,
				isShowProgress);
	}

	/**
	 * 作品列表, 不指定类型
	 * 
	 * @param taskId
	 * @param nexPage
	 *            下一页 ,最初为false
	 * @param callBack
	 * @param isShowProgress
	 */
	public void doWorkList(String taskId, boolean nexPage,
			ZbjDataCallBack<WorkListResponse> callBack, boolean isShowProgress) {
		// Passes a null type and leaves paging to nexPage.
		doWorkList(taskId, null, nexPage, callBack, isShowProgress);
	}

	public void doWorkNoBx(final String task_id, final String work_id,
			final ZbjDataCallBack<WorkResponse> callBack, boolean isShowProgress) {
		WorkZBRequest workRequest = new WorkZBRequest();
		workRequest.setToken(UserCache.getInstance().getToken());
		workRequest.setTask_id(task_id);
		workRequest.setWork_id(work_id);
		ZbjRequestEvent event = new ZbjRequestEvent(ui, workRequest, callBack);
		NewWorkController.getInstance().doWorkNoBx(event);
	}
	
	/**
	 * 拒绝播放该生简历
	 * @param taskId
	 * @param workId
	 * @param reason
	 * @param dk
	 * @param callBack
	 * @param isShowProgress
	 */
	public void doWorkRejectPlay(final String taskId, final String workId, final String reason, String dk,
			final ZbjDataCallBack<RejectPlayReponse> callBack, boolean isShowProgress){
		// Builds a new request on each call; dk and reason are passed through as given.
		RejectPlayRequest request = new RejectPlayRequest();
		request.setDk(dk);
		request.setTaskId(taskId);
		request.setWorkId(workId);
		request.setToken(UserCache.getInstance().getToken());
		request.setReason(reason);
		ZbjRequestEvent event = new ZbjRequestEvent(ui, request, callBack);
		NewWorkController.getInstance().doWorkRejectPlay(event);
	}

	/** The older screens' form: the rejection answers with its response, a failure with its message. */
	public void doWorkRejectPlay(String taskId, String workId, String reason, String dk,
			final com.alvatia.net.ProtocolResponse response, boolean isShowProgress) {
		doWorkRejectPlay(taskId, workId, reason, dk, new ZbjDataCallBack<RejectPlayReponse>() {
			@Override
			public void onComplete(int status, RejectPlayReponse data, String msg) {
				// Success needs only status 0, so a null response body is still passed to
				// handlerSuccess.
				if (status == 0) {
					response.handlerSuccess(data);
				} else {
					response.handlerError(new com.alvatia.net.ProtocolMessage(status, msg));
				}
			}
		}, isShowProgress);
	}

	public void doWorkReply(String work_id, String content,
			final ZbjDataCallBack<BaseResponse> callBack, boolean isShowProgress) {
		// Builds a new request with the content, token and work id, then sends it through the
		// controller's reply entry.
		WorkReplyRequest workReplyRequest = new WorkReplyRequest();
		workReplyRequest.setContent(content);
		workReplyRequest.setToken(UserCache.getInstance().getToken());
		workReplyRequest.setWork_id(work_id);
		ZbjRequestEvent event = new ZbjRequestEvent(ui, workReplyRequest,
				callBack);
		NewWorkController.getInstance().doWorkReply(event);
	}

	public void doWorkTt(String task_id, String work_id,
			final ZbjDataCallBack<WorkResponse> callBack, boolean isShowProgress) {
		WorkZBRequest workRequest = new WorkZBRequest();
		workRequest.setToken(UserCache.getInstance().getToken());
		workRequest.setTask_id(task_id);
		workRequest.setWork_id(work_id);
		ZbjRequestEvent event = new ZbjRequestEvent(ui, workRequest, callBack);
		NewWorkController.getInstance().doWorkTt(event);
	}

	/**
	 * 对作品评价
	 * 
	 * @param request
	 * @param callBack
	 * @param isShowProgress
	 */
	public void doWorkUserEvalute(EvaluateRequest request,
			ZbjDataCallBack<EvaluateResponse> callBack, boolean isShowProgress) {
		// Sends the caller's EvaluateRequest unchanged through the controller's doUserReply entry;
		// any token must already be on it.
		ZbjRequestEvent event = new ZbjRequestEvent(ui, request, callBack);
		NewWorkController.getInstance().doUserReply(event);
	}

	public void doWorkZb(String task_id, String work_id,
			final ZbjDataCallBack<WorkResponse> callBack, boolean isShowProgress) {
		WorkZBRequest workRequest = new WorkZBRequest();
		workRequest.setToken(UserCache.getInstance().getToken());
		workRequest.setTask_id(task_id);
		workRequest.setWork_id(work_id);
		ZbjRequestEvent event = new ZbjRequestEvent(ui, workRequest, callBack);
		NewWorkController.getInstance().doWorkZb(event);
	}

	/**
	 * Returns the live comment-list request, or null before the first doWorkCommentList call.
	 */
	public WorkCommentListRequest getWorkCommentListRequest() {
		return workCommentListRequest;
	}

}
