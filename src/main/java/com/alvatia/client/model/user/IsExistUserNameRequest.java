package com.alvatia.client.model.user;

import com.alvatia.client.BaseRequest;

/**
 * Asks whether a user name (mobile or e-mail) is taken.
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
