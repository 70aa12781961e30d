/*
 * Keeps one BaseTaskInfo in a single lazily created instance so code can share the current task;
 * it is null until setTaskInfo is called.
 */
package com.alvatia.bundle_order.cache;

import com.alvatia.bundle_order.model.bean.BaseTaskInfo;

public class TaskCache {
	private static TaskCache taskCache;
	private BaseTaskInfo taskInfo;

	public BaseTaskInfo getTaskInfo() {
		return taskInfo;
	}

	public void setTaskInfo(BaseTaskInfo taskInfo) {
		this.taskInfo = taskInfo;
	}

	public static TaskCache getInstance() {
		if (taskCache == null) {
			taskCache = new TaskCache();
		}
		return taskCache;
	}

	private TaskCache() {

	}

}
