package com.alvatia.bundle_basic.order.logic;

import android.support.annotation.NonNull;

import com.telnoren.platform.af.JavaBaseResponse;
import com.alvatia.bundle_basic.order.controller.NewWorkController;
import com.alvatia.bundle_basic.order.model.EvaluateForNewRequest;
import com.alvatia.bundle_basic.order.model.ManuscriptDetailCommentListResponse;
import com.alvatia.bundle_basic.order.model.ManuscriptListResponse;
import com.alvatia.bundle_basic.order.model.WorkListResponse;
import com.alvatia.bundle_basic.order.model.NotInvoiceRequest;
import com.alvatia.bundle_basic.order.model.NotInvoiceResponse;
import com.alvatia.bundle_basic.order.model.OutBidRequest;
import com.alvatia.client.net.work.RejectPlayRequest;
import com.alvatia.bundle_basic.order.model.SelectCompressRequest;
import com.alvatia.client.net.work.WorkCommentListResponse;
import com.alvatia.bundle_basic.order.model.WorkCommentsRequest;
import com.alvatia.bundle_order.model.request.WorkListRequest;
import com.alvatia.bundle_basic.order.model.WorkPackageRequest;
import com.alvatia.bundle_basic.order.model.WorkPackageResponse;
import com.alvatia.bundle_basic.order.model.WorkReplyRequest;
import com.alvatia.bundle_order.model.request.WorkZBRequest;
import com.alvatia.bundle_basic.order.model.WorkbenchNodeRequest;
import com.alvatia.bundle_basic.order.model.WorkbenchNodeResponse;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.net.ZbjRequestCallBack;
import com.alvatia.net.ZbjRequestEvent;

public class WorkLogic {

	/**
	 * Callback holder put into every event this class builds; it is set once, by the constructor.
	 */
	private ZbjRequestCallBack ui;
	/**
	 * Created on the first comment-list call and reused after that, so the page counter survives
	 * between calls.
	 */
	private WorkCommentsRequest commentsRequest;
	/**
	 * Created by the first work-list call and reused, so task id, page and size persist until a
	 * later call overwrites them.
	 */
	private WorkListRequest workListRequest;

	/**
	 * Returns the shared comment request, for example to read its current page; it is null until a
	 * comment list has been asked for.
	 */
	public WorkCommentsRequest getWorkCommentListRequest(){
		return commentsRequest;
	}
	
	public WorkLogic(ZbjRequestCallBack ui) {
		this.ui = ui;
	}

	/**
	 * 回复
	 * @param pWorksId
	 * @param pContent
	 * @param pCallBack
	 * @param pIsLoad
	 */
	public void doWorkReply(String pWorksId, String pContent,
			ZbjDataCallBack<JavaBaseResponse> pCallBack, boolean pIsLoad) {
		WorkReplyRequest lRequest = new WorkReplyRequest();
		lRequest.setContent(pContent);
		lRequest.setWorksId(pWorksId);
		lRequest.setType("0");
		ZbjRequestEvent lUIEvent = new ZbjRequestEvent(ui, lRequest, pCallBack);
		NewWorkController.getInstance().doWorkReply(lUIEvent);
	}

	/**
	 * 获取 成稿详情 套餐 工具是否显示的根据
	 * @param pFlag 标志
	 * @param pTaskId
	 * @param pWorksId
	 * @param pCallBack
	 * @param pIsLoad
     */
	public void doWorkbenchNode(String pFlag, String pTaskId,
			String pWorksId, ZbjDataCallBack<WorkbenchNodeResponse> pCallBack,
			boolean pIsLoad) {
		// pFlag goes out as the request's addons id; task and work ids are copied as given.
		WorkbenchNodeRequest pRequest = new WorkbenchNodeRequest();
		pRequest.setAddonsId(pFlag);
		pRequest.setTaskId(pTaskId);
		pRequest.setWorksId(pWorksId);
		ZbjRequestEvent lUIEvent = new ZbjRequestEvent(ui, pRequest, pCallBack);
		NewWorkController.getInstance().doWorkbenchNode(lUIEvent);
	}

	/**
	 * 获取成稿评论回复列表
	 * @param pWorkId
	 * @param pIsLoadMore
	 * @param pCallBack
	 * @param pIsLoad
	 */
	public void doWorkCommentList(String pWorkId, boolean pIsLoadMore,
			ZbjDataCallBack<WorkCommentListResponse> pCallBack, boolean pIsLoad) {
		// Lazy creation means the request exists before the page logic below reads it.
		if(commentsRequest == null)
			commentsRequest  = new WorkCommentsRequest();
		commentsRequest.setWorkId(pWorkId);
		// Example: a first call with pIsLoadMore false asks for page 1, then two load-more calls
		// ask for pages 2 and 3. Passing a different pWorkId with load-more true keeps counting
		// from the previous page.
		if(pIsLoadMore){
			commentsRequest.setPage(commentsRequest.getPage() + 1);
		}else{
			commentsRequest.setPage(1);
		}
		ZbjRequestEvent lUIEvent = new ZbjRequestEvent(ui, commentsRequest, pCallBack);
		NewWorkController.getInstance().doWorkCommentList(lUIEvent);
	}

/**
 * 获取成稿评论回复列表
 * @param pWorkId
 * @param pIsLoadMore
 * @param pCallBack
 * @param pIsLoad
 */
	public void doManuscriptDetailWorkCommentList(String pWorkId, boolean pIsLoadMore,
			ZbjDataCallBack<ManuscriptDetailCommentListResponse> pCallBack, boolean pIsLoad) {
		// Uses the same request object and the same controller method as doWorkCommentList, so
		// paging is shared between the two; only the callback's response type differs.
		if(commentsRequest == null)
			commentsRequest  = new WorkCommentsRequest();
		commentsRequest.setWorkId(pWorkId);
		if(pIsLoadMore){
			commentsRequest.setPage(commentsRequest.getPage() + 1);
		}else{
			commentsRequest.setPage(1);
		}
		ZbjRequestEvent lUIEvent = new ZbjRequestEvent(ui, commentsRequest, pCallBack);
		NewWorkController.getInstance().doWorkCommentList(lUIEvent);
	}

	/**
	 * 评价
	 * @param pRequest
	 * @param pCallBack
	 * @param pIsLoad
	 */
	public void doWorkUserEvalute(EvaluateForNewRequest pRequest,ZbjDataCallBack<JavaBaseResponse> pCallBack,boolean pIsLoad){
		// The caller's request is passed through unchanged, and the controller's doUserReply
		// handles it.
		ZbjRequestEvent lUIEvent = new ZbjRequestEvent(ui,pRequest,pCallBack);
		NewWorkController.getInstance().doUserReply(lUIEvent);
	}

	/**
	 * 第一个参数：任务id，用于查询成稿列表
	 * 第二个参数：回调
	 * 第三个参数，是否第一次加载数据，即 加载弹框的标志
	 */
	public void doWorkList(String pTaskId,ZbjDataCallBack<ManuscriptListResponse> pCallBack,boolean pIsLoad){
		// Always page 1 with pNeedPage true, so the size already on the shared request is kept.
		doWorkList(pTaskId, false, true, pCallBack, pIsLoad);
	}

	/**
	 * 第一个参数：任务id，用于查询成稿列表
	 * 第二个参数，需要翻页时 true，否则false
	 * 第三个参数，需要翻页时为true，否则为false
	 * 第四个参数：回调
	 * 第五个参数，是否第一次加载数据，即 加载弹框的标志
	 */
	public void doWorkList(String pTaskId,boolean pLoadMore,boolean pNeedPage,final ZbjDataCallBack<ManuscriptListResponse> pUiCallBack,boolean pIsLoad){
		if (workListRequest == null)
			workListRequest = new WorkListRequest();
		workListRequest.setTaskId(pTaskId);
		// next() moves the shared request on from whatever page the last list call left there.
		if(pLoadMore){
			workListRequest.next();
		}else{
			// Both branches reset to page 1. Only the no-paging branch also sets size 1000 to
			// fetch the list in one page, and that size stays in force for later calls that do not
			// set one.
			if(pNeedPage){
				workListRequest.setPage(1);
			}else if (!pNeedPage){
				workListRequest.setPage(1);
				workListRequest.setSize(1000);
			}
		}
		// Results with any pType other than 0 are dropped, as is everything when pUiCallBack is
		// null, so the caller hears nothing on those paths.
		final ZbjDataCallBack<ManuscriptListResponse> callBack = new ZbjDataCallBack<ManuscriptListResponse>() {

			@Override
			public void onComplete(int pType, ManuscriptListResponse pResData, String pMsg) {
				if(pUiCallBack != null && pType == 0)
					pUiCallBack.onComplete(pType, pResData, pMsg);
			}
		};
		// The four-argument constructor also carries pIsLoad, the loading-dialog flag described
		// above.
		ZbjRequestEvent lRequestEvent = new ZbjRequestEvent(ui, workListRequest, callBack, pIsLoad);
		NewWorkController.getInstance().doWorkList(lRequestEvent);
	}

	/** The manuscript detail's form of doWorkList (task id, load more, need page). */
	public void doManuScriptDetailWorkList(String pTaskId,boolean pLoadMore,boolean pNeedPage,ZbjDataCallBack<ManuscriptListResponse> pUiCallBack,boolean pIsLoad){
		// Pure delegate; paging and filtering are exactly those of the five-argument doWorkList.
		doWorkList(pTaskId, pLoadMore, pNeedPage, pUiCallBack, pIsLoad);
	}

	/**
	 * The same work list read as WorkListResponse (its works as WorkList), for the order screens
	 * that read it in that form. pLoadMore asks for the next page, otherwise page 1. Only a
	 * successful answer (pType 0) reaches pUiCallBack.
	 */
	public void doWorkList(String pTaskId,boolean pLoadMore,final ZbjDataCallBack<WorkListResponse> pUiCallBack,boolean pIsLoad){
		// Shares workListRequest with the other list methods but never sets size, so the size left
		// by the last call applies.
		if (workListRequest == null)
			workListRequest = new WorkListRequest();
		workListRequest.setTaskId(pTaskId);
		if(pLoadMore){
			workListRequest.next();
		}else{
			workListRequest.setPage(1);
		}
		// Same filter as the other form: only pType 0 reaches pUiCallBack.
		final ZbjDataCallBack<WorkListResponse> callBack = new ZbjDataCallBack<WorkListResponse>() {

			@Override
			public void onComplete(int pType, WorkListResponse pResData, String pMsg) {
				if(pUiCallBack != null && pType == 0)
					pUiCallBack.onComplete(pType, pResData, pMsg);
			}
		};
		ZbjRequestEvent lRequestEvent = new ZbjRequestEvent(ui, workListRequest, callBack, pIsLoad);
		NewWorkController.getInstance().doWorkList(lRequestEvent);
	}

	/**
	 * 成稿对应的版权id
	 * @param pWorkId
	 * @param pUiCallBack
	 * @param pIsLoad
	 */
	public void doWorkCopyrightId(String pWorkId,final ZbjDataCallBack<WorkPackageResponse> pUiCallBack,boolean pIsLoad){
		// The request carries only the work id.
		WorkPackageRequest request = new WorkPackageRequest();
		request.setWorkId(pWorkId);
		ZbjRequestEvent lRequestEvent = new ZbjRequestEvent(ui, request, pUiCallBack);
		NewWorkController.getInstance().doWorkCopyrightId(lRequestEvent);
	}

	/**
	 * 选中
	 * @param pTaskId
	 * @param pWorkId
	 * @param pUiCallBack
	 * @param pIsLoad
	 */
	public void doWorkZb(String pTaskId,String pWorkId,final ZbjDataCallBack<JavaBaseResponse> pUiCallBack,boolean pIsLoad){
		// Selection is sent as a SelectCompressRequest holding the task and work ids.
		SelectCompressRequest request = new SelectCompressRequest();
		request.setTaskId(pTaskId);
		request.setWorkId(pWorkId);
		ZbjRequestEvent lRequestEvent = new ZbjRequestEvent(ui, request, pUiCallBack);
		NewWorkController.getInstance().doWorkZb(lRequestEvent);
	}

	/**
	 * 提交 WorkZBRequest，bxType 作为 isCancel 传入
	 * @param pTaskId
	 * @param pWorkId
	 * @param bxType
	 * @param pUiCallBack
	 * @param pIsLoad
	 */
	public void doWorkBx(String pTaskId, String pWorkId, String bxType, final ZbjDataCallBack<JavaBaseResponse> pUiCallBack, boolean pIsLoad){
		WorkZBRequest request = new WorkZBRequest();
		request.setTaskId(pTaskId);
		request.setWorkId(pWorkId);
		// bxType is copied into isCancel as given, with no checking here.
		request.setIsCancel(bxType);
		ZbjRequestEvent lRequestEvent = new ZbjRequestEvent(ui, request, pUiCallBack);
		NewWorkController.getInstance().doWorkBx(lRequestEvent);
	}

	/**
	 * 不中标
	 * @param pTaskId
	 * @param pWorkId
	 * @param pUiCallBack
	 * @param pIsLoad
	 */
	public void doWorkTt(String pTaskId, String pWorkId, final ZbjDataCallBack<JavaBaseResponse> pUiCallBack, boolean pIsLoad){
		OutBidRequest request = new OutBidRequest();
		request.setTaskId(pTaskId);
		request.setWorkId(pWorkId);
		// Unlike doWorkBx, the cancel flag here is fixed rather than taken from the caller.
		request.setIsCancel("1");
		ZbjRequestEvent lRequestEvent = new ZbjRequestEvent(ui, request, pUiCallBack);
		NewWorkController.getInstance().doWorkTt(lRequestEvent);
	}

	/**
	 * 服务商拒绝合作 请求
	 * @param pTaskId
	 * @param pWorkId
	 * @param pReason
	 * @param pUiCallBack
	 * @param pIsLoad
     */
	public void doWorkRejectPlay(String pTaskId,String pWorkId,String pReason,final ZbjDataCallBack<JavaBaseResponse> pUiCallBack,boolean pIsLoad){
		RejectPlayRequest request = new RejectPlayRequest();
		request.setTaskId(pTaskId);
		request.setWorkId(pWorkId);
		// The reason text is passed through as given.
		request.setReason(pReason);
		ZbjRequestEvent lRequestEvent = new ZbjRequestEvent(ui, request, pUiCallBack);
		NewWorkController.getInstance().doWorkRejectPlay(lRequestEvent);
	}

	/**
	 * Page and size are written straight onto the shared request. For example, after
	 * doManuscriptList(3, 20, ...), a load-more doWorkList calls next() from page 3 with size 20.
	 * The callback is not wrapped, so results of every pType reach pUiCallBack.
	 */
	public void doManuscriptList(int pPage,int pSize,@NonNull String pTaskId,@NonNull final ZbjDataCallBack<ManuscriptListResponse> pUiCallBack,boolean pIsLoad){
		if (workListRequest == null)
			workListRequest = new WorkListRequest();
		workListRequest.setTaskId(pTaskId);
		workListRequest.setPage(pPage);
		workListRequest.setSize(pSize);
		ZbjRequestEvent lRequestEvent = new ZbjRequestEvent(ui, workListRequest, pUiCallBack, pIsLoad);
		NewWorkController.getInstance().doWorkList(lRequestEvent);
	}


	/**
	 *不开发票 请求
	 * @param pTaskId
	 * @param taskAmt
	 * @param title
	 * @param pUiCallBack
	 * @param pIsLoad
     */
	public void doNotInvoiceRequest(String pTaskId,String taskAmt,String title,final ZbjDataCallBack<NotInvoiceResponse> pUiCallBack,boolean pIsLoad){
		// Task id, title and amount are sent exactly as the caller gives them; the amount stays a
		// String.
		NotInvoiceRequest request = new NotInvoiceRequest();
		request.setTaskId(pTaskId);
		request.setTitle(title);
		request.setTaskAmt(taskAmt);
		ZbjRequestEvent lRequestEvent = new ZbjRequestEvent(ui,request,pUiCallBack);
		NewWorkController.getInstance().doNotInvoice(lRequestEvent);
	}

}
