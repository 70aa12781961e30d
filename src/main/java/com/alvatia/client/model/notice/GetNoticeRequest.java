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

	/** The page the offset stands at, from 1 (offset 0 with limit 10 is page 1, offset 10 page 2). */
	public int getPage() {
		return limit <= 0 ? 1 : offset / limit + 1;
	}

	/** The size of a page: the limit. */
	public int getPageSize() {
		return limit;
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
