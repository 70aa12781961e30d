/*
 * Paged request bean for a task's works, with a token, a task id and a type filter; offset
 * defaults to 0 and limit to 10.
 */
package com.alvatia.client.model.work;

import com.alvatia.client.BaseRequest;

/**
 * One page of the works handed in for a task.
 */
public class WorkListRequest extends BaseRequest {
	private String token;
	private String task_id;
	private String type;
	private int offset;
	/**
	 * With the default limit, page n (counting from 0) starts at offset n × 10, so the third page
	 * uses offset 20; nothing here advances it.
	 */
	private int limit = 10;

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public String getTask_id() {
		return task_id;
	}

	public void setTask_id(String task_id) {
		this.task_id = task_id;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public int getOffset() {
		return offset;
	}

	public void setOffset(int offset) {
		this.offset = offset;
	}

	public int getLimit() {
		return limit;
	}

	public void setLimit(int limit) {
		this.limit = limit;
	}
}
