/*
 * Turns the list's scroll-to-bottom into the next search page of SearchResultActivity, setting its
 * first-load flags to true where ServerRefreshListener sets the same flags to false.
 */
package com.alvatia.client.activity;

import com.alvatia.widget.ClimbListView;

/**
 * The end of the search result list: its next page is loaded.
 */
public class ServerLoadMoreListener implements ClimbListView.UpLoadListener {

	private final SearchResultActivity activity;

	public ServerLoadMoreListener(SearchResultActivity activity) {
		this.activity = activity;
	}

	@Override
	public void scrollBottomAction() {
		// The two checks are separate, so when both tag and category are set, both searches run.
		if (activity.tag != null) {
			activity.keyWordFirstLoad = true;
			activity.searchByKeyWord();
		}
		if (activity.category != null) {
			activity.categoryFirstLoad = true;
			activity.searchByCategory();
		}
	}

	@Override
	public void scrollTopAction() {
	}
}
