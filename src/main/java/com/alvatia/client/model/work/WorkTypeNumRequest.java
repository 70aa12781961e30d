package com.alvatia.client.model.work;

import com.alvatia.client.BaseRequest;

/**
 * Asks how many works of each state a task has.
 */
public class WorkTypeNumRequest extends BaseRequest {
	private String task_id;

	public String getTask_id() {
		return task_id;
	}

	public void setTask_id(String task_id) {
		this.task_id = task_id;
	}
}
