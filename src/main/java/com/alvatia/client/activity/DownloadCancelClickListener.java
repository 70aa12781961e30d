package com.alvatia.client.activity;

import android.view.View;

/**
 * Gives up the attachment download and closes the dialog screen.
 */
public class DownloadCancelClickListener implements View.OnClickListener {

	private final DownFilesActivity activity;

	public DownloadCancelClickListener(DownFilesActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.paused = true;
		activity.finish();
	}
}
