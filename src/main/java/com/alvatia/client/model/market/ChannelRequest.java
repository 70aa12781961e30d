/*
 * Carries the paging state for a channel query tied to one virtual id, with a token set separately
 * before sending.
 */
package com.alvatia.client.model.market;

import com.alvatia.client.BaseRequest;

public class ChannelRequest extends BaseRequest {
	private String token;
	private int offset = 0;
	private int limit = 10;
	private String virtual_id = null;
	
	/**
	 * Only the virtual id is taken here; offset starts at 0 and limit at 10.
	 */
	public ChannelRequest(String virtual_id){
		this.virtual_id = virtual_id;
	}
	
	
	public int getLimit() {
		return limit;
	}
	public int getOffset() {
		return offset;
	}
	public String getToken() {
		return token;
	}
	
	public String getVirtual_id() {
		return virtual_id;
	}
	/**
	 * Moves to the next page by adding the current limit, so offsets run 0, 10, 20 with the
	 * default limit.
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
	public void setVirtual_id(String virtual_id) {
		this.virtual_id = virtual_id;
	}
	
	
}
