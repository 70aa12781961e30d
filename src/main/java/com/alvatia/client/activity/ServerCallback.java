package com.alvatia.client.activity;

import android.view.View;

import com.alvatia.client.net.server.ServerResponse;
import com.alvatia.net.ZbjDataCallBack;

/**
 * Answer to the services-by-id request of the draw list: hides the loading view and shows the
 * services found (none when the request failed).
 */
public class ServerCallback extends ZbjDataCallBack<ServerResponse> {

	private final DrawListActivity activity;

	public ServerCallback(DrawListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onComplete(int status, ServerResponse data, String msg) {
		if (activity.loadingView != null) {
			activity.loadingView.setVisibility(View.GONE);
		}
		activity.showServerList(status == 0 && data != null ? data.getData() : null);
	}
}
