/*
 * Request bean that carries a task id and a works id as strings, for looking up an evaluation.
 */
package com.alvatia.bundle_order.model.request;

import com.telnoren.platform.af.BaseRequest;

public class GetEvaluteRequest extends BaseRequest {

	private String taskId;

	private String worksId;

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
