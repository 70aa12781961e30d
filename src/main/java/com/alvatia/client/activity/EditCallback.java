package com.alvatia.client.activity;

import android.app.Activity;
import android.widget.Toast;

import com.alvatia.bundle_order.model.response.EditTaskResponse;
import com.alvatia.net.ZbjDataCallBack;

/**
 * Answer to saving the edited demand: on success the editor closes with RESULT_OK; a failure
 * shows the server's message.
 */
public class EditCallback extends ZbjDataCallBack<EditTaskResponse> {

	private final EditorDemandActivity activity;

	public EditCallback(EditorDemandActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onComplete(int status, EditTaskResponse data, String msg) {
		activity.submitState = 0;
		if (status != 0) {
			Toast.makeText(activity, msg == null || msg.length() == 0 ? "修改失败" : msg, Toast.LENGTH_SHORT).show();
			return;
		}
		Toast.makeText(activity, "修改成功", Toast.LENGTH_SHORT).show();
		activity.setResult(Activity.RESULT_OK);
		activity.finish();
	}
}
