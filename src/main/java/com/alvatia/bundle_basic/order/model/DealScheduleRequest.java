/*
 * Request adding one taskId to BaseRequest. The field is package-visible, so code in the same
 * package can set it without the setter.
 */
package com.alvatia.bundle_basic.order.model;

import com.alvatia.base.BaseRequest;

public class DealScheduleRequest extends BaseRequest {

	String taskId;

	public String getTaskId() {
		return taskId;
	}

	public void setTaskId(String taskId) {
		this.taskId = taskId;
	}
}
