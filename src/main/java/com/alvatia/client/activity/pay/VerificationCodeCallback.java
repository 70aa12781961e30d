package com.alvatia.client.activity.pay;

import android.widget.Toast;

import com.alvatia.bundle_pay.model.VerificationCodeResponse;
import com.alvatia.net.ZbjDataCallBack;

/**
 * Answer to the payment's SMS code request: keeps the code's key, which the payment sends with
 * the code typed.
 */
public class VerificationCodeCallback extends ZbjDataCallBack<VerificationCodeResponse> {

	private final OrderPlayActivity activity;

	public VerificationCodeCallback(OrderPlayActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onComplete(int status, VerificationCodeResponse data, String msg) {
		if (status == 0) {
			Toast.makeText(activity, "验证码已发送", Toast.LENGTH_SHORT).show();
			if (data != null && data.data != null) {
				activity.key = data.data.vid;
			}
		}
	}
}
