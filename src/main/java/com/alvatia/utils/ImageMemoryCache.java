package com.alvatia.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * Pictures kept in memory by URL, least recently used dropped first, up to a quarter of the
 * app's memory class.
 */
public class ImageMemoryCache {

	private final LruCache<String, Bitmap> mLruCache;

	public ImageMemoryCache(Context context) {
		int memClass = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryClass();
		int cacheSize = 1024 * 1024 * memClass / 4;
		mLruCache = new LruCache<String, Bitmap>(cacheSize) {
			@Override
			protected int sizeOf(String key, Bitmap value) {
				return value == null ? 0 : value.getRowBytes() * value.getHeight();
			}
		};
	}

	/** The picture kept for url, or null. */
	public Bitmap getBitmapFromCache(String url) {
		if (url == null) {
			return null;
		}
		return mLruCache.get(url);
	}

	public void addBitmapToCache(String url, Bitmap bitmap) {
		if (url != null && bitmap != null) {
			mLruCache.put(url, bitmap);
		}
	}
}
