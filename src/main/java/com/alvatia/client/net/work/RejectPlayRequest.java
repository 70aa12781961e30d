/*
 * Request holding reason, taskId, token and workId strings, each null until set, plus its own dk
 * value.
 */
package com.alvatia.client.net.work;

import com.alvatia.model.base.BaseRequest;

public class RejectPlayRequest extends BaseRequest {
	private String dk;
	//原因
	private String reason;
	//任务编号
	private String taskId;
	//token
	private String token;
	//作品编号
	private String workId;

	/**
	 * getDk and setDk override the BaseRequest versions to read and write this class's private dk
	 * field. Calls through a BaseRequest reference therefore see this field, not whatever the base
	 * class keeps.
	 */
	@Override
	public String getDk() {
		return dk;
	}

	public String getReason() {
		return reason;
	}

	public String getTaskId() {
		return taskId;
	}

	public String getToken() {
		return token;
	}

	public String getWorkId() {
		return workId;
	}

	@Override
	public void setDk(String dk) {
		this.dk = dk;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}

	public void setTaskId(String taskId) {
		this.taskId = taskId;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public void setWorkId(String workId) {
		this.workId = workId;
	}

}
