/*
 * BaseResponse that also carries a taskId string, kept in a package-private field with accessors.
 */
package com.alvatia.bundle_basic.order.model;

import com.alvatia.model.base.BaseResponse;

public class JavaReleaseResponse extends BaseResponse {
	String taskId;

	public String getTaskId() {
		return taskId;
	}

	public void setTaskId(String taskId) {
		this.taskId = taskId;
	}
	

}
