/*
 * Carries a notice id and a token for a notice update request.
 */
package com.alvatia.client.model.notice;

import com.alvatia.client.BaseRequest;

public class UpdateNoticeRequest extends BaseRequest {

	private String notice_id;
    private String token;

	public String getNotice_id() {
		return notice_id;
	}

	public String getToken() {
		return token;
	}

	public void setNotice_id(String notice_id) {
		this.notice_id = notice_id;
	}

	public void setToken(String token) {
		this.token = token;
	}
}
