package com.alvatia.client.activity;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * Pulling down the order manager's list reloads the list that the screen shows, from its first page.
 */
public class OrderRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {

	private final MyOrderManagerActivity activity;

	public OrderRefreshListener(MyOrderManagerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRefresh(PullToRefreshBase<ListView> refreshView) {
		if (activity.orderType == 2) {
			activity.finishedLoaded = false;
			activity.requestFinishedOrders();
		} else {
			activity.goingLoaded = false;
			activity.requestGoingOrders();
		}
	}
}
