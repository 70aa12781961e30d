/*
 * Fetches task data from the server in the background and keeps each result for the caller.
 * execute packs a task type and request into a payload and starts InnerAsyncTask. Its background
 * step picks one of four fetches by type: 4 for the category tree, 10 for my releases, 45 for task
 * search and 7 for task detail. Each fetch posts JSON and stores the parsed data in a field. The
 * category lists are static and shared by every instance; the other results belong to this
 * controller. The listener gets only the task type and then reads the matching getter.
 */
package com.alvatia.client.controller;

import com.alvatia.client.AsyncTaskPayload;
import com.alvatia.af.BaseActivity;
import com.alvatia.client.BaseAsyncTask;
import com.alvatia.client.BaseRequest;
import com.alvatia.model.base.BaseResponse;
import com.alvatia.client.model.market.Task;
import com.alvatia.client.model.market.TaskListRequest;
import com.alvatia.client.model.market.TaskListResponse;
import com.alvatia.client.model.release.Category;
import com.alvatia.client.model.release.CategoryResponse;
import com.alvatia.client.model.release.MyRelease;
import com.alvatia.client.model.release.MyReleaseListRequest;
import com.alvatia.client.model.release.MyReleaseListResponse;
import com.alvatia.client.model.taskinfo.TaskInfo;
import com.alvatia.client.model.taskinfo.TaskInfoRequest;
import com.alvatia.client.utils.JSONHelper;
import com.alvatia.utils.NetworkHelper;

import java.util.List;

public class TaskController {
	private static final String		  TAG	   = TaskController.class.getSimpleName();
	/**
	 * These lists are static, so a category fetch by any controller replaces what all the others
	 * see. They stay null until the first fetch parses.
	 */
	public static  List<Category> sCategoryList;
	public static  List<Category> sIndexCategoryList;
	
	private BaseActivity mActivity;
	private BaseActivity.OnResultListener mListener;
	
	public TaskController(BaseActivity activity, BaseActivity.OnResultListener listener) {
		mActivity = activity;
		mListener = listener;
	}
	
	/**
	 * Both the full list and the index list come from a single reply to "pub/GetPubCatagory". On a
	 * null reply the first getter throws before either assignment, so both static lists keep their
	 * old values.
	 */
	private BaseResponse doGetCategoryList(BaseRequest request) {
		BaseResponse response = null;
		try {
			response = NetworkHelper.doPost("pub/GetPubCatagory"
					, JSONHelper.objToJson(request)
					, CategoryResponse.class);
			sCategoryList = ((CategoryResponse)response).getData();
			sIndexCategoryList = ((CategoryResponse)response).getIndexdata();
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		return response;
	}
	
	
	/**
	 * Task type 10 uses this fetch. mMyReleaseList is replaced with the reply's data; a failed
	 * post keeps the previous list.
	 */
	private BaseResponse doGetMyReleaseList(MyReleaseListRequest request) {
		BaseResponse response = null;
		try {
			response = NetworkHelper.doPost("task/getpubtasklist", JSONHelper.objToJson(request), MyReleaseListResponse.class);
			mMyReleaseList = ((MyReleaseListResponse)response).getData();
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		return response;
	}
	
	
	private  List<MyRelease>	mMyReleaseList;
	public  List<MyRelease> getMyReleaseList() {
		return mMyReleaseList;
	}
	
	/**
	 * Task type 45 uses this fetch. The results go into mTaskList, the same field setmTaskList
	 * writes, so a list set by a caller is overwritten by the next search.
	 */
	private BaseResponse doGetSearchTaskList(TaskListRequest request) {
		BaseResponse response = null;
		try {
			response = NetworkHelper.doPost("search/task", JSONHelper.objToJson(request), TaskListResponse.class);
			mTaskList = ((TaskListResponse)response).getData();
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		return response;
	}
	

	// 任务详情
	private BaseResponse doTaskInfo(TaskInfoRequest request) {
		BaseResponse response = null;
		try {
			response = NetworkHelper.doPost("task/info", JSONHelper.objToJson(request), TaskInfo.class);
			// The whole reply is the TaskInfo, so the stored detail and the returned response are
			// the same object.
			mTaskInfo = (TaskInfo)response;
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		return response;
	}
	
	
	private List<Task> mTaskList;
	
	public List<Task> getmTaskList() {
		return mTaskList;
	}

	public void setmTaskList(List<Task> mTaskList) {
		this.mTaskList = mTaskList;
	}
	
	private TaskInfo mTaskInfo;
	
	public TaskInfo getmTaskInfo() {
		return mTaskInfo;
	}
	
	/**
	 * The request becomes the payload's only data item. Its process-dialog string is passed to
	 * BaseAsyncTask as is.
	 */
	public void execute(
			int taskType,
			BaseRequest request) {
		AsyncTaskPayload payload = new AsyncTaskPayload(taskType,
				new Object[] { request });
		
		new InnerAsyncTask(mActivity, request.getHasProcessDialog()).execute(payload);
	}
	
	private class InnerAsyncTask extends BaseAsyncTask {

		public InnerAsyncTask(
				BaseActivity context,
				String hasProcessDialog) {
			super(
					context,
					hasProcessDialog);
		}
		
		protected void runOnPreExecution() {
			
		}

		protected AsyncTaskPayload runOnDoInExecution(
				AsyncTaskPayload payload) {
			
			try {
				// Unlisted types leave the response unset. The data item is cast to the chosen
				// fetch's request class, and a mismatch is caught and printed, so the payload
				// returns without a response.
				switch (payload.getTaskType()) {
				case 4:  // 分类树
					payload.setResponse(doGetCategoryList((BaseRequest)payload.getData()[0]));
					break;
				case 10: // 我的发布列表
					payload.setResponse(doGetMyReleaseList((MyReleaseListRequest)payload.getData()[0]));
					break;
				case 45: // 任务列表搜索
					payload.setResponse(doGetSearchTaskList((TaskListRequest)payload.getData()[0]));
					break;
				case 7:  
					payload.setResponse(doTaskInfo((TaskInfoRequest)payload.getData()[0]));
					break;
				default:
					break;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			return payload;
		}

		/**
		 * The listener receives only the task type, and the response is not checked. The caller
		 * has to inspect the getters to see whether data arrived.
		 */
		protected void runOnPostExecution(
				AsyncTaskPayload payload) {
			try {
				mListener.onSuccess(payload.getTaskType());
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

	}

}
