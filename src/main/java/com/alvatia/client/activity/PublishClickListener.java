package com.alvatia.client.activity;

import android.content.Intent;
import android.view.View;

/**
 * The publish button of the search results: when no service fits, the user can publish a demand,
 * starting from the demand categories.
 */
public class PublishClickListener implements View.OnClickListener {

	private final SearchResultActivity activity;

	public PublishClickListener(SearchResultActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, ServiceCategoryActivity.class);
		activity.startActivity(intent);
	}
}
