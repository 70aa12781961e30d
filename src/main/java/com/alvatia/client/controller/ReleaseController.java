/*
 * Uploads a release request with its file map to the server in the background and keeps the task
 * and order ids that come back. execute wraps the request and a task type into a payload and
 * starts InnerAsyncTask. Its background step posts to "pub/stepone" for type 5 or to "pub" for
 * type 46, and its post step passes the type to the listener. Because the ids are written during
 * the background step, getTaskId and getOrderId should be read once the listener has been called.
 */
package com.alvatia.client.controller;

import android.util.Log;

import com.alvatia.client.AsyncTaskPayload;
import com.alvatia.af.BaseActivity;
import com.alvatia.client.BaseAsyncTask;
import com.alvatia.client.BaseRequest;
import com.alvatia.model.base.BaseResponse;
import com.alvatia.client.model.release.ReleaseRequest;
import com.alvatia.client.model.release.ReleaseResponse;
import com.alvatia.client.utils.JSONHelper;
import com.alvatia.utils.NetworkHelper;

import java.io.File;
import java.util.Map;

public class ReleaseController {
	/**
	 * The tag is taken from SystemVersionController, so this class logs under that class's name.
	 */
	private static final String		  TAG	   = SystemVersionController.class
			.getSimpleName();
	private BaseActivity mActivity;
	private BaseActivity.OnResultListener mListener;
	/**
	 * These hold the ids from the last non-null reply. A failed request leaves them unchanged, so
	 * they can still carry an earlier request's values.
	 */
	private String taskId, orderId;

	public ReleaseController(BaseActivity mActivity,
			BaseActivity.OnResultListener listener) {
		this.mActivity = mActivity;
		this.mListener = listener;
	}
	
	/**
	 * The request is serialized to JSON and posted with the files, and the reply is parsed as
	 * ReleaseResponse. Any exception is logged and swallowed, so the caller sees null instead.
	 */
	private BaseResponse doRelease(ReleaseRequest request, Map<String, File> files) {
		BaseResponse response = null;
		try {
			response = NetworkHelper.doPostWithMoreFiles(
					"pub/stepone",
					JSONHelper.objToJson(request),
					ReleaseResponse.class,
					files);
			if (response != null) {
				taskId = ((ReleaseResponse)response).getTask_id();
				orderId = ((ReleaseResponse)response).getOrder_id();;
			}
			
		} catch (Exception e) {
			Log.e(TAG, "release exception.");
		}
		return response;
	}
	
	/**
	 * This follows the same flow as doRelease but posts to "pub"; task type 46 uses it.
	 */
	private BaseResponse doReleaseT5(ReleaseRequest request, Map<String, File> files) {
		BaseResponse response = null;
		try {
			response = NetworkHelper.doPostWithMoreFiles(
					"pub",
					JSONHelper.objToJson(request),
					ReleaseResponse.class,
					files);
			if (response != null) {
				taskId = ((ReleaseResponse)response).getTask_id();
				orderId = ((ReleaseResponse)response).getOrder_id();;
			}
			
		} catch (Exception e) {
			Log.e(TAG, "release exception.");
		}
		return response;
	}
	
	/**
	 * A new task is built on each call. Overlapping calls therefore write the shared id fields in
	 * whatever order they finish.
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

		/**
		 * Any type other than 5 or 46 leaves the response unset. A data item that is not a
		 * ReleaseRequest throws a ClassCastException, which is logged here, and the payload is
		 * returned without a response.
		 */
		protected AsyncTaskPayload runOnDoInExecution(
				AsyncTaskPayload payload) {
			
			try {
				switch (payload.getTaskType()) {
				case 5:
					ReleaseRequest request = (ReleaseRequest)payload.getData()[0];
					payload.setResponse(doRelease(request, request.getFiles()));
					break;
				case 46:
					ReleaseRequest requestT5 = (ReleaseRequest)payload.getData()[0];
					payload.setResponse(doReleaseT5(requestT5, requestT5.getFiles()));
					break;
				default:
					break;
				}
			} catch (Exception e) {
				Log.e(TAG, "Post data error");
			}
			return payload;
		}

		/**
		 * Only the task type reaches the listener, and the response is not checked. A failed
		 * upload is therefore also reported through onSuccess.
		 */
		protected void runOnPostExecution(
				AsyncTaskPayload payload) {
			try {
				mListener.onSuccess(payload.getTaskType());
			} catch (Exception e) {
				e.printStackTrace();
				Log.e(TAG, "Post data error");
			}
		}
	}

	public String getOrderId() {
		return orderId;
	}

	public String getTaskId() {
		return taskId;
	}
}
