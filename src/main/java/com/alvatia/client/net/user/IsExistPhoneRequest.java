package com.alvatia.client.net.user;

import com.alvatia.model.base.BaseRequest;

/**
 * Asks whether a mobile number already has an account.
 */
public class IsExistPhoneRequest extends BaseRequest {
	private String mobile;

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}
}
