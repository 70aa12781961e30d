/*
 * Request bean pairing the caller's token with a work id and the reply text; the getters return
 * exactly what the setters stored, unchecked.
 */
package com.alvatia.client.model.work;

import com.alvatia.client.BaseRequest;

/**
 * A reply to a work.
 */
public class WorkReplyRequest extends BaseRequest {
	private String token;
	private String work_id;
	private String content;

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public String getWork_id() {
		return work_id;
	}

	public void setWork_id(String work_id) {
		this.work_id = work_id;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}
}
