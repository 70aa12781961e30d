package com.alvatia.client.controller;

import android.util.Log;

import com.alvatia.client.AsyncTaskPayload;
import com.alvatia.af.BaseActivity;
import com.alvatia.client.BaseAsyncTask;
import com.alvatia.client.BaseRequest;
import com.alvatia.model.base.BaseResponse;
import com.alvatia.client.model.fufu.WebIMConversationRequest;
import com.alvatia.client.model.fufu.WebIMConversationResponse;
import com.alvatia.client.model.fufu.WebIMStream;
import com.alvatia.client.model.fufu.WebUNConversationRequest;
import com.alvatia.client.model.fufu.WebUNConversationResponse;
import com.alvatia.client.model.fufu.WebUnStream;
import com.alvatia.client.utils.JSONHelper;
import com.alvatia.utils.NetworkHelper;

import java.util.ArrayList;
import java.util.List;

public class FuFuController {
	private static final String TAG = FuFuController.class.getSimpleName();

	private BaseActivity mActivity;
	private BaseActivity.OnResultListener mListener;

	private List<WebIMStream> mWebIMList = null;
	private List<WebUnStream> mWebUnList = null;

	public FuFuController(BaseActivity activity, BaseActivity.OnResultListener resultListener) {
		mActivity = activity;
		mListener = resultListener;
	}

	private BaseResponse doFu(WebIMConversationRequest webIM) {
		BaseResponse response = null;

		
		try {
			JSONHelper.objToJson(webIM);
			response = NetworkHelper.doGet(
					"http://203.0.113.10:16383/api/history/conversation/"
							+ webIM.getUserid() + "/" + webIM.getOffset() + "/"
							+ webIM.getPagesize(), WebIMConversationResponse.class);

			mWebIMList = new ArrayList<WebIMStream>();
			mWebIMList = ((WebIMConversationResponse) response).getData();
			for(int i = 0;i<mWebIMList.size();i++){
				mWebIMList.get(i).setTotal(0);
			}

		} catch (Exception e) {
			e.printStackTrace();
			Log.e(TAG, "WebIM exception.");
		}

		return response;
	}

	private BaseResponse doFuUnRead(WebUNConversationRequest webUN) {
		BaseResponse response = null;
		try {
			response = NetworkHelper.doGet(
					"http://203.0.113.10:16383/api/message/unread/"
							+ webUN.getUserid(), WebUNConversationResponse.class);

			mWebUnList = new ArrayList<WebUnStream>();
			mWebUnList = ((WebUNConversationResponse) response).getData();

		} catch (Exception e) {
			Log.e(TAG, "WebUn exception.");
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

	// 返回IM会话列表集合
	public List<WebIMStream> getmWebIMList() {
		return mWebIMList;
	}

	// 返回未读消息列表集合
	public List<WebUnStream> getmWebUnList() {
		return mWebUnList;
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
				case 24:
					WebIMConversationRequest webIM = (WebIMConversationRequest) payload
							.getData()[0];
					BaseResponse webimResponse = doFu(webIM);
					payload.setResponse(webimResponse);
					break;

				case 25:
					WebUNConversationRequest webUn = (WebUNConversationRequest) payload
							.getData()[0];
					BaseResponse webUnResponse = doFuUnRead(webUn);
					payload.setResponse(webUnResponse);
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
				case 24:
					mListener.onSuccess(payload.getTaskType());
					break;
				case 25:
					mListener.onSuccess(payload.getTaskType());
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
