/*
 * Request adding one package-visible taskId to BaseRequest, the same shape as DealScheduleRequest.
 */
package com.alvatia.bundle_basic.order.model;

import com.alvatia.base.BaseRequest;

public class ServiceHireNodeRequest extends BaseRequest {

	String taskId;

	public String getTaskId() {
		return taskId;
	}

	public void setTaskId(String taskId) {
		this.taskId = taskId;
	}
}
