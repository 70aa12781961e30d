/*
 * Carries a task id and a token for the payment-order query. The id can be held twice, as taskId
 * and task_id, each with its own accessors; setting one leaves the other unchanged.
 */
package com.alvatia.client.net.pay;

import com.alvatia.model.base.BaseRequest;

/**
 * Asks for the payment order of a task.
 */
public class QueryPayOrderRequest extends BaseRequest {
	private String taskId;
	private String task_id;
	private String token;

	public String getTaskId() {
		return taskId;
	}

	public void setTaskId(String taskId) {
		this.taskId = taskId;
	}

	public String getTask_id() {
		return task_id;
	}

	public void setTask_id(String task_id) {
		this.task_id = task_id;
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}
}
