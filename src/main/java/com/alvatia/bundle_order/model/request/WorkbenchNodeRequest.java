/*
 * Request bean that carries the task, works and add-ons ids as strings for a workbench node.
 */
package com.alvatia.bundle_order.model.request;

import com.telnoren.platform.af.BaseRequest;

public class WorkbenchNodeRequest extends BaseRequest {

	private String taskId;

	private String worksId;

	/**
	 * This id is stored as given; nothing here parses or checks it.
	 */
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
