package com.alvatia.client.activity;

import android.view.View;
import android.widget.Toast;

import com.alvatia.client.net.server.ServiceListResponse;
import com.alvatia.net.ZbjDataCallBack;

/**
 * Answer to a page of the service search by category: the page is shown (an empty or failed answer shows the no-result panel when nothing is listed yet).
 */
public class CategoryResultCallback extends ZbjDataCallBack<ServiceListResponse> {

	private final SearchResultActivity activity;

	public CategoryResultCallback(SearchResultActivity activity) {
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
			activity.showCategoryServers(null);
			return;
		}
		activity.showCategoryServers(data == null ? null : data.getList());
	}
}
