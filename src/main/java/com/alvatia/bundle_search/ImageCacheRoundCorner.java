/*
 * Loads images into ImageViews with rounded corners, checking the memory cache, then the file
 * cache, then downloading on a shared pool of ten threads. The caches, handler, in-flight URL set
 * and waiting-view map are static and shared. init must run before downloadImage, on a thread with
 * a Looper, because it creates the Handler there. Each view is tagged with its URL so that late
 * results are applied only if the view still wants that URL. Repeat requests for a URL that is
 * already downloading park their view and are filled when the first download finishes.
 */
package com.alvatia.bundle_search;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.widget.ImageView;

import com.alvatia.cache.IBitmapLoadListener;
import com.alvatia.log.Log;
import com.alvatia.utils.ImageFileCache;
import com.alvatia.cache.ImageGetFromHttp;
import com.alvatia.utils.ImageMemoryCache;
import com.alvatia.utils.RoundCorner;

import java.io.File;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ImageCacheRoundCorner {

	static ImageMemoryCache memoryCache;
	static ImageFileCache fileCache;

	static Handler handler;
	/**
	 * Holds the URLs with a download in flight and is locked on itself. A URL is added before the
	 * task is submitted and removed after the attempt, whether or not the attempt succeeded.
	 */
	static HashSet<String> sDownloadingSet = new HashSet<String>();
	/**
	 * Maps views waiting on an in-flight URL under keys of the form url|millis, so several views
	 * can wait on one URL. The text before the last '|' is matched back to the URL.
	 */
	static HashMap<String, ImageView> sameMap;

	private Context mContext;

	/** ExecutorService */
	private static ExecutorService sExecutorService;
	private static final int THREAD_COUNT = 10;

	private static ImageCacheRoundCorner instance;

	// 获取实例
	public static synchronized ImageCacheRoundCorner getInstance() {
		if (null == instance) {
			instance = new ImageCacheRoundCorner();
		}
		return instance;
	}

	/**
	 * 启动线程池
	 */
	public static void startThreadPoolIfNecessary() {
		// Recreates the pool only when it is missing or has been shut down, so repeated calls
		// reuse the running pool.
		if (sExecutorService == null || sExecutorService.isShutdown()
				|| sExecutorService.isTerminated())
			sExecutorService = Executors.newFixedThreadPool(THREAD_COUNT);
	}

	/**
	 * Deletes each direct entry of the file cache directory and then the directory itself. The
	 * memory cache is left untouched.
	 */
	public void clearAll() {
		String directory = fileCache.getDirectory();
		File file = new File(directory);
		if (file.exists() && file.isDirectory()) {
			File[] files = file.listFiles();
			for (int i = 0; i < files.length; ++i) {
				files[i].delete();
			}
			file.delete();
		}
	}

	public void downloadImage(final ImageView view, final String url,
			final int newRes) {

		downloadImage(view, url, false, newRes, null);
	}

	public void downloadImage(final ImageView view, final String url,
			final boolean saveFile, final int newRes) {

		downloadImage(view, url, saveFile, newRes, null);
	}

	public void downloadImage(final ImageView view, final String url,
			final boolean saveFile, final int newRes,
			final IBitmapLoadListener listener) {

        // The placeholder is decoded on every call, before the null URL check.
        Bitmap bd = BitmapFactory.decodeResource(mContext.getResources(), newRes);
        if (null == url) {
			return;
		}

        if (newRes != 0) {
            view.setImageBitmap(RoundCorner.toRoundCorner(bd, 15));
        }

		// If the view is already tagged with this URL, the method tries memory and then file. On a
		// hit it returns early, and a recycled memory bitmap counts as a miss. A file hit on this
		// path is not copied into the memory cache.
		if (view.getTag() != null) {
			if (!view.getTag().toString().equals(url)) {
                if (newRes != 0) {
                    view.setImageBitmap(RoundCorner.toRoundCorner(bd, 15));
                }
			} else {
				Bitmap bitmap = memoryCache.getBitmapFromCache(url);
				if (bitmap == null || bitmap.isRecycled()) {
					bitmap = fileCache.getImage(url);
				}
				if (bitmap != null) {
					setImageView(view, bitmap);
					if (null != listener) {
						listener.load(bitmap);
					}
					return;
				}
			}
		}

		// The tag is set before any async work so that later callbacks can drop results for a view
		// that was reused for another URL.
		view.setTag(url);
		Bitmap bitmap = memoryCache.getBitmapFromCache(url);

		if (bitmap != null && !bitmap.isRecycled()) {
			if (view.getTag().toString().equals(url)) {
				setImageView(view, bitmap);
				if (null != listener) {
					listener.load(bitmap);
				}
			}
		} else {
			bitmap = fileCache.getImage(url);
			if (bitmap == null) {
				// The check and the add happen under one lock so that only the first request for a
				// URL submits a download.
				synchronized (sDownloadingSet) {
					if (sDownloadingSet.contains(url)) {
						// remember the view so it gets the image once the running download finishes
						sameMap.put(url + "|" + System.currentTimeMillis(), view);
						Log.i("ZBJImageCache" + url,
								"###该图片正在下载，不能重复下载！");
						return;
					} else {
						sDownloadingSet.add(url);
					}
				}

				sExecutorService.submit(new Runnable() {
					@Override
					public void run() {
						int retry = 0;
						final Bitmap[] bitmaps = new Bitmap[1];
						// Makes at most four attempts. retry becomes 1 to 4 after each one, and
						// the loop stops once the bitmap is non-null or retry reaches 4.
						do {
							bitmaps[0] = new ImageGetFromHttp().downloadBitmap(url);
							Log.i("download img:" + url, "retry:" + (++retry));
						} while (bitmaps[0] == null && retry <= 3);

                        bitmaps[0] = RoundCorner.toRoundCorner(bitmaps[0], 15);
						// Only a non-null result is cached. It is written to the file cache only
						// when saveFile is true.
						if (null != bitmaps[0]) {
							if (saveFile) {
								fileCache.saveBitmap(bitmaps[0], url);
							}
							memoryCache.addBitmapToCache(url, bitmaps[0]);
						}
						// Removed even on failure, so a later call can start a new download.
						synchronized (sDownloadingSet) {
							sDownloadingSet.remove(url);
						}

						handler.post(new Runnable() {
							@Override
							public void run() {
								// Runs on the init thread. The listener is still called, with
								// null, when every attempt failed.
								if (view.getTag().toString().equals(url)) {
									if (null != bitmaps[0]) {
										setImageView(view, bitmaps[0]);
									}
									if (null != listener) {
										listener.load(bitmaps[0]);
									}
								}

								// Fills each waiting view whose tag still matches. Entries for
								// this URL are removed whether or not the download succeeded, and
								// entries for other URLs stay.
								Iterator<String> it = sameMap.keySet()
										.iterator();
								while (it.hasNext()) {
									String key = it.next();
									if (key.substring(0, key.lastIndexOf('|')).equals(url)) {
										ImageView sameview = sameMap.get(key);
										if (null != bitmaps[0] && url.equals(sameview.getTag())) {
											sameview.setImageBitmap(bitmaps[0]);
										}
										it.remove();
									}
								}
							}
						});
					}
				});
			} else {
				// File cache hit: the bitmap is shown and then promoted into the memory cache.
				if (view.getTag().toString().equals(url)) {
					setImageView(view, bitmap);
					if (null != listener) {
						listener.load(bitmap);
					}
					memoryCache.addBitmapToCache(url, bitmap);
				}
			}
		}
	}

	/**
	 * Each call replaces the shared caches, handler and waiting map with new instances.
	 */
	public void init(Context context) {
		mContext = context;
		memoryCache = new ImageMemoryCache(mContext);
		fileCache = new ImageFileCache();
		handler = new Handler();
		sameMap = new HashMap<String, ImageView>();
		startThreadPoolIfNecessary();
	}

	public void setImageView(ImageView view, Bitmap bitmap) {
		view.setImageBitmap(bitmap);
		// Clears the background so that only the bitmap shows.
		view.setBackgroundDrawable(null);
	}
}
