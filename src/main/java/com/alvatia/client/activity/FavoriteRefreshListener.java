package com.alvatia.client.activity;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * Pulling the favourites list down loads the first page of its current tab again.
 */
public class FavoriteRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {

	private final MyFavoriteActivity activity;

	public FavoriteRefreshListener(MyFavoriteActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRefresh(PullToRefreshBase<ListView> refreshView) {
		if (activity.currentTab == 2) {
			activity.loadFirstShops();
		} else {
			activity.loadFirstServers();
		}
	}
}
