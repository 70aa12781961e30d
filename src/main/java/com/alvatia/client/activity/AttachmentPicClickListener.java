/*
 * Opens the full-screen picture browser on click, handing it every picture of the demand rather
 * than only the one tapped.
 */
package com.alvatia.client.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;

/**
 * A picture attachment of the case's demand: opens the demand's pictures full screen.
 */
public class AttachmentPicClickListener implements View.OnClickListener {

	private final ExampleDetailDemandActivity activity;
	private final ArrayList<String> pics;
	private final View view;

	public AttachmentPicClickListener(ExampleDetailDemandActivity activity, ArrayList<String> pics, View view) {
		this.activity = activity;
		this.pics = pics;
		this.view = view;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, BrowseImageActivity.class);
		Bundle bundle = new Bundle();
		// A new ArrayList copies the pictures at click time, so the browser gets the list as it
		// stood then.
		bundle.putSerializable(BrowseImageActivity.IMAGE_PATH_LIST, new ArrayList<String>(pics));
		// False marks the entries as remote addresses rather than local file paths.
		bundle.putBoolean(BrowseImageActivity.IS_LOCAL_PATH, false);
		intent.putExtras(bundle);
		activity.startActivity(intent);
	}
}
