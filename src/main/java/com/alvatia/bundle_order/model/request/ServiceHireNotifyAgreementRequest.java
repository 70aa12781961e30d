/*
 * Request bean that holds a task id as a package-private string for the hire-agreement
 * notification.
 */
package com.alvatia.bundle_order.model.request;

import com.telnoren.platform.af.BaseRequest;

public class ServiceHireNotifyAgreementRequest  extends BaseRequest {
	
	String  taskId ;

	public String getTaskId() {
		return taskId;
	}

	public void setTaskId(String taskId) {
		this.taskId = taskId;
	}
	
}
