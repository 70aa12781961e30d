/*
 * Request naming a task, a work and an addon, all as string IDs, on top of the base request; each
 * stays null until its setter is called.
 */
package com.alvatia.bundle_basic.order.model;

import com.telnoren.platform.af.BaseRequest;

public class WorkbenchNodeRequest extends BaseRequest {

	private String taskId;

	private String worksId;

	private String addonsId;

	public String getAddonsId() {
		return addonsId;
	}

	public void setAddonsId(String addonsId) {
		this.addonsId = addonsId;
	}

	public String getTaskId() {
		return taskId;
	}

	public void setTaskId(String taskId) {
		this.taskId = taskId;
	}

	public String getWorksId() {
		return worksId;
	}

	public void setWorksId(String worksId) {
		this.worksId = worksId;
	}
}
