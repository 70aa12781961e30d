package com.alvatia.client.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import com.alvatia.client.net.release.ReleaseResponse;
import com.alvatia.net.ZbjDataCallBack;

/**
 * Answer to publishing a demand from one of the special demand forms: on success the release
 * success screen opens for the new task (its id, title and amount) and the form closes; a failure
 * shows the server's message and keeps the form.
 */
public class ReleaseCallback extends ZbjDataCallBack<ReleaseResponse> {

	private final Activity activity;
	private final String title;
	private final TextView amountView;

	public ReleaseCallback(DemandDetailWishActivity activity) {
		this.activity = activity;
		this.title = activity.requestTitle;
		this.amountView = activity.totalMoneyTextView;
	}

	public ReleaseCallback(DemandDetailWebsiteActivity activity) {
		this.activity = activity;
		this.title = activity.titleEditText.getText().toString();
		this.amountView = activity.budgetEditText;
	}

	public ReleaseCallback(DemandDetailLogoDesignActivity activity) {
		this.activity = activity;
		this.title = activity.logoNameEditText.getText().toString();
		this.amountView = activity.budgetEditText;
	}

	@Override
	public void onComplete(int status, ReleaseResponse data, String msg) {
		if (status != 0 || data == null) {
			Toast.makeText(activity, msg == null || msg.length() == 0 ? "发布失败" : msg, Toast.LENGTH_SHORT).show();
			return;
		}
		Intent intent = new Intent(activity, ReleaseSuccessActivity.class);
		Bundle bundle = new Bundle();
		bundle.putString("task_id", data.getTask_id());
		bundle.putString("task_title", title);
		bundle.putString("task_amount", amountView == null ? "" : amountView.getText().toString());
		intent.putExtras(bundle);
		activity.startActivity(intent);
		activity.finish();
	}
}
