/*
 * Response that adds a single task ID string to what BaseResponse holds.
 */
package com.alvatia.client.net.release;

import com.alvatia.model.base.BaseResponse;

public class JavaReleaseResponse extends BaseResponse{
	
	String taskId;

	public String getTaskId() {
		return taskId;
	}

	public void setTaskId(String taskId) {
		this.taskId = taskId;
	}

}
