package com.alvatia.client.activity;

import android.view.View;

/**
 * Tapping the requirement field of the empty view opens the recommended words to pick from.
 */
public class EmptyInputClickListener implements View.OnClickListener {

	private final ServiceAndShopListActivity activity;

	public EmptyInputClickListener(ServiceAndShopListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (activity.categoryMenu != null) {
			activity.categoryMenu.show();
		}
	}
}
