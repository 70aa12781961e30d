/*
 * Keeps one shared instance that reads image paths and folder names from the media store and
 * groups them into ImageBucket objects keyed by folder name. The first getBuckets call builds the
 * groups, and later calls reuse them unless a refresh is asked for. A LinkedHashMap keeps the
 * folders in the order the query first met them.
 */
package com.alvatia.client.album;

import android.database.Cursor;
import android.provider.MediaStore;

import com.alvatia.af.BaseApplication;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads the device's images from the media store and groups them by folder.
 */
public class AlbumHelper {

	private static AlbumHelper instance;
	private final Map<String, ImageBucket> buckets = new LinkedHashMap<String, ImageBucket>();
	private boolean built = false;

	public static synchronized AlbumHelper getInstance() {
		if (instance == null) {
			instance = new AlbumHelper();
		}
		return instance;
	}

	/** refresh: read the media store again; skipEmpty: leave out folders without images. */
	public List<ImageBucket> getBuckets(boolean refresh, boolean skipEmpty) {
		// Reads the media store lazily, once, unless refresh forces a new read.
		if (refresh || !built) {
			build();
		}
		// A new list on each call, but it holds the shared bucket objects; a later build clears
		// the map and creates new buckets.
		List<ImageBucket> list = new ArrayList<ImageBucket>();
		for (ImageBucket bucket : buckets.values()) {
			if (!skipEmpty || bucket.count > 0) {
				list.add(bucket);
			}
		}
		return list;
	}

	private void build() {
		buckets.clear();
		// Set before the query runs, so a failed query is not retried until a caller asks for a
		// refresh.
		built = true;
		Cursor cursor = null;
		try {
			cursor = BaseApplication.getContext().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
					new String[] { MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME }, null, null, null);
			while (cursor != null && cursor.moveToNext()) {
				// Column 1 is the folder name and column 0 the file path, following the projection
				// order. Images whose folders share a display name are merged into one bucket.
				String name = cursor.getString(1);
				ImageBucket bucket = buckets.get(name);
				if (bucket == null) {
					bucket = new ImageBucket();
					bucket.bucketName = name;
					buckets.put(name, bucket);
				}
				bucket.imageList.add(cursor.getString(0));
				bucket.count++;
			}
		} catch (Exception e) {
			// no media store or no permission: no buckets
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
	}
}
