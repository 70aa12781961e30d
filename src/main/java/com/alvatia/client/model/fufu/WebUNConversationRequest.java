package com.alvatia.client.model.fufu;

import com.alvatia.client.BaseRequest;

/**
 * Unread web IM conversations of one user; the id goes into the request path.
 */
public class WebUNConversationRequest extends BaseRequest {
	private String userid;

	public String getUserid() {
		return userid;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}
}
