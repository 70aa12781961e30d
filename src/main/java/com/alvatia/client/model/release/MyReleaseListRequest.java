package com.alvatia.client.model.release;

import com.alvatia.client.BaseRequest;

/**
 * One page of the demands the user released.
 */
public class MyReleaseListRequest extends BaseRequest {
	private String token;
	private int limit = 10;
	private int offset;

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public int getLimit() {
		return limit;
	}

	public void setLimit(int limit) {
		this.limit = limit;
	}

	public int getOffset() {
		return offset;
	}

	public void setOffset(int offset) {
		this.offset = offset;
	}

	/** Moves to the next page: the offset grows by limit. */
	public void next() {
		setOffset(getOffset() + limit);
	}
}
