/*
 * Paged list request in which token, mode, task_id and type select the list, and limit and offset
 * pick the page. limit and offset start at 10 and 0. Calling next() after each page moves offset
 * forward by limit, so repeated calls walk the list page by page.
 */
package com.alvatia.client.net.work;

import com.alvatia.model.base.BaseRequest;

public class WorkListRequest extends BaseRequest {
	/** token */
	private String token;
	/** 模式 */
	private String mode;
	/** 任务编号 */
	private String task_id;
	/** 需要请求返回的限制数量 */
	private int limit = 10;
	/** 数量偏移量 */
	public int offset = 0;
	/** 类型 */
	private String type;

	public int getLimit() {
		return limit;
	}

	public String getMode() {
		return mode;
	}

	public int getOffset() {
		return offset;
	}

	public String getTask_id() {
		return task_id;
	}

	public String getToken() {
		return token;
	}

	public String getType() {
		return type;
	}

	/**
	 * Steps offset by the current limit, e.g. 0, 10, 20 with the default
	 * limit of 10.
	 */
	public void next() {
		setOffset(getOffset() + getLimit());
	}

	/**
	 * A new limit affects only later next() calls, not the current offset. For example, at offset
	 * 20, setting limit to 5 and then calling next() gives 25.
	 */
	public void setLimit(int limit) {
		this.limit = limit;
	}

	public void setMode(String mode) {
		this.mode = mode;
	}

	public void setOffset(int offset) {
		this.offset = offset;
	}

	public void setTask_id(String task_id) {
		this.task_id = task_id;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public void setType(String type) {
		this.type = type;
	}

}
