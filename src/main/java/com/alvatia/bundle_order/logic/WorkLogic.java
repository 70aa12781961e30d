/*
 * Turns work actions into request objects and hands each to the NewWorkController singleton,
 * wrapped in a ZbjRequestEvent with the shared ui callback and the caller's data callback. Most
 * actions build a fresh request on each call. The paged list calls instead keep their request
 * objects in fields, so task id, page and size carry over between calls. Two list methods wrap the
 * caller's callback so that only status 0 results reach it.
 */
package com.alvatia.bundle_order.logic;

import android.support.annotation.NonNull;

import com.telnoren.platform.af.JavaBaseResponse;
import com.alvatia.bundle_order.controller.NewWorkController;
import com.alvatia.bundle_order.model.request.NotInvoiceRequest;
import com.alvatia.bundle_order.model.request.OutBidRequest;
import com.alvatia.client.net.work.RejectPlayRequest;
import com.alvatia.bundle_order.model.request.SelectCompressRequest;
import com.alvatia.bundle_order.model.request.WorkCommentsRequest;
import com.alvatia.bundle_order.model.request.WorkListRequest;
import com.alvatia.bundle_order.model.request.WorkPackageRequest;
import com.alvatia.bundle_order.model.request.WorkReplyRequest;
import com.alvatia.bundle_order.model.request.WorkZBRequest;
import com.alvatia.bundle_order.model.request.WorkbenchNodeRequest;
import com.alvatia.bundle_order.model.response.ManuscriptDetailCommentListResponse;
import com.alvatia.bundle_order.model.response.ManuscriptListResponse;
import com.alvatia.bundle_order.model.response.NotInvoiceResponse;
import com.alvatia.client.net.work.WorkCommentListResponse;
import com.alvatia.bundle_order.model.response.WorkPackageResponse;
import com.alvatia.bundle_order.model.response.WorkbenchNodeResponse;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.net.ZbjRequestCallBack;
import com.alvatia.net.ZbjRequestEvent;

public class WorkLogic {
    /**
     * Passed as the first argument of every ZbjRequestEvent this class builds, next to the
     * per-call data callback.
     */
    private ZbjRequestCallBack ui;
    /**
     * Created lazily and shared by both comment-list methods, so one page counter serves both; it
     * stays null until one of them runs.
     */
    private WorkCommentsRequest commentsRequest;
    /**
     * Created lazily and shared by doWorkList and doManuscriptList, so task id, page and size set
     * by one are still present when the other runs.
     */
    private WorkListRequest workListRequest;
    /**
     * Built eagerly in the constructor and used only by doWorks, so its page survives from one
     * doWorks call to the next.
     */
    private WorkListRequest worksRequest;

    public WorkLogic(ZbjRequestCallBack ui) {
        worksRequest = new WorkListRequest();
        this.ui = ui;
    }

    /**
     * Returns null before either comment-list method has run.
     */
    public WorkCommentsRequest getWorkCommentListRequest() {
        return commentsRequest;
    }
    
    /**
     * Each call builds a new request whose type is always "0"; only content and works id vary.
     */
    public void doWorkReply(String workid, String reply, ZbjDataCallBack<JavaBaseResponse> uiCallBack, boolean isProgress){
        WorkReplyRequest request = new WorkReplyRequest();
        request.setContent(reply);
        request.setWorksId(workid);
        request.setType("0");
        NewWorkController.getInstance().doWorkReply(new ZbjRequestEvent(ui, request,uiCallBack, isProgress));
    }
    
    public void doWorkbenchNode(String addonIds, String taskId,String worksId, ZbjDataCallBack<WorkbenchNodeResponse> uiCallBack, boolean isProgress){

        WorkbenchNodeRequest request = new WorkbenchNodeRequest();
        request.setAddonsId(addonIds);
        request.setTaskId(taskId);
        request.setWorksId(worksId);
        NewWorkController.getInstance().doWorkbenchNode(new ZbjRequestEvent(ui, request,uiCallBack, isProgress));
    
    }

    /**
     * With next=false the page resets to 1; with next=true it is the stored page plus one, so
     * calls with false, true, true send pages 1, 2, 3. Start with next=false so the page is known.
     */
    public void doWorkCommentList(String workId, boolean next, ZbjDataCallBack<WorkCommentListResponse> uiCallBack, boolean isProgress) {
        if(commentsRequest == null){
            commentsRequest = new WorkCommentsRequest();
        }
        commentsRequest.setWorkId(workId);
        if(next){
            commentsRequest.setPage(commentsRequest.getPage()+1);
        }else{
            commentsRequest.setPage(1);
        }
        NewWorkController.getInstance().doWorkCommentList(new ZbjRequestEvent(ui, commentsRequest, uiCallBack, isProgress));
    }

    /**
     * 进入稿件详情获取稿件评价列表
     */
    public void doManuscriptDetailWorkCommentList(String workId, boolean next, ZbjDataCallBack<ManuscriptDetailCommentListResponse> uiCallBack, boolean isProgress) {
        if(commentsRequest == null){
            commentsRequest = new WorkCommentsRequest();
        }
        commentsRequest.setWorkId(workId);
        if(next){
            commentsRequest.setPage(commentsRequest.getPage()+1);
        }else{
            commentsRequest.setPage(1);
        }
        NewWorkController.getInstance().doWorkCommentList(new ZbjRequestEvent(ui, commentsRequest, uiCallBack, isProgress));
    }

    /**
     * Shortcut for page 1 with next=false and isPage=true, which leaves the stored size unchanged.
     */
    public void doWorkList(String taskId, ZbjDataCallBack<ManuscriptListResponse> uiCallBack, boolean isProgress){
        this.doWorkList(taskId,false,true,uiCallBack, isProgress);
    }

    /**
     * next takes priority over isPage, and paging is delegated to next(). With next=false and
     * isPage=true the page resets to 1 and the size is kept. With next=false and isPage=false it
     * asks for page 1 with size 1000. That size stays on the shared request for later calls until
     * doManuscriptList sets another.
     */
    public void doWorkList(String taskId, boolean next,boolean isPage, ZbjDataCallBack<ManuscriptListResponse> uiCallBack, boolean isProgress){
        if(workListRequest == null){
            workListRequest = new WorkListRequest();
        }
        workListRequest.setTaskId(taskId);
        if(next){
            workListRequest.next();
        }else if(isPage){
            workListRequest.setPage(1);
        }else if(!isPage){
            workListRequest.setPage(1);
            workListRequest.setSize(1000);
        }

        // Forwards only status 0 to uiCallBack, and a null uiCallBack is tolerated. Other statuses
        // and their error messages are not passed on, so callers hear nothing back in that case.
        ZbjDataCallBack<ManuscriptListResponse> callBack = new ZbjDataCallBack<ManuscriptListResponse>() {
            @Override
            public void onComplete(int status, ManuscriptListResponse data, String errorMessage) {
                if(uiCallBack != null){
                    if(status == 0){
                        uiCallBack.onComplete(status, data, errorMessage);
                    }
                }
            }
        };
        NewWorkController.getInstance().doWorkList(new ZbjRequestEvent(ui, workListRequest,callBack, isProgress));
    }

    /**
     * Type 1 asks for page 1, type 2 calls next(), and type 0 steps back one page (page 3 becomes
     * 2). Any other value resends the stored page. The task id is set after paging, so type 2
     * after switching tasks continues from the previous task's page.
     */
    public void doWorks(String taskId, int type, ZbjDataCallBack<ManuscriptListResponse> uiCallBack, boolean isProgress){
        if(type == 1){
            worksRequest.setPage(1);
        }else if(type == 2){
            worksRequest.next();
        }else if(type == 0){
            int page = worksRequest.getPage();
            worksRequest.setPage(page-1);
        }
        worksRequest.setTaskId(taskId);

        // Same filter as in doWorkList: uiCallBack receives status 0 results only.
        ZbjDataCallBack<ManuscriptListResponse> callBack = new ZbjDataCallBack<ManuscriptListResponse>() {
            @Override
            public void onComplete(int status, ManuscriptListResponse data, String errorMessage) {
                if(uiCallBack != null){
                    if(status == 0){
                        uiCallBack.onComplete(status, data, errorMessage);
                    }
                }
            }
        };
        NewWorkController.getInstance().doWorkList(new ZbjRequestEvent(ui, worksRequest,callBack, isProgress));
    }

    /**
     * The value passed as taskId is stored with setWorkId on a fresh WorkPackageRequest.
     */
    public void doWorkCopyrightId(String taskId, ZbjDataCallBack<WorkPackageResponse> uiCallBack, boolean isProgress){
        WorkPackageRequest request = new WorkPackageRequest();
        request.setWorkId(taskId);
        NewWorkController.getInstance().doWorkCopyrightId(new ZbjRequestEvent(ui, request, uiCallBack, isProgress));
    }

    public void  doWorkZb(String taskId,String worksId, ZbjDataCallBack<JavaBaseResponse> uiCallBack, boolean isProgress){

        SelectCompressRequest request = new SelectCompressRequest();
        request.setTaskId(taskId);
        request.setWorkId(worksId);
        NewWorkController.getInstance().doWorkZb(new ZbjRequestEvent(ui, request, uiCallBack, isProgress));
    
    }

    /**
     * isCancel is passed through exactly as given, whereas doWorkTt always sets it to "1".
     */
    public void  doWorkBx(String taskId,String worksId,String isCancel, ZbjDataCallBack<JavaBaseResponse> uiCallBack, boolean isProgress){
        WorkZBRequest request = new WorkZBRequest();
        request.setTaskId(taskId);
        request.setWorkId(worksId);
        request.setIsCancel(isCancel);
        NewWorkController.getInstance().doWorkBx(new ZbjRequestEvent(ui, request, uiCallBack, isProgress));

    }

    public void  doWorkTt(String taskId,String worksId, ZbjDataCallBack<JavaBaseResponse> uiCallBack, boolean isProgress){
        OutBidRequest request = new OutBidRequest();
        request.setTaskId(taskId);
        request.setWorkId(worksId);
        // Fixed cancel flag for this action; callers cannot choose it.
        request.setIsCancel("1");
        NewWorkController.getInstance().doWorkTt(new ZbjRequestEvent(ui, request, uiCallBack, isProgress));
    
    }

    public void  doWorkRejectPlay(String taskId,String worksId,String rejectReason, ZbjDataCallBack<JavaBaseResponse> uiCallBack, boolean isProgress){
        RejectPlayRequest request = new RejectPlayRequest();
        request.setTaskId(taskId);
        request.setWorkId(worksId);
        // The reason goes through unchecked, so null or empty text reaches the request.
        request.setReason(rejectReason);
        NewWorkController.getInstance().doWorkRejectPlay(new ZbjRequestEvent(ui, request, uiCallBack, isProgress));

    }
    
    public void doManuscriptList(int page,int size,@NonNull String taskId,@NonNull ZbjDataCallBack<ManuscriptListResponse> uiCallBack, boolean isProgress) {
        if(workListRequest == null){
            workListRequest = new WorkListRequest();
        }
        workListRequest.setTaskId(taskId);
        workListRequest.setPage(page);
        workListRequest.setSize(size);
        NewWorkController.getInstance().doWorkList(new ZbjRequestEvent(ui, workListRequest,uiCallBack, isProgress));
    }
    public void doNotInvoiceRequest(String taskId,String taskAmt,String title,  ZbjDataCallBack<NotInvoiceResponse> uiCallBack, boolean isProgress){
        NotInvoiceRequest request = new NotInvoiceRequest();
        request.setTaskId(taskId);
        request.setTitle(title);
        // The amount stays a string and is not parsed or checked here.
        request.setTaskAmt(taskAmt);
        NewWorkController.getInstance().doNotInvoice(new ZbjRequestEvent(ui, request, uiCallBack, isProgress));
    }

}
