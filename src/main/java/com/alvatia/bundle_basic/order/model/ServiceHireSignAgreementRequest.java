/*
 * Request adding agreeid and taskId to BaseRequest as package-visible fields with plain accessors,
 * so same-package code may also set them directly.
 */
package com.alvatia.bundle_basic.order.model;

import com.alvatia.base.BaseRequest;

public class ServiceHireSignAgreementRequest extends BaseRequest {

	String agreeid;
	String taskId;
	

	public String getAgreeid() {
		return agreeid;
	}
	public String getTaskId() {
		return taskId;
	}
	public void setAgreeid(String agreeid) {
		this.agreeid = agreeid;
	}
	public void setTaskId(String taskId) {
		this.taskId = taskId;
	}
}
