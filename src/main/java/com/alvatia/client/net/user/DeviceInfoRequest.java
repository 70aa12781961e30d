package com.alvatia.client.net.user;

import com.alvatia.model.base.BaseRequest;

/**
 * Reports the device of the signed-in user.
 */
public class DeviceInfoRequest extends BaseRequest {
	private String token;

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}
}
