package com.alvatia.client.activity;

import com.alvatia.client.model.order.TaskInfo;
import com.alvatia.net.ZbjDataCallBack;

/**
 * Answer to the fresh task of the requirement screen: kept and shown.
 */
public class TaskInfoQueryCallback extends ZbjDataCallBack<TaskInfo> {

	private final OrderDetailRequirementActivity activity;

	public TaskInfoQueryCallback(OrderDetailRequirementActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onComplete(int status, TaskInfo data, String msg) {
		if (status == 0 && data != null) {
			activity.taskInfo = data;
			activity.refresh();
		}
	}
}
