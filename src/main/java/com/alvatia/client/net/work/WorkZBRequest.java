/*
 * Request with token, work_id and task_id strings, one field more than WorkRequest. It extends
 * BaseRequest directly, so the two classes share none of these fields.
 */
package com.alvatia.client.net.work;

import com.alvatia.model.base.BaseRequest;

public class WorkZBRequest extends BaseRequest {
	/** token */
	private String token;
	/** 作品编号 */
	private String work_id;
	/** 任务编号 */
	private String task_id;

	public String getTask_id() {
		return task_id;
	}

	public String getToken() {
		return token;
	}

	public String getWork_id() {
		return work_id;
	}

	public void setTask_id(String task_id) {
		this.task_id = task_id;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public void setWork_id(String work_id) {
		this.work_id = work_id;
	}

}
