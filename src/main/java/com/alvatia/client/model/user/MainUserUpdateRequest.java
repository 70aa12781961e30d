/*
 * Request bean pairing the caller's token with the new nickname.
 */
package com.alvatia.client.model.user;

import com.alvatia.client.BaseRequest;

/**
 * Changes the signed-in user's nickname.
 */
public class MainUserUpdateRequest extends BaseRequest {
	private String token;
	private String nickname;

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public String getNickname() {
		return nickname;
	}

	/**
	 * Neither value is checked or trimmed here; null or empty text is kept as given.
	 */
	public void setNickname(String nickname) {
		this.nickname = nickname;
	}
}
