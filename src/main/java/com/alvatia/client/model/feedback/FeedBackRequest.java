/*
 * Request bean holding the caller's token, the feedback text and a reply e-mail address, each with
 * a plain getter and setter.
 */
package com.alvatia.client.model.feedback;

import com.alvatia.client.BaseRequest;

/**
 * Feedback text and reply address, posted to main/addfeedback.
 */
public class FeedBackRequest extends BaseRequest {
	private String token;
	private String content;
	/**
	 * Nothing here checks the address format; the getter returns exactly what was set.
	 */
	private String email;

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}
}
