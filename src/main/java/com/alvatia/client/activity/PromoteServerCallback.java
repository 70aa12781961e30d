/*
 * Stores the promoted services from the answer on the order page and shows or hides the page's
 * recommendation area depending on whether any were returned.
 */
package com.alvatia.client.activity;

import android.view.View;

import com.alvatia.client.net.promoteServer.PromoteServerResponse;
import com.alvatia.net.ZbjDataCallBack;

/** Answer to the promoted services of a task's category: the recommendation area shows when any. */
public class PromoteServerCallback extends ZbjDataCallBack<PromoteServerResponse> {

	private final OrderDetailInfoActivity activity;

	public PromoteServerCallback(OrderDetailInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onComplete(int status, PromoteServerResponse data, String msg) {
		// A failed or empty answer keeps the earlier list and leaves the area's visibility as it
		// was.
		if (status != 0 || data == null) {
			return;
		}
		activity.promoteServers = data.getList();
		// A null list counts as none, so the area is hidden.
		boolean any = activity.promoteServers != null && !activity.promoteServers.isEmpty();
		activity.recommendedAllLayout.setVisibility(any ? View.VISIBLE : View.GONE);
	}
}
