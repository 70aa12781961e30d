package com.alvatia.client.activity;

import android.view.View;

import com.alvatia.client.model.order.TaskInfo;
import com.alvatia.net.ZbjDataCallBack;

/**
 * Answer to the task request of a case: the case header shows the task's requirements and
 * attachments, and the task's publisher is looked up for the contact button. A failed request
 * shows the failure layout with the server's message.
 */
public class TaskInfoCallback extends ZbjDataCallBack<TaskInfo> {

	private final ExampleDetailActivity activity;

	public TaskInfoCallback(ExampleDetailActivity activity) {
		this.activity = activity;
		this.orderActivity = null;
	}

	/** The order page: the task fills the page, then its schedule, works and evaluations load. */
	private final OrderDetailInfoActivity orderActivity;

	public TaskInfoCallback(OrderDetailInfoActivity activity) {
		this.activity = null;
		this.orderActivity = activity;
	}

	private void onOrderTask(int status, TaskInfo data, String msg) {
		OrderDetailInfoActivity a = orderActivity;
		if (status != 0 || data == null) {
			a.loadingView.setVisibility(View.GONE);
			if (msg != null && msg.length() > 0) {
				a.showToast(msg);
			}
			return;
		}
		a.taskInfo = data;
		a.loadAttachmentPics();
		a.fillTaskInfo();
		a.updateFootLayout(data.getTaskmode());
		a.updateBottomLayout();
		a.updateDepositNote();
		a.bindListAdapter();
		a.requestDealSchedule();
		// The works are loaded afresh from the first page.
		a.workList.clear();
		a.allWorks = null;
		a.hasMore = false;
		a.loadWorks();
		a.loadEvaluates();
	}

	@Override
	public void onComplete(int status, TaskInfo data, String msg) {
		if (orderActivity != null) {
			onOrderTask(status, data, msg);
			return;
		}
		if (activity.loadingView != null) {
			activity.loadingView.setVisibility(View.GONE);
		}
		if (status != 0 || data == null) {
			if (activity.taskFailLayout != null) {
				activity.taskFailLayout.setVisibility(View.VISIBLE);
			}
			if (activity.failMsgView != null && msg != null) {
				activity.failMsgView.setText(msg);
			}
			return;
		}
		activity.taskInfo = data;
		if (activity.taskFailLayout != null) {
			activity.taskFailLayout.setVisibility(View.GONE);
		}
		if (activity.detailDemandView != null) {
			activity.detailDemandView.setText(data.getContent() == null ? "" : data.getContent());
		}
		if (activity.annexCountLayout != null) {
			boolean hasFiles = data.getFiles() != null && !data.getFiles().isEmpty();
			activity.annexCountLayout.setVisibility(hasFiles ? View.VISIBLE : View.GONE);
		}
		if (data.getUser_id() != null) {
			activity.queryUser(data.getUser_id());
		}
	}
}
