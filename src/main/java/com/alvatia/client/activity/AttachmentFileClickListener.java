/*
 * Opens the download screen for one file attachment on click, passing the link and file name that
 * were captured at construction; neither value is checked, so a null passes through as is.
 */
package com.alvatia.client.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * A file attachment of the case's demand: opens the download screen for it.
 */
public class AttachmentFileClickListener implements View.OnClickListener {

	private final ExampleDetailDemandActivity activity;
	private final String fileName;
	private final String url;

	public AttachmentFileClickListener(ExampleDetailDemandActivity activity, String fileName, String url) {
		this.activity = activity;
		this.fileName = fileName;
		this.url = url;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, DownFilesActivity.class);
		// The keys "url" and "filename" are the only link between this screen and the download
		// screen.
		Bundle bundle = new Bundle();
		bundle.putString("url", url);
		bundle.putString("filename", fileName);
		intent.putExtras(bundle);
		activity.startActivity(intent);
	}
}
