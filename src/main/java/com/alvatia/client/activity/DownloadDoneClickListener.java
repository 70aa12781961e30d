package com.alvatia.client.activity;

import android.view.View;

/**
 * Closes the dialog screen once the attachment is downloaded.
 */
public class DownloadDoneClickListener implements View.OnClickListener {

	private final DownFilesActivity activity;

	public DownloadDoneClickListener(DownFilesActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finished = true;
		activity.finish();
	}
}
