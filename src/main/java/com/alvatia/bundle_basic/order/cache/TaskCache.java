/*
 * Keeps a single BaseTaskInfo in a lazily created singleton; the value is null until setTaskInfo
 * is first called, and each later call replaces it.
 */
package com.alvatia.bundle_basic.order.cache;

import com.alvatia.bundle_basic.order.model.BaseTaskInfo;

public class TaskCache {
	
	private BaseTaskInfo taskInfo;
	
	public BaseTaskInfo getTaskInfo() {
		return taskInfo;
	}
	public void setTaskInfo(BaseTaskInfo taskInfo) {
		this.taskInfo = taskInfo;
	}
	
	private static TaskCache taskCache;
	
	public static TaskCache getInstance() {
		if (taskCache == null) {
			taskCache = new TaskCache();
		}
		return taskCache;
	}
	private TaskCache() {

	}
}
