/*
 * Picking a folder ends the album screen with a result: up to the activity's maxCount paths from
 * the start of that folder's image list go back as the string list extra "imageSelectList" with
 * RESULT_OK.
 */
package com.alvatia.client.album;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

/**
 * A folder picked in the album: its first images (at most the screen's maximum) are the result.
 */
public class ItemClickListener implements AdapterView.OnItemClickListener {

	private final ZBJAblumActivity activity;

	public ItemClickListener(ZBJAblumActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		ImageBucket bucket = activity.buckets.get(position);
		// A fresh selection replaces any earlier one, so only this folder's paths are returned.
		activity.selection = new SelectedImages();
		for (String path : bucket.imageList) {
			// The cap is checked before each add: maxCount 9 on a 12-image folder returns 9 paths,
			// and a maxCount of 0 or less returns an empty list.
			if (activity.selection.paths.size() >= activity.maxCount) {
				break;
			}
			activity.selection.paths.add(path);
		}
		Intent data = new Intent();
		// putStringArrayListExtra takes an ArrayList, so the selection's List is copied into one.
		data.putStringArrayListExtra("imageSelectList", new ArrayList<String>(activity.selection.paths));
		activity.setResult(Activity.RESULT_OK, data);
		activity.finish();
	}
}
