package com.alvatia.client.activity.pay;

import android.widget.Toast;

import com.alvatia.client.net.pay.CompletePlayAgreeResponse;
import com.alvatia.net.ZbjDataCallBack;

/**
 * Answer to completing the payment agreed for the work: on success the screen closes with result 9 (paid); otherwise it stays
 * for another try. The server's message is shown either way.
 */
public class CompletePlaySureCallback extends ZbjDataCallBack<CompletePlayAgreeResponse> {

	private final OrderPlayActivity activity;

	public CompletePlaySureCallback(OrderPlayActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onComplete(int status, CompletePlayAgreeResponse data, String msg) {
		if (msg != null && msg.length() > 0) {
			Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
		}
		if (status == 0) {
			activity.setResult(9);
			activity.finish();
		}
	}
}
