package com.alvatia.client.model.fufu;

import com.alvatia.client.BaseRequest;

/**
 * Page of a user's web IM conversations; the three values go into the request path.
 */
public class WebIMConversationRequest extends BaseRequest {
	private String userid;
	private int offset;
	private int pagesize = 10;

	public String getUserid() {
		return userid;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}

	public int getOffset() {
		return offset;
	}

	public void setOffset(int offset) {
		this.offset = offset;
	}

	public int getPagesize() {
		return pagesize;
	}

	public void setPagesize(int pagesize) {
		this.pagesize = pagesize;
	}
}
