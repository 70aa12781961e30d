/*
 * Request extending BaseRequest that identifies a task and a work and carries the isCancel mode.
 */
package com.alvatia.bundle_basic.order.model;

import com.telnoren.platform.af.BaseRequest;

public class OutBidRequest extends BaseRequest {
	private String taskId;
	//0：取消托管，1：判断取消托管
	private String isCancel;
	private String workId;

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
