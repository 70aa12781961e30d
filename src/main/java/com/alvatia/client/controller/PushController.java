/*
 * Sends push settings to the server and reports the result to a result listener. execute packs the
 * request into an AsyncTaskPayload for InnerAsyncTask. Task type 41 posts a PushRequest to
 * category/setpushcontidion. Type 42 posts a SetInfoRequest to user/userpushset and keeps the
 * reply for getmSetInfoStream. Afterwards, a non-null response without a data error calls
 * onSuccess, and anything else calls onFailed.
 */
package com.alvatia.client.controller;

import android.util.Log;

import com.alvatia.client.AsyncTaskPayload;
import com.alvatia.af.BaseActivity;
import com.alvatia.client.BaseAsyncTask;
import com.alvatia.client.BaseRequest;
import com.alvatia.model.base.BaseResponse;
import com.alvatia.client.model.aiset.SetInfoRequest;
import com.alvatia.client.model.aiset.SetInfoStream;
import com.alvatia.client.model.push.PushRequest;
import com.alvatia.client.model.push.PushResponse;
import com.alvatia.client.utils.JSONHelper;
import com.alvatia.utils.NetworkHelper;

public class PushController {
	private static final String TAG = UserController.class.getSimpleName();

	public static boolean sNeedRefresh = false;

	private BaseActivity mActivity;
	private BaseActivity.OnResultListener mListener;

	private SetInfoStream mSetInfoStream;

	public PushController(BaseActivity activity, BaseActivity.OnResultListener resultListener) {
		mActivity = activity;
		mListener = resultListener;
	}

	/**
	 * 设置推送条件
	 * 
	 * @return
	 */
	private BaseResponse doPush(PushRequest push) {
		// Returns null when JSON conversion or the post throws, which runOnPostExecution reports
		// through onFailed.
		BaseResponse response = null;
		try {
			String json = JSONHelper.objToJson(push);
			response = NetworkHelper.doPost(
					"category/setpushcontidion", json, PushResponse.class);

		} catch (Exception e) {

			Log.e(TAG, "push exception.");
		}
		return response;
	}

	private BaseResponse doPushInfo(SetInfoRequest info) {
		BaseResponse response = null;
		try {
			String json = JSONHelper.objToJson(info);
			response = NetworkHelper.doPost("user/userpushset",json, SetInfoStream.class);
			// Kept for getmSetInfoStream; if doPost throws first, the earlier value stays in
			// place.
			mSetInfoStream = (SetInfoStream) response;
		} catch (Exception e) {
	
			Log.e(TAG, "setinfo exception.");
		}
		return response;
	}

	public void execute(int taskType, BaseRequest request) {
		AsyncTaskPayload payload = new AsyncTaskPayload(taskType,
				new Object[] { request });
		InnerAsyncTask task = new InnerAsyncTask(mActivity,
				request.getHasProcessDialog());
		task.execute(payload);
	}

	// 返回推送设置信息
	public SetInfoStream getmSetInfoStream() {
		// Stays null until a type 42 task's runOnDoInExecution has stored a reply.
		return mSetInfoStream;
	}
	
	private class InnerAsyncTask extends BaseAsyncTask {

		public InnerAsyncTask(BaseActivity activity, String hasProcessDialog) {
			super(activity, hasProcessDialog);

		}

		@Override
		protected void runOnPreExecution() {
		}

		@Override
		protected AsyncTaskPayload runOnDoInExecution(AsyncTaskPayload payload) {
			try {
				// Only 41 and 42 are handled; getData()[0] is cast to the request type each case
				// expects, and a mismatch is caught and logged.
				switch (payload.getTaskType()) {
				case 41:
					PushRequest push = (PushRequest) payload.getData()[0];
					BaseResponse response = doPush(push);
					payload.setResponse(response);
					break;
				case 42:
					SetInfoRequest info = (SetInfoRequest) payload.getData()[0];
					BaseResponse Response = doPushInfo(info);
					payload.setResponse(Response);
					break;
				default:
					break;
				}
			} catch (Exception e) {
				Log.e(TAG, "Post data error");
			}
			return payload;
		}

		@Override
		protected void runOnPostExecution(AsyncTaskPayload payload) {
			try {
				// Applies to every task type, including types runOnDoInExecution does not handle.
				if (payload.getResponse() != null && !payload.getResponse().isDataError()) {
					mListener.onSuccess(payload.getTaskType());
				} else {
					mListener.onFailed(payload.getTaskType());
				}
			} catch (Exception e) {
				e.printStackTrace();
				Log.e(TAG, "Post data error");
			}

		}
	}

}
