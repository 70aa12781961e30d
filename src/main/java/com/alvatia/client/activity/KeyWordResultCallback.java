package com.alvatia.client.activity;

import android.view.View;
import android.widget.Toast;

import com.alvatia.client.net.server.ServiceListResponse;
import com.alvatia.net.ZbjDataCallBack;

/**
 * Answer to a page of the service search by keyword: the page is shown (an empty or failed answer shows the no-result panel when nothing is listed yet).
 */
public class KeyWordResultCallback extends ZbjDataCallBack<ServiceListResponse> {

	private final SearchResultActivity activity;

	public KeyWordResultCallback(SearchResultActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onComplete(int status, ServiceListResponse data, String msg) {
		if (activity.isFinishing()) {
			return;
		}
		if (activity.loadingView != null) {
			activity.loadingView.setVisibility(View.GONE);
		}
		if (status != 0) {
			if (msg != null && msg.length() > 0) {
				Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
			}
			activity.showServers(null);
			return;
		}
		activity.showServers(data == null ? null : data.getList());
	}
}
