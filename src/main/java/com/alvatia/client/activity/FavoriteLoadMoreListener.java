package com.alvatia.client.activity;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * Reaching the end of the favourites list asks for the next page of its current tab.
 */
public class FavoriteLoadMoreListener implements PullToRefreshBase.OnLastItemVisibleListener {

	private final MyFavoriteActivity activity;

	public FavoriteLoadMoreListener(MyFavoriteActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onLastItemVisible() {
		if (activity.currentTab == 2) {
			activity.requestShops(true);
		} else {
			activity.requestServers(true);
		}
	}
}
