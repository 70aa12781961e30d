/*
 * Records the cancel in the activity's statistics and closes the picture menu without picking
 * anything.
 */
package com.alvatia.client.activity;

import android.view.View;

/**
 * "Cancel" of the picture menu.
 */
public class CancelClickListener implements View.OnClickListener {

	private final BaseNewActivity activity;

	public CancelClickListener(BaseNewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.cancelPictureStatistics(activity.STATISTICS);
		activity.photoMenu.dismiss();
	}
}
