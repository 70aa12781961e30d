package com.alvatia.client.widgets;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.InputStream;
import java.lang.ref.SoftReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads pictures from URLs off the main thread and keeps them in memory, one cache per group name
 * ("head" for faces, "cache" for other pictures). A picture already in memory is returned at once;
 * otherwise null is returned and the callback gets the picture on the main thread once downloaded.
 * loadImageToSoftRef keeps pictures through soft references, which the system may drop under
 * memory pressure; loadImageToRef keeps them until the process ends.
 */
public class AsyncImageLoader {

	/** Receives a picture that was not in memory when asked for. */
	public interface ImageCallback {
		void imageLoaded(Bitmap bitmap, String imageUrl);
	}

	private static AsyncImageLoader instance;

	private final Map<String, Map<String, SoftReference<Bitmap>>> softCaches = new HashMap<String, Map<String, SoftReference<Bitmap>>>();
	private final Map<String, Map<String, Bitmap>> hardCaches = new HashMap<String, Map<String, Bitmap>>();
	private final ExecutorService executor = Executors.newFixedThreadPool(3);
	private final Handler handler = new Handler(Looper.getMainLooper());

	public static synchronized AsyncImageLoader getInstance() {
		if (instance == null) {
			instance = new AsyncImageLoader();
		}
		return instance;
	}

	public Bitmap loadImageToSoftRef(String group, final String imageUrl, final ImageCallback callback) {
		if (imageUrl == null || imageUrl.length() == 0) {
			return null;
		}
		final Map<String, SoftReference<Bitmap>> cache = softCache(group);
		synchronized (cache) {
			SoftReference<Bitmap> ref = cache.get(imageUrl);
			if (ref != null && ref.get() != null) {
				return ref.get();
			}
		}
		download(imageUrl, callback, new Store() {
			@Override
			public void put(Bitmap bitmap) {
				synchronized (cache) {
					cache.put(imageUrl, new SoftReference<Bitmap>(bitmap));
				}
			}
		});
		return null;
	}

	public Bitmap loadImageToRef(String group, final String imageUrl, final ImageCallback callback) {
		if (imageUrl == null || imageUrl.length() == 0) {
			return null;
		}
		final Map<String, Bitmap> cache = hardCache(group);
		synchronized (cache) {
			Bitmap bitmap = cache.get(imageUrl);
			if (bitmap != null) {
				return bitmap;
			}
		}
		download(imageUrl, callback, new Store() {
			@Override
			public void put(Bitmap bitmap) {
				synchronized (cache) {
					cache.put(imageUrl, bitmap);
				}
			}
		});
		return null;
	}

	private interface Store {
		void put(Bitmap bitmap);
	}

	private synchronized Map<String, SoftReference<Bitmap>> softCache(String group) {
		Map<String, SoftReference<Bitmap>> cache = softCaches.get(group);
		if (cache == null) {
			cache = new HashMap<String, SoftReference<Bitmap>>();
			softCaches.put(group, cache);
		}
		return cache;
	}

	private synchronized Map<String, Bitmap> hardCache(String group) {
		Map<String, Bitmap> cache = hardCaches.get(group);
		if (cache == null) {
			cache = new HashMap<String, Bitmap>();
			hardCaches.put(group, cache);
		}
		return cache;
	}

	private void download(final String imageUrl, final ImageCallback callback, final Store store) {
		executor.execute(new Runnable() {
			@Override
			public void run() {
				final Bitmap bitmap = fetch(imageUrl);
				if (bitmap == null) {
					return;
				}
				store.put(bitmap);
				if (callback != null) {
					handler.post(new Runnable() {
						@Override
						public void run() {
							callback.imageLoaded(bitmap, imageUrl);
						}
					});
				}
			}
		});
	}

	private static Bitmap fetch(String imageUrl) {
		HttpURLConnection conn = null;
		try {
			conn = (HttpURLConnection) new URL(imageUrl).openConnection();
			conn.setConnectTimeout(10000);
			conn.setReadTimeout(15000);
			InputStream in = conn.getInputStream();
			try {
				return BitmapFactory.decodeStream(in);
			} finally {
				in.close();
			}
		} catch (Exception e) {
			return null;
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
		}
	}
}
