package com.alvatia.cache;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

/**
 * Loads pictures by URL into image views with Glide, showing defaultRes while loading and when
 * the load fails (0 for none).
 */
public class ZBJImageCache {

	private static ZBJImageCache instance;

	public static synchronized ZBJImageCache getInstance() {
		if (instance == null) {
			instance = new ZBJImageCache();
		}
		return instance;
	}

	public void downloadImage(ImageView view, String url) {
		downloadImage(view, url, true, 0);
	}

	public void downloadImage(ImageView view, String url, int defaultRes) {
		downloadImage(view, url, true, defaultRes);
	}

	/**
	 * useCache false loads the picture anew, e.g. a face that was just changed under the same
	 * address.
	 */
	public void downloadImage(ImageView view, String url, boolean useCache, int defaultRes) {
		if (view == null) {
			return;
		}
		RequestOptions options = new RequestOptions();
		if (defaultRes != 0) {
			options = options.placeholder(defaultRes).error(defaultRes);
		}
		if (!useCache) {
			options = options.skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE);
		}
		RequestBuilder<?> request = Glide.with(view.getContext()).load(url).apply(options);
		request.into(view);
	}

	/** A picture within an article or list, kept whole. */
	public void downloadInfoImage(ImageView view, String url) {
		downloadImage(view, url, true, 0);
	}

	/** Drops the memory cache so the next load of url reads it anew. */
	public void removeLocalMemoryCache(String url) {
		if (com.alvatia.af.BaseApplication.getContext() != null) {
			Glide.get(com.alvatia.af.BaseApplication.getContext()).clearMemory();
		}
	}
}
