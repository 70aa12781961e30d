package com.alvatia.client.model.user;

import com.alvatia.client.BaseRequest;

/**
 * Asks for a captcha text message to a mobile number.
 */
public class CaptchaRequest extends BaseRequest {
	private String mobile;

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}
}
