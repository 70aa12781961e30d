/*
 * Request bean that holds one task id string. Its field is declared after its accessors.
 */
package com.alvatia.bundle_order.model.request;

import com.telnoren.platform.af.BaseRequest;

public class ServicePlayRequest extends BaseRequest {

	
	
	public String getTaskId() {
		return taskId;
	}

	public void setTaskId(String taskId) {
		this.taskId = taskId;
	}
	/** 任务id */
	String taskId;
}
