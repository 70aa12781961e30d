package com.alvatia.client.fragment;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * Reaching the end of the message list asks for the next ten conversations, appended to the rows.
 */
public class LastItemVisibleListener implements PullToRefreshBase.OnLastItemVisibleListener {

	private final WebIMManagerFragment fragment;

	public LastItemVisibleListener(WebIMManagerFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onLastItemVisible() {
		fragment.isFirstPage = true;
		fragment.pageIndex = fragment.pageIndex + 10;
		fragment.loadHuhuPeople();
	}
}
