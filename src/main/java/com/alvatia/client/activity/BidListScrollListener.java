package com.alvatia.client.activity;

import android.widget.AbsListView;

/** Loads the next page of an order's works when the list is scrolled to its end. */
public class BidListScrollListener implements AbsListView.OnScrollListener {

	private final OrderDetailInfoActivity activity;
	private boolean atEnd = false;

	public BidListScrollListener(OrderDetailInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		if (scrollState == SCROLL_STATE_IDLE && atEnd && activity.hasMore) {
			activity.loadWorks();
			// Cleared until the answer tells whether more follow.
			activity.hasMore = false;
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		atEnd = totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount;
	}
}
