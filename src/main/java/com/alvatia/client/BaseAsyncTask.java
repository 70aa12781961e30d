package com.alvatia.client;

import android.app.ProgressDialog;
import android.os.AsyncTask;

import com.alvatia.af.BaseActivity;

/**
 * Background task of the old client's controllers: runs one request payload off the main thread and
 * hands the result back on it. While it runs a progress dialog shows, unless the request's
 * hasProcessDialog is "0" (the caller shows its own progress then).
 */
public abstract class BaseAsyncTask extends AsyncTask<AsyncTaskPayload, Integer, AsyncTaskPayload> {

	private final BaseActivity mActivity;
	private final boolean mShowDialog;
	private ProgressDialog mDialog;

	public BaseAsyncTask(BaseActivity activity, String hasProcessDialog) {
		this.mActivity = activity;
		this.mShowDialog = activity != null && !"0".equals(hasProcessDialog);
	}

	protected BaseActivity getActivity() {
		return mActivity;
	}

	protected abstract void runOnPreExecution();

	protected abstract AsyncTaskPayload runOnDoInExecution(AsyncTaskPayload payload);

	protected abstract void runOnPostExecution(AsyncTaskPayload payload);

	@Override
	protected void onPreExecute() {
		if (mShowDialog && !mActivity.isFinishing()) {
			mDialog = new ProgressDialog(mActivity);
			mDialog.setMessage("加载中...");
			mDialog.setCancelable(false);
			mDialog.show();
		}
		runOnPreExecution();
	}

	@Override
	protected AsyncTaskPayload doInBackground(AsyncTaskPayload... params) {
		if (params == null || params.length == 0) {
			return null;
		}
		return runOnDoInExecution(params[0]);
	}

	@Override
	protected void onPostExecute(AsyncTaskPayload payload) {
		dismissDialog();
		if (mActivity != null && mActivity.isFinishing()) {
			return;
		}
		if (payload != null) {
			runOnPostExecution(payload);
		}
	}

	@Override
	protected void onCancelled() {
		dismissDialog();
	}

	private void dismissDialog() {
		if (mDialog != null && mDialog.isShowing()) {
			mDialog.dismiss();
		}
		mDialog = null;
	}
}
