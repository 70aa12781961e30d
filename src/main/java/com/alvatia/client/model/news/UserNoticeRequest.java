/*
 * Request bean carrying a token and a user id; both start null and change only through their
 * setters.
 */
package com.alvatia.client.model.news;

import com.alvatia.client.BaseRequest;

/**
 * Asks for a user's unread notice counts.
 */
public class UserNoticeRequest extends BaseRequest {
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
