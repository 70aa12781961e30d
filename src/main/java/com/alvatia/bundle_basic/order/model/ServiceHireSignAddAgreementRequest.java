/*
 * Request adding three package-visible strings to BaseRequest: addonsid, agreeid and taskId, each
 * with plain accessors. ServiceHireSignAgreementRequest has the same fields apart from addonsid.
 */
package com.alvatia.bundle_basic.order.model;

import com.alvatia.base.BaseRequest;

public class ServiceHireSignAddAgreementRequest extends BaseRequest {

	String addonsid;
	String agreeid;
	String taskId;
	

	public String getAddonsid() {
		return addonsid;
	}
	public String getAgreeid() {
		return agreeid;
	}
	public String getTaskId() {
		return taskId;
	}
	public void setAddonsid(String addonsid) {
		this.addonsid = addonsid;
	}
	public void setAgreeid(String agreeid) {
		this.agreeid = agreeid;
	}
	public void setTaskId(String taskId) {
		this.taskId = taskId;
	}
}
