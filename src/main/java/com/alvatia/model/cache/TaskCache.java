/*
 * Keeps one TaskInfo in a single shared instance created on first use; getTaskInfo returns null
 * until setTaskInfo stores a value.
 */
package com.alvatia.model.cache;

import com.alvatia.client.model.order.TaskInfo;

public class TaskCache {

	private static TaskCache taskCache;
	
	private TaskCache() {}
	
	public static TaskCache getInstance(){
		if (taskCache == null) {
			taskCache = new TaskCache();
		}
		return taskCache;
	}
	
	private TaskInfo taskInfo;

	public TaskInfo getTaskInfo() {
		return taskInfo;
	}

	public void setTaskInfo(TaskInfo taskInfo) {
		this.taskInfo = taskInfo;
	}
	
	
	
}
