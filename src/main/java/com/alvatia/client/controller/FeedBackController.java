/*
 * Sends user feedback to the server and reports the outcome to a result listener. execute wraps
 * the request in an AsyncTaskPayload and starts an InnerAsyncTask. For task type 2, the task's
 * runOnDoInExecution serialises the FeedBackRequest to JSON and posts it to main/addfeedback.
 * runOnPostExecution then calls onSuccess with the task type when a response came back.
 */
package com.alvatia.client.controller;

import android.util.Log;

import com.alvatia.client.AsyncTaskPayload;
import com.alvatia.af.BaseActivity;
import com.alvatia.client.BaseAsyncTask;
import com.alvatia.client.BaseRequest;
import com.alvatia.model.base.BaseResponse;
import com.alvatia.client.model.feedback.FeedBackRequest;
import com.alvatia.client.model.feedback.FeedBackResponse;
import com.alvatia.client.utils.JSONHelper;
import com.alvatia.utils.NetworkHelper;

public class FeedBackController {

	private static final String TAG = FeedBackController.class.getSimpleName();

	private BaseActivity mActivity;
	private BaseActivity.OnResultListener mListener;

	public FeedBackController(BaseActivity activity,
			BaseActivity.OnResultListener resultListener) {
		mActivity = activity;
		mListener = resultListener;
	}

	/**
	 * 处理意见反馈
	 */
	private BaseResponse doFeedBack(FeedBackRequest feed) {
		// Returns null when serialising or posting throws; the exception is logged without its
		// stack trace.
		BaseResponse response = null;
		try {
			String json = JSONHelper.objToJson(feed);
			response = NetworkHelper.doPost(
					"main/addfeedback", json, FeedBackResponse.class);

		} catch (Exception e) {

			Log.e(TAG, "FeedBack exception.");
		}
		return response;
	}

	/**
	 * The request is the payload's only data element, and its getHasProcessDialog value is passed
	 * to the task.
	 */
	public void execute(int taskType, BaseRequest request) {
		AsyncTaskPayload payload = new AsyncTaskPayload(taskType,
				new Object[] { request });
		InnerAsyncTask task = new InnerAsyncTask(mActivity,
				request.getHasProcessDialog());
		task.execute(payload);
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
				switch (payload.getTaskType()) {
				// Only type 2 is handled; any other type returns the payload without this code
				// setting a response.
				case 2:
					FeedBackRequest feedfack = (FeedBackRequest) payload
							.getData()[0];
					BaseResponse feedResponse = doFeedBack(feedfack);
					payload.setResponse(feedResponse);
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
				switch (payload.getTaskType()) {
				case 2:
					// A null response triggers no listener call at all, so the caller is not told
					// of a failure.
					if (payload.getResponse() != null) {
						mListener.onSuccess(payload.getTaskType());
					}
					break;
				default:
					break;
				}
			} catch (Exception e) {
				Log.e(TAG, "Post data error");
			}

		}
	}

}
