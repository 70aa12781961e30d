/*
 * Request adding two private strings, taskId and worksid, to BaseRequest. Unlike the
 * package-visible fields of the other requests here, these are reachable only through the
 * accessors.
 */
package com.alvatia.bundle_basic.order.model;

import com.alvatia.base.BaseRequest;

public class WinBidsRequest extends BaseRequest {

	private String taskId;
	private String worksid;

	public String getTaskId() {
		return taskId;
	}

	public String getWorksid() {
		return worksid;
	}

	public void setTaskId(String taskId) {
		this.taskId = taskId;
	}

	public void setWorksid(String worksid) {
		this.worksid = worksid;
	}

}
