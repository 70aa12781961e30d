package com.alvatia.client.model.user;

import com.alvatia.client.BaseRequest;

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
