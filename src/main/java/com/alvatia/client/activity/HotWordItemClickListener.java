package com.alvatia.client.activity;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import com.alvatia.bundle_search.model.HotNameItem;

/**
 * A hot word of the search screen: searches for it, as if typed.
 */
public class HotWordItemClickListener implements View.OnClickListener {

	private final SearchActivity.HotWordAdapter adapter;
	private final HotNameItem item;

	public HotWordItemClickListener(SearchActivity.HotWordAdapter adapter, HotNameItem item) {
		this.adapter = adapter;
		this.item = item;
	}

	@Override
	public void onClick(View v) {
		SearchActivity activity = searchActivity(v.getContext());
		if (activity != null && item != null && item.hotName != null) {
			activity.setKeyword(item.hotName);
		}
	}

	/** The screen whose adapter inflated the clicked row. */
	static SearchActivity searchActivity(Context context) {
		while (context instanceof ContextWrapper) {
			if (context instanceof SearchActivity) {
				return (SearchActivity) context;
			}
			context = ((ContextWrapper) context).getBaseContext();
		}
		return null;
	}
}
