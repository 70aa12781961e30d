package com.alvatia.client.net.user;

import com.alvatia.model.base.BaseRequest;

/**
 * Asks for the signed-in user's balance.
 */
public class GetUserBalanceRequest extends BaseRequest {
	private String token;

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}
}
