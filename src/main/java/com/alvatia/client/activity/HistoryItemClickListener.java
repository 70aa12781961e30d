/*
 * Puts a remembered search term back as the search screen's keyword when its row is clicked.
 */
package com.alvatia.client.activity;

import android.view.View;

/**
 * A past search of the search screen: searches for it again.
 */
public class HistoryItemClickListener implements View.OnClickListener {

	private final SearchActivity.HistoryAdapter adapter;
	private final String historyName;

	public HistoryItemClickListener(SearchActivity.HistoryAdapter adapter, String historyName) {
		this.adapter = adapter;
		this.historyName = historyName;
	}

	@Override
	public void onClick(View v) {
		// The activity comes from unwrapping the view's context; without a SearchActivity or a
		// name, the click is ignored.
		SearchActivity activity = HotWordItemClickListener.searchActivity(v.getContext());
		if (activity != null && historyName != null) {
			activity.setKeyword(historyName);
		}
	}
}
