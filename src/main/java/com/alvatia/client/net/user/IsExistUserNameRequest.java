package com.alvatia.client.net.user;

import com.alvatia.model.base.BaseRequest;

/**
 * Asks whether a user name is taken.
 */
public class IsExistUserNameRequest extends BaseRequest {
	private String username;

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}
}
