package com.alvatia.client.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.alvatia.client.net.release.JavaReleaseResponse;
import com.alvatia.net.ZbjDataCallBack;

/**
 * Answer to publishing the demand of the demand editor: on success the release success screen
 * opens for the new task and the editor closes; a failure shows the server's message.
 */
public class JavaReleaseCallback extends ZbjDataCallBack<JavaReleaseResponse> {

	private final EditorDemandActivity activity;

	public JavaReleaseCallback(EditorDemandActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onComplete(int status, JavaReleaseResponse data, String msg) {
		activity.submitState = 0;
		if (status != 0 || data == null) {
			Toast.makeText(activity, msg == null || msg.length() == 0 ? "发布失败" : msg, Toast.LENGTH_SHORT).show();
			return;
		}
		Intent intent = new Intent(activity, ReleaseSuccessActivity.class);
		Bundle bundle = new Bundle();
		bundle.putString("task_id", data.getTaskId());
		bundle.putString("task_title", activity.demandEditText.getText().toString());
		bundle.putString("task_amount", activity.moneyEditText.getText().toString());
		intent.putExtras(bundle);
		activity.startActivity(intent);
		activity.finish();
	}
}
