package com.alvatia.cache;

import android.widget.ImageView;

/**
 * Picture loading of the platform layer: the same loader as ZBJImageCache, with entries for ad,
 * article and large pictures.
 */
public class ZbjImageCache {

	private static ZbjImageCache instance;

	public static synchronized ZbjImageCache getInstance() {
		if (instance == null) {
			instance = new ZbjImageCache();
		}
		return instance;
	}

	public void downloadImage(ImageView view, String url) {
		ZBJImageCache.getInstance().downloadImage(view, url);
	}

	public void downloadImage(ImageView view, String url, int defaultRes) {
		ZBJImageCache.getInstance().downloadImage(view, url, defaultRes);
	}

	public void downloadAdverImage(ImageView view, String url) {
		ZBJImageCache.getInstance().downloadImage(view, url);
	}

	public void downloadInfoImage(ImageView view, String url) {
		ZBJImageCache.getInstance().downloadInfoImage(view, url);
	}

	public void downloadBigImage(ImageView view, String url) {
		ZBJImageCache.getInstance().downloadImage(view, url);
	}
}
