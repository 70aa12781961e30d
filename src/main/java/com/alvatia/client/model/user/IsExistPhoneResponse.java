package com.alvatia.client.model.user;

import com.alvatia.model.base.BaseResponse;

/**
 * Whether the mobile number has an account, as the server's flag text.
 */
public class IsExistPhoneResponse extends BaseResponse {
	private String data;

	public String getData() {
		return data;
	}

	public void setData(String data) {
		this.data = data;
	}
}
