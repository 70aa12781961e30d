/*
 * Opens BrowseImageActivity with every url in the form's fileUrls, not only the picture that was
 * tapped.
 */
package com.alvatia.client.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;

/**
 * A picture of the demand form: the form's pictures open full screen.
 */
public class ViewPicListener implements View.OnClickListener {

	private final BaseNewActivity activity;

	public ViewPicListener(BaseNewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Object tag = v.getTag();
		Intent intent = new Intent(activity, BrowseImageActivity.class);
		Bundle bundle = new Bundle();
		// fileUrls is copied into an ArrayList because the list goes into the bundle as a
		// Serializable.
		bundle.putSerializable(BrowseImageActivity.IMAGE_PATH_LIST, new ArrayList<String>(activity.fileUrls));
		// The tapped view's tag decides local or remote for the whole list: "/storage/a.jpg" gives
		// true, a tag starting with "http" gives false, and a null tag gives false.
		bundle.putBoolean(BrowseImageActivity.IS_LOCAL_PATH, tag != null && !tag.toString().startsWith("http"));
		intent.putExtras(bundle);
		activity.startActivity(intent);
	}
}
