/*
 * Asks the server for app version information in the background and keeps the answer as a
 * SystemVersionStream. execute packs a task type and request into a payload and starts
 * InnerAsyncTask. Its background step sends types 3 and 4 to "main/getbuyerversion" and type 5 to
 * "main/getversion". Both fetches copy prompt, status, url and version from the reply into a fresh
 * stream. The post step then reports the task type to the listener, which reads the result through
 * getmSystemVersionStream.
 */
package com.alvatia.client.controller;

import android.util.Log;

import com.alvatia.client.AsyncTaskPayload;
import com.alvatia.af.BaseActivity;
import com.alvatia.client.BaseAsyncTask;
import com.alvatia.client.BaseRequest;
import com.alvatia.model.base.BaseResponse;
import com.alvatia.client.model.version.SystemVersionRequest;
import com.alvatia.client.model.version.SystemVersionResponse;
import com.alvatia.client.model.version.SystemVersionStream;
import com.alvatia.client.utils.JSONHelper;
import com.alvatia.utils.NetworkHelper;

public class SystemVersionController {
	private static final String		  TAG	   = SystemVersionController.class
												   .getSimpleName();
	/** 版本信息（是否最新版本） **/
	public static final int 		  ACTION_SYSTEM_VERSION_IS_NEW_VERSION = 3;
	/** 版本升级 **/
	public static final int 		  ACTION_SYSTEM_VERSION_UPDATE = 4;
	
	/**
	 * This task type queries "main/getversion" through doZBJApp rather than the buyer version
	 * endpoint.
	 */
	public static final int 		  ACTION_ZBJ_APP = 5;
	
	private BaseActivity mActivity;
	private BaseActivity.OnResultListener mListener;

	public SystemVersionController(BaseActivity mActivity,
						 		 BaseActivity.OnResultListener listener) {
		this.mActivity = mActivity;
		this.mListener = listener;
	}
	
	/**
	 * The request is posted as JSON and the reply is parsed as SystemVersionResponse. If the reply
	 * is null, the first getter call throws, and the exception is caught and logged. By then
	 * mSystemVersionStream has already been replaced by a new stream with no values set.
	 */
	private BaseResponse doVersion(SystemVersionRequest request) {
		BaseResponse response = null;
		try {
			response = NetworkHelper.doPost(
					"main/getbuyerversion",
					JSONHelper.objToJson(request),
					SystemVersionResponse.class);
			// A new stream is built on every call. A stream handed out earlier keeps its own
			// values when a later check runs.
			mSystemVersionStream = new SystemVersionStream();
			mSystemVersionStream.setPrompt(((SystemVersionResponse)response).getPrompt());
			mSystemVersionStream.setStatus(((SystemVersionResponse)response).getStatus());
			mSystemVersionStream.setUrl(((SystemVersionResponse)response).getUrl());
			mSystemVersionStream.setVersion(((SystemVersionResponse)response).getVersion());
			
		} catch (Exception e) {
			Log.e(TAG, "systemversion exception.");
		}
		return response;
	}
	
	/**
	 * This is identical to doVersion except for the "main/getversion" endpoint and its log text.
	 */
	private BaseResponse doZBJApp(SystemVersionRequest request) {
		BaseResponse response = null;
		try {
			response = NetworkHelper.doPost(
					"main/getversion",
					JSONHelper.objToJson(request),
					SystemVersionResponse.class);
			mSystemVersionStream = new SystemVersionStream();
			mSystemVersionStream.setPrompt(((SystemVersionResponse)response).getPrompt());
			mSystemVersionStream.setStatus(((SystemVersionResponse)response).getStatus());
			mSystemVersionStream.setUrl(((SystemVersionResponse)response).getUrl());
			mSystemVersionStream.setVersion(((SystemVersionResponse)response).getVersion());
			
		} catch (Exception e) {
			Log.e(TAG, "zbjapp exception.");
		}
		return response;
	}
	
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
				// Types 3 and 4 run the same request. The only difference is the type passed back,
				// which is all the listener has to tell a version check from an update.
				switch (payload.getTaskType()) {
				case ACTION_SYSTEM_VERSION_IS_NEW_VERSION:
					// The data item must be a SystemVersionRequest. Otherwise the cast throws, the
					// exception is logged below, and the payload returns with no response.
					payload.setResponse(doVersion((SystemVersionRequest)payload.getData()[0]));
					break;
				case ACTION_SYSTEM_VERSION_UPDATE:
					payload.setResponse(doVersion((SystemVersionRequest)payload.getData()[0]));
					break;
				case ACTION_ZBJ_APP:
					payload.setResponse(doZBJApp((SystemVersionRequest)payload.getData()[0]));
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
		 * The listener receives only the task type, and the response is not checked. A failed
		 * check therefore also arrives as onSuccess, possibly with a stale or empty stream.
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

	/**
	 * This field is written during the background step and read through the getter. It stays null
	 * until a request gets past the network call.
	 */
	private SystemVersionStream mSystemVersionStream;
	public SystemVersionStream getmSystemVersionStream() {
		return mSystemVersionStream;
	}
}
