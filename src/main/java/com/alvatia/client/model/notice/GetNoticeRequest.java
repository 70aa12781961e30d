package com.alvatia.client.model.notice;

import com.alvatia.client.BaseRequest;

public class GetNoticeRequest extends BaseRequest {

	private String token;
    private int offset = 0;
    private int limit = 10;
	
	public int getLimit() {
		return limit;
	}
	
	public int getOffset() {
		return offset;
	}
	
	public String getToken() {
		return token;
	}
	
	/**
	 * Advances one page, e.g. offset 0 with limit 10 becomes 10; there is no end check.
	 */
	public void next() {
        setOffset(getOffset() + limit);
    }
	
	public void setLimit(int limit) {
		this.limit = limit;
	}
	
	public void setOffset(int offset) {
		this.offset = offset;
	}
	
	public void setToken(String token) {
		this.token = token;
	}
}
