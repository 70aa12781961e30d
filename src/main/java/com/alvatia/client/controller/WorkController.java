/*
 * Runs the work-related server calls for an activity. execute wraps a request and its numeric task
 * code in a payload and starts an InnerAsyncTask. runOnDoInExecution picks the matching do method
 * by code, and runOnPostExecution reports the code to the listener as a success or a failure. Four
 * of the do methods also keep parts of their reply in fields, which the getters read back. Those
 * fields are shared by every task this controller starts and change only on a call of the matching
 * code, so callers should read them in onSuccess for that code.
 */
package com.alvatia.client.controller;

import com.alvatia.client.AsyncTaskPayload;
import com.alvatia.af.BaseActivity;
import com.alvatia.client.BaseAsyncTask;
import com.alvatia.client.BaseRequest;
import com.alvatia.model.base.BaseResponse;
import com.alvatia.bundle_basic.order.model.WorkComment;
import com.alvatia.client.model.work.WorkCommentListRequest;
import com.alvatia.client.model.work.WorkCommentListResponse;
import com.alvatia.client.model.work.WorkList;
import com.alvatia.client.model.work.WorkListRequest;
import com.alvatia.client.model.work.WorkListResponse;
import com.alvatia.client.model.work.WorkReplyRequest;
import com.alvatia.client.model.work.WorkReplyResponse;
import com.alvatia.client.model.work.WorkRequest;
import com.alvatia.client.model.work.WorkResponse;
import com.alvatia.client.model.work.WorkTypeNumRequest;
import com.alvatia.client.model.work.WorkTypeNumResponse;
import com.alvatia.client.model.work.WorkZBRequest;
import com.alvatia.client.utils.JSONHelper;
import com.alvatia.utils.NetworkHelper;

import java.util.List;

public class WorkController {

	private static final String TAG = WorkController.class.getSimpleName() ;
	
	private BaseActivity mActivity;
	
	private BaseActivity.OnResultListener mListener ;
	/**
	 * Count from the last code 9 reply whose num parsed; stays 0 until then.
	 */
	int num=0;
	
	private List<WorkList> mDataList ;
	
	
	/**
	 * Whole reply of the last code 13 call; becomes null if the post itself yields null.
	 */
	private WorkResponse mWorkResponse ;
	
	/**
	 * Count string from the last code 8 reply, not parsed; null until such a reply is read.
	 */
	private String allnum;
	
	private List<WorkComment> mWorkCommentList;   //评论列表
	
	public WorkController(BaseActivity activity, BaseActivity.OnResultListener listener ) {
		this.mActivity = activity;
		this.mListener = listener ;
	}
	
	/**
	 * Keeps the parsed reply in mWorkResponse. If the post throws, the exception is printed, the
	 * field keeps its old value and null is returned.
	 */
	private BaseResponse doWork(WorkRequest request){
		BaseResponse response = null ;
		try {
			response = NetworkHelper.doPost("work", JSONHelper.objToJson(request), WorkResponse.class) ;			
			mWorkResponse = (WorkResponse) response ;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return response ;
	}
	
	
	/**
	 * Parses the reply as a WorkResponse but stores nothing, so callers learn the outcome only
	 * through onSuccess or onFailed.
	 */
	private BaseResponse doWorkBX(WorkZBRequest request){
		BaseResponse response = null ;
		try {
			response = NetworkHelper.doPost("handle/alternativeworks", JSONHelper.objToJson(request), WorkResponse.class) ;			
		 
		} catch (Exception e) {
			e.printStackTrace();
		}
		return response ;
	}
	
	
	private BaseResponse doWorkCommentList(WorkCommentListRequest request){
		BaseResponse response = null ;
		try {
			response = NetworkHelper.doPost("work/workcommentlist", JSONHelper.objToJson(request), WorkCommentListResponse.class) ;			
			// If the post returns null, calling getData() throws, and the catch keeps the previous
			// list in mWorkCommentList while null is returned.
			mWorkCommentList = ((WorkCommentListResponse)(response)).getData() ;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return response ;
	}
	
	/**
	 * 获取我的作品列表
	 */
	private BaseResponse doWorkList(WorkListRequest request){
		BaseResponse response = null;
		try {
			response = NetworkHelper.doPost("work/getworklist", JSONHelper.objToJson(request), WorkListResponse.class) ;
			mDataList = ((WorkListResponse)(response)).getData() ;
			// A num of "12" gives 12. A non-numeric value throws, and the catch leaves num
			// unchanged even though mDataList was already replaced above.
			num = Integer.parseInt(((WorkListResponse)(response)).getNum());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return response ;
	}
	
	/**
	 * Same pattern as doWorkBX, posting to a different endpoint and storing nothing.
	 */
	private BaseResponse doWorkNOBX(WorkZBRequest request){
		BaseResponse response = null ;
		try {
			response = NetworkHelper.doPost("handle/notalternativeworks", JSONHelper.objToJson(request), WorkResponse.class) ;			
		 
		} catch (Exception e) {
			e.printStackTrace();
		}
		return response ;
	}
	/*
	 * 获取作品的数量
	 */
	private BaseResponse doWorkNum(WorkTypeNumRequest request){
		BaseResponse response = null;
		try {
			response = NetworkHelper.doPost("work/getworktypenum", JSONHelper.objToJson(request), WorkTypeNumResponse.class) ;
			
			// The count is kept as the server's string, so a null here leaves allnum null.
			allnum = ((WorkTypeNumResponse)(response)).getAll_num();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return response ;
	}
	
	/**
	 * Returns the reply without storing it.
	 */
	private BaseResponse doWorkReply(WorkReplyRequest request){
		BaseResponse response = null ;
		try {
			response = NetworkHelper.doPost("work/workcomment", JSONHelper.objToJson(request), WorkReplyResponse.class) ;			
		} catch (Exception e) {
			e.printStackTrace();
		}
		return response ;
	}
	/**
	 * Same pattern as doWorkBX, posting to a different endpoint.
	 */
	private BaseResponse doWorkTT(WorkZBRequest request){
		BaseResponse response = null ;
		try {
			response = NetworkHelper.doPost("handle/EliminateWorks", JSONHelper.objToJson(request), WorkResponse.class) ;			
		 
		} catch (Exception e) {
			e.printStackTrace();
		}
		return response ;
	}
	
	/**
	 * Same pattern as doWorkBX, posting to a different endpoint.
	 */
	private BaseResponse doWorkZB(WorkZBRequest request){
		BaseResponse response = null ;
		try {
			response = NetworkHelper.doPost("handle/selectwork", JSONHelper.objToJson(request), WorkResponse.class) ;			
		 
		} catch (Exception e) {
			e.printStackTrace();
		}
		return response ;
	}
	
	/**
	 * request must not be null, since its dialog flag is read here before any task starts. Each
	 * call starts a new task.
	 */
	public void execute(int taskType, BaseRequest request){
		AsyncTaskPayload payload = new AsyncTaskPayload(taskType, new Object[] {request} ) ;
		new InnerAsyncTask(mActivity, request.getHasProcessDialog()).execute(new AsyncTaskPayload[] {payload}) ;
	}
	
	/**
	 * Non-static, so its callbacks can call the controller's do methods and reach mListener.
	 */
	private class InnerAsyncTask extends BaseAsyncTask {

		public InnerAsyncTask(BaseActivity activity, String hasDialog) {
			super(activity, hasDialog);
		}

		@Override
		protected void runOnPreExecution() {
			
		}

		@Override
		protected AsyncTaskPayload runOnDoInExecution(AsyncTaskPayload payload) {
			try {
				// Codes not listed leave the payload's response unset, so the listener is told of a
				// failure with that code.
				switch (payload.getTaskType()) {
				// A request whose class does not match its code throws ClassCastException on the
				// cast. The catch below then skips setResponse, just as for unlisted codes.
				case 13:
					payload.setResponse(doWork((WorkRequest)payload.getData()[0])) ;
					break;
				case 9:
					payload.setResponse(doWorkList((WorkListRequest)payload.getData()[0])) ;
					break;
				case 28:                 //淘汰
					payload.setResponse(doWorkTT((WorkZBRequest)payload.getData()[0])) ;
					break;
				case 26:                 //中标
					payload.setResponse(doWorkZB((WorkZBRequest)payload.getData()[0])) ;
					break;
				case 27:                 //备选
					payload.setResponse(doWorkBX((WorkZBRequest)payload.getData()[0])) ;
					break;
				case 35:                 //取消备选
					payload.setResponse(doWorkNOBX((WorkZBRequest)payload.getData()[0])) ;
					break;
				case 29:  //查询评论
					payload.setResponse(doWorkCommentList((WorkCommentListRequest)payload.getData()[0])) ;
					break;
				case 30:  //发表评论
					payload.setResponse(doWorkReply((WorkReplyRequest)payload.getData()[0])) ;
					break;
				case 8:  //获取作品的数量
					payload.setResponse(doWorkNum((WorkTypeNumRequest)payload.getData()[0])) ;
					break;
				default:
					break;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			return payload ;
		}

		@Override
		protected void runOnPostExecution(AsyncTaskPayload payload) {
			try {
				// A failed post, an unparsed reply or a server error goes to onFailed, as the getters
				// then hold nothing new.
				if (payload.getResponse() != null && !payload.getResponse().isDataError()) {
					// Only the code is passed, so the listener fetches results through the
					// controller's getters.
					mListener.onSuccess(payload.getTaskType()) ;
				} else {
					mListener.onFailed(payload.getTaskType()) ;
				}
			} catch (Exception e) {
				// An exception thrown from the listener is printed and goes no further.
				e.printStackTrace();
			}
		}
		
	}

	/**
	 * Replaced only by code 13 calls.
	 */
	public WorkResponse getmWorkResponse() {
		return mWorkResponse;
	}
	 public int getNum(){
		return num;
	}
	 
	 public List<WorkComment> getmWorkCommentList() {
		return mWorkCommentList;
	}
	
	 /**
	  * Holds the list from the last parsed code 9 reply, even when its count failed to parse.
	  */
	 public List<WorkList> getmDataList() {
		return mDataList;
	}

	public String getAllnum() {
		return allnum;
	}
}
