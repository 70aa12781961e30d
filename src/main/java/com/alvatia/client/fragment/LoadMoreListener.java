package com.alvatia.client.fragment;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * Reaching the home list's last row asks for the next page of the list ad's services or shops.
 */
public class LoadMoreListener implements PullToRefreshBase.OnLastItemVisibleListener {

	private final MainNewFragment fragment;

	public LoadMoreListener(MainNewFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onLastItemVisible() {
		fragment.adLoader.loadNextPage();
	}
}
