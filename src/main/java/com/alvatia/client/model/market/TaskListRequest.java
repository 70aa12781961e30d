/*
 * Carries the paging state for a task list query, optionally narrowed to one category.
 */
package com.alvatia.client.model.market;

import com.alvatia.client.BaseRequest;

public class TaskListRequest extends BaseRequest {
	private String token;
	private int limit = 10;
	private int offset = 0;
	/**
	 * Stays null unless a category is set.
	 */
	private String category_id = null;
	
	public String getCategory_id() {
		return category_id;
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
	/**
	 * Adds the limit to the offset, so the default limit of 10 gives offsets 0, 10, 20.
	 */
	public void next() {
		setOffset(getOffset() + limit);
	}
	
	public void setCategory_id(String category_id) {
		this.category_id = category_id;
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
