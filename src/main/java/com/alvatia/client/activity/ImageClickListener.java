package com.alvatia.client.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;

/**
 * A picture thumbnail of the pay confirmation: opens it full screen. The thumbnail's tag holds the
 * path of the local copy.
 */
public class ImageClickListener implements View.OnClickListener {

	private final ServerPaySureActivity activity;

	public ImageClickListener(ServerPaySureActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Object tag = v.getTag();
		if (tag == null) {
			return;
		}
		ArrayList<String> paths = new ArrayList<String>();
		paths.add(tag.toString());
		Intent intent = new Intent(activity, BrowseImageActivity.class);
		Bundle bundle = new Bundle();
		bundle.putSerializable(BrowseImageActivity.IMAGE_PATH_LIST, paths);
		bundle.putBoolean(BrowseImageActivity.IS_LOCAL_PATH, true);
		intent.putExtras(bundle);
		activity.startActivity(intent);
	}
}
