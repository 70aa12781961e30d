package com.alvatia.client.activity;

import android.view.View;

/**
 * The buy button of the service detail.
 */
public class BuyClickListener implements View.OnClickListener {

	private final ServerInfoActivity activity;

	public BuyClickListener(ServerInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.buyService();
	}
}
