package com.alvatia.client.fragment;

import com.alvatia.bundle_basic.user.model.LoginJavaResponse;
import com.alvatia.net.ZbjDataCallBack;

/**
 * The home tab's sign-in with the saved account: success goes on to the user's verification;
 * a business error (4) that asks for a captcha shows the captcha dialog.
 */
public class LoginCallback extends ZbjDataCallBack<LoginJavaResponse> {

	final MainNewFragment fragment;

	public LoginCallback(MainNewFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onComplete(int status, LoginJavaResponse data, String msg) {
		if (status == 0) {
			fragment.checkVerification();
		} else if (status == 4) {
			fragment.handleLoginResponse(data);
		}
	}
}
