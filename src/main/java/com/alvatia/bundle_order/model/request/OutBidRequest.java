/*
 * Request bean that carries the task and work ids of a bid together with a cancel flag.
 */
package com.alvatia.bundle_order.model.request;

import com.telnoren.platform.af.BaseRequest;

public class OutBidRequest extends BaseRequest {

	private String taskId;
	private String workId;
	/**
	 * The cancel flag is a String, not a boolean, so its accepted values are decided by the code
	 * that reads it.
	 */
	private String isCancel;

	public String getTaskId() {
		return taskId;
	}

	public void setTaskId(String taskId) {
		this.taskId = taskId;
	}

	public String getIsCancel() {
		return isCancel;
	}

	public void setIsCancel(String isCancel) {
		this.isCancel = isCancel;
	}

	public String getWorkId() {
		return workId;
	}

	public void setWorkId(String workId) {
		this.workId = workId;
	}

}
