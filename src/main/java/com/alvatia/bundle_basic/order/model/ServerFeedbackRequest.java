/*
 * Request carrying one task ID in a package-private field, also exposed through a getter and
 * setter.
 */
package com.alvatia.bundle_basic.order.model;

import com.telnoren.platform.af.BaseRequest;

public class ServerFeedbackRequest extends BaseRequest{
	
	String taskId;

	public String getTaskId() {
		return taskId;
	}

	public void setTaskId(String taskId) {
		this.taskId = taskId;
	}
	
}
