package com.alvatia.client.activity;

import android.view.View;

/**
 * The left button of the older publish page's option picker closes it.
 */
public class PopOkClickListener implements View.OnClickListener {

	private final DemandNewActivity activity;

	public PopOkClickListener(DemandNewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.popDialog.dismiss();
	}
}
