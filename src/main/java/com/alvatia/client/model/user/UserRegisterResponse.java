package com.alvatia.client.model.user;

import com.alvatia.model.base.BaseResponse;

/**
 * The token and id of the account just registered.
 */
public class UserRegisterResponse extends BaseResponse {
	private String token;
	private String user_id;

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public String getUser_id() {
		return user_id;
	}

	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}
}
