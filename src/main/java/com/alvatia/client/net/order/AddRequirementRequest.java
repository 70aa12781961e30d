/*
 * Request holding the data for adding a requirement to a task: a map of files keyed by string, a
 * task id, a token and text content, each set and read through plain accessors with no checks.
 */
package com.alvatia.client.net.order;

import com.alvatia.model.base.BaseRequest;

import java.io.File;
import java.util.Map;

public class AddRequirementRequest extends BaseRequest {

	/**
	 * Keys are caller-chosen strings, and the map is stored by reference, so later changes by the
	 * caller show through getFiles.
	 */
	private Map<String, File> files;

	private String taskId;

	private String token;
	
	private String content;

	public String getContent() {
		return content;
	}

	public Map<String, File> getFiles() {
		return files;
	}

	public String getTaskId() {
		return taskId;
	}

	public String getToken() {
		return token;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setFiles(Map<String, File> files) {
		this.files = files;
	}

	public void setTaskId(String taskId) {
		this.taskId = taskId;
	}

	public void setToken(String token) {
		this.token = token;
	}
}
