package com.alvatia.client.activity;

import com.alvatia.client.net.user.OrderListResponse;
import com.alvatia.net.ZbjDataCallBack;

/**
 * Answer to the order list page request (a single row refetched) of MyOrderManagerActivity: the orders go to the screen.
 * A failed request ends the pull-to-refresh and shows the network error view (its retry reloads).
 */
public class FindOrderListCallback extends ZbjDataCallBack<OrderListResponse> {

	private final MyOrderManagerActivity activity;

	public FindOrderListCallback(MyOrderManagerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onComplete(int status, OrderListResponse data, String msg) {
		if (status == 0 && data != null) {
			MyOrderManagerActivity.dispatchOrdersLoaded(activity, data.getList());
		} else {
			activity.restoreSelection = false;
			activity.listView.onRefreshComplete();
			activity.loadingView.setLoadingGone();
			activity.loadingView.setNetWorkVisible();
		}
	}
}
