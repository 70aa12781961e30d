/*
 * Shows each folder as one text view with its name and image count, e.g. Camera(12). The list is
 * held by reference, and a null list counts as empty.
 */
package com.alvatia.client.album;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * The album's folders: name and number of images.
 */
public class ImageBucketAdapter extends BaseAdapter {

	private final Activity activity;
	private final List<ImageBucket> buckets;

	public ImageBucketAdapter(Activity activity, List<ImageBucket> buckets) {
		this.activity = activity;
		this.buckets = buckets;
	}

	@Override
	public int getCount() {
		return buckets == null ? 0 : buckets.size();
	}

	@Override
	public ImageBucket getItem(int position) {
		return buckets.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Reuses the recycled view only if it is a TextView; otherwise a new one is created.
		TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(activity);
		ImageBucket bucket = getItem(position);
		view.setText(bucket.bucketName + "(" + bucket.count + ")");
		return view;
	}
}
