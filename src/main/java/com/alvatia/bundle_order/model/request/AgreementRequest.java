/*
 * Request bean that holds an agreement id and a task id as plain strings, on top of what
 * BaseRequest carries; it only stores and returns them.
 */
package com.alvatia.bundle_order.model.request;

import com.telnoren.platform.af.BaseRequest;

public class AgreementRequest extends BaseRequest {

	private String agreeid;
	private String taskId;

	public String getAgreeid() {
		return agreeid;
	}

	public void setAgreeid(String agreeid) {
		this.agreeid = agreeid;
	}

	public String getTaskId() {
		return taskId;
	}

	public void setTaskId(String taskId) {
		this.taskId = taskId;
	}

}
