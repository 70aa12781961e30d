package com.alvatia.client.activity;

import com.alvatia.client.model.order.TaskInfo;
import com.alvatia.client.net.category.CategoryDemandDetailResponse;
import com.alvatia.net.ZbjDataCallBack;

/**
 * The category's publishing details: kept by the page and applied to its form; a republished
 * task also fills in its old title and requirement.
 */
public class DemandDetailCallback extends ZbjDataCallBack<CategoryDemandDetailResponse> {

	private final EditorDemandForNewActivity activity;
	private final TaskInfo taskInfo;

	public DemandDetailCallback(EditorDemandForNewActivity activity, TaskInfo taskInfo) {
		this.activity = activity;
		this.taskInfo = taskInfo;
	}

	@Override
	public void onComplete(int status, CategoryDemandDetailResponse data, String msg) {
		if (status != 0 || data == null) {
			return;
		}
		activity.detailResponse = data;
		activity.applyDetailResponse(data);
		if (taskInfo != null) {
			activity.fillTaskInfo(taskInfo);
		}
	}
}
