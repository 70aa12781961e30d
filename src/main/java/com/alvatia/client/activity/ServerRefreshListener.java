package com.alvatia.client.activity;

import com.alvatia.widget.PullToRefreshListView;

/**
 * Pull to refresh of the search result: the search runs again from its first page.
 */
public class ServerRefreshListener implements PullToRefreshListView.OnRefreshListener {

	private final SearchResultActivity activity;

	public ServerRefreshListener(SearchResultActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRefresh() {
		if (activity.tag != null) {
			activity.keyWordFirstLoad = false;
			activity.searchByKeyWord();
		}
		if (activity.category != null) {
			activity.categoryFirstLoad = false;
			activity.searchByCategory();
		}
	}
}
