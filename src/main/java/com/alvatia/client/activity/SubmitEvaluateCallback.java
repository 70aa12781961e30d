/*
 * Ends EvaluateInfoActivity after a successful submit, so the screen that started it for a result
 * receives RESULT_OK.
 */
package com.alvatia.client.activity;

import android.app.Activity;
import android.widget.Toast;

import com.alvatia.client.net.work.EvaluateResponse;
import com.alvatia.net.ZbjDataCallBack;

/**
 * Answer to the submitted evaluation: on success the screen closes with RESULT_OK.
 */
public class SubmitEvaluateCallback extends ZbjDataCallBack<EvaluateResponse> {

	private final EvaluateInfoActivity activity;

	public SubmitEvaluateCallback(EvaluateInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onComplete(int status, EvaluateResponse data, String msg) {
		// A nonzero status is ignored, with no message and no result, so the form stays open for
		// another try.
		if (status == 0) {
			Toast.makeText(activity, "评价成功", Toast.LENGTH_SHORT).show();
			// setResult has to come before finish, or the caller does not receive RESULT_OK.
			activity.setResult(Activity.RESULT_OK);
			activity.finish();
		}
	}
}
