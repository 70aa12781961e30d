package com.alvatia.client.model.aiset;

import com.alvatia.client.BaseRequest;

/**
 * Push setting request of the old client: the user's token, posted by PushController.
 */
public class SetInfoRequest extends BaseRequest {
	private String token;

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}
}
