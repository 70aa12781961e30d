package com.alvatia.client.activity;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * Reaching the end of the order manager's list loads the next page of the list that the screen shows.
 */
public class OrderLastItemVisibleListener implements PullToRefreshBase.OnLastItemVisibleListener {

	private final MyOrderManagerActivity activity;

	public OrderLastItemVisibleListener(MyOrderManagerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onLastItemVisible() {
		if (activity.orderType == 2) {
			activity.requestFinishedOrders();
		} else {
			activity.requestGoingOrders();
		}
	}
}
