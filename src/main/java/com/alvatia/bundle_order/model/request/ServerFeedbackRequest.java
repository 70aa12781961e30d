/*
 * Request bean that carries a task id for server feedback.
 */
package com.alvatia.bundle_order.model.request;

import com.telnoren.platform.af.BaseRequest;

public class ServerFeedbackRequest extends BaseRequest {


	/**
	 * Package-private, so same-package code can set it directly.
	 */
	String taskId;

	public String getTaskId() {
		return taskId;
	}

	public void setTaskId(String taskId) {
		this.taskId = taskId;
	}

}
