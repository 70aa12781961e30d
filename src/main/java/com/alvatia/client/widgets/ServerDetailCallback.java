/*
 * Turns the answer to a service lookup into a screen. When the status is 0 and the data list holds
 * at least one entry, it opens ServerInfoActivity with the first entry as the serializable extra
 * "m_server". Any other answer is dropped without notice.
 */
package com.alvatia.client.widgets;

import android.content.Intent;
import android.os.Bundle;

import com.alvatia.af.BaseApplication;
import com.alvatia.client.activity.ServerInfoActivity;
import com.alvatia.client.net.server.ServerResponse;
import com.alvatia.net.ZbjDataCallBack;

/**
 * Answer to the service an ad links to (target type 5): its detail screen opens.
 */
public class ServerDetailCallback extends ZbjDataCallBack<ServerResponse> {

	private final AdvertisementView.AdClickListener listener;

	public ServerDetailCallback(AdvertisementView.AdClickListener listener) {
		this.listener = listener;
	}

	@Override
	public void onComplete(int status, ServerResponse data, String msg) {
		if (status != 0 || data == null || data.getData() == null || data.getData().isEmpty()) {
			return;
		}
		Intent intent = new Intent(BaseApplication.getContext(), ServerInfoActivity.class);
		// The activity is started from the application context, not from an activity, so it needs
		// a new task.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		Bundle bundle = new Bundle();
		bundle.putSerializable("m_server", data.getData().get(0));
		intent.putExtras(bundle);
		BaseApplication.getContext().startActivity(intent);
	}
}
