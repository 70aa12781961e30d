/*
 * Identifies which Evalute entries to fetch by a task id and a works id; both are unchecked
 * strings that stay null until set.
 */
package com.alvatia.client.net.order;

import com.alvatia.model.base.BaseRequest;

public class GetEvaluteRequest extends BaseRequest{

	private String taskId;
	
	private String worksId;
	
	public String getTaskId() {
		return taskId;
	}
	
	public String getWorksId() {
		return worksId;
	}
	
	public void setTaskId(String taskId) {
		this.taskId = taskId;
	}
	
	public void setWorksId(String worksId) {
		this.worksId = worksId;
	}
	
	
}
