package com.alvatia.client.activity;

import android.widget.Toast;

import com.alvatia.bundle_order.model.response.EditTaskResponse;
import com.alvatia.net.ZbjDataCallBack;

/**
 * Answer to saving the edited service order: its pay order is created next; a failure shows the
 * server's message.
 */
public class EditTaskCallback extends ZbjDataCallBack<EditTaskResponse> {

	private final BuyServiceActivity activity;

	public EditTaskCallback(BuyServiceActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onComplete(int status, EditTaskResponse data, String msg) {
		if (status != 0) {
			Toast.makeText(activity, msg == null || msg.length() == 0 ? "修改失败" : msg, Toast.LENGTH_SHORT).show();
			return;
		}
		if (activity.taskInfo != null) {
			activity.taskId = activity.taskInfo.getTask_id();
		}
		activity.payOrder();
	}
}
