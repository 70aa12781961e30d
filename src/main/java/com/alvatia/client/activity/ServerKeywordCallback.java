package com.alvatia.client.activity;

import android.view.View;

import com.alvatia.client.net.server.ServiceListResponse;
import com.alvatia.net.ZbjDataCallBack;

/**
 * Answer to a page of the service keyword search of the service and shop list: a first page (isAll false)
 * replaces the list, a further page is appended; a failed answer still ends the pull.
 */
public class ServerKeywordCallback extends ZbjDataCallBack<ServiceListResponse> {

	private final ServiceAndShopListActivity activity;
	private final boolean isAll;

	public ServerKeywordCallback(ServiceAndShopListActivity activity, boolean isAll) {
		this.activity = activity;
		this.isAll = isAll;
	}

	@Override
	public void onComplete(int status, ServiceListResponse data, String msg) {
		if (activity.isFinishing()) {
			return;
		}
		if (activity.loadingView != null) {
			activity.loadingView.setVisibility(View.GONE);
		}
		activity.showServers(status == 0 && data != null ? data.getList() : null, isAll);
	}
}
