/*
 * Opens the detail screen's file pictures full screen in BrowseImageActivity when one is clicked,
 * reading the activity's fileImageUrls at click time.
 */
package com.alvatia.client.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;

/**
 * A picture of the service's files: opens the service's pictures full screen.
 */
public class FileImageClickListener implements View.OnClickListener {

	private final ServerInfoActivity activity;

	public FileImageClickListener(ServerInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// A null or empty list leaves nothing to show, so the click does nothing.
		if (activity.fileImageUrls == null || activity.fileImageUrls.isEmpty()) {
			return;
		}
		Intent intent = new Intent(activity, BrowseImageActivity.class);
		Bundle bundle = new Bundle();
		// The list is copied into a Serializable ArrayList, and the paths are flagged as not
		// local.
		bundle.putSerializable(BrowseImageActivity.IMAGE_PATH_LIST, new ArrayList<String>(activity.fileImageUrls));
		bundle.putBoolean(BrowseImageActivity.IS_LOCAL_PATH, false);
		intent.putExtras(bundle);
		activity.startActivity(intent);
	}
}
