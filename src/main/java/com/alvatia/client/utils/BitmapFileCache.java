/*
 * Caches bitmaps in one list per save path, kept in a static map so every instance built with the
 * same path shares that list. addCache refreshes a matching entry, appends a new one, or evicts by
 * priority once the list is at its limit. getCache and removeCache act on the first entry whose
 * http URL or local path matches. Each hit raises the entry's use count, sets its last-use time
 * and recomputes its priority.
 */
package com.alvatia.client.utils;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BitmapFileCache extends BaseFileCache<Bitmap> {

	/**
	 * Static, so the lists outlive single instances and are shared by all caches built with the
	 * same save path.
	 */
	private static Map<String, List<CacheObject<Bitmap>>> mCacheMap = null;

	private List<CacheObject<Bitmap>> mCacheKeyList = null;

	public BitmapFileCache(String saveFilePath, int cacheLength) {
		super(saveFilePath, cacheLength);

		if (mCacheMap == null) {

			mCacheMap = new HashMap<String, List<CacheObject<Bitmap>>>();

		}

		// A later instance with an existing path reuses that list but checks it against its own
		// cacheLength.
		if (mCacheMap.get(saveFilePath) == null) {

			mCacheKeyList = new ArrayList<CacheObject<Bitmap>>();

			mCacheMap.put(saveFilePath, mCacheKeyList);

		} else {

			mCacheKeyList = mCacheMap.get(saveFilePath);
		}

	}

	@Override
	public boolean addCache(Bitmap value, String httpPath, String localPath) {

		boolean isChange = false;

		for (int i = 0; i < mCacheKeyList.size(); i++) {

			BitmapCacheObject bitmapCacheObject = (BitmapCacheObject) mCacheKeyList
					.get(i);

			// An entry matches only when the bitmap hash codes and both stored paths are equal; a
			// stored null path never matches.
			boolean isDataEquals = bitmapCacheObject.getData().hashCode() == value
					.hashCode();

			boolean isHttpPathEquals = (bitmapCacheObject.getHttpUrl() != null && bitmapCacheObject
					.getHttpUrl().equals(httpPath));

			boolean isLocalPathEquals = (bitmapCacheObject.getLocalUrl() != null && bitmapCacheObject
					.getLocalUrl().equals(localPath));

			if (isDataEquals && isHttpPathEquals && isLocalPathEquals) {

				bitmapCacheObject.setLastUsedTime(System.currentTimeMillis());

				bitmapCacheObject.setUsedCount(bitmapCacheObject.getUsedCount() + 1);

				bitmapCacheObject.updatePriority();

				isChange = true;

				break;

			}

		}

		if (!isChange) {

			// Below the limit the bitmap is appended, and its priority stays 0 until it is used.
			if (mCacheKeyList.size() < this.getCacheLength()) {

				BitmapCacheObject bitmapCacheObject = new BitmapCacheObject();

				bitmapCacheObject.setData(value);

				bitmapCacheObject.setHttpUrl(httpPath);

				bitmapCacheObject.setLocalUrl(localPath);

				mCacheKeyList.add(bitmapCacheObject);

			} else {

				// Cache is full: replace the entry with the highest priority value.
				long qualityTempPR = 0;

				int index = 0;

				// Only a strictly greater priority moves index, so ties keep the earliest entry,
				// and if no priority is above 0, entry 0 is replaced.
				for (int i = 0; i < mCacheKeyList.size(); i++) {

					CacheObject<Bitmap> bitmapCacheObject = (CacheObject<Bitmap>) mCacheKeyList
							.get(i);
					if (bitmapCacheObject.getPriority() > qualityTempPR) {

						qualityTempPR = bitmapCacheObject.getPriority();

						index = i;
					}
				}

				BitmapCacheObject bitmapCacheObject = new BitmapCacheObject();

				bitmapCacheObject.setData(value);

				bitmapCacheObject.setHttpUrl(httpPath);

				bitmapCacheObject.setLocalUrl(localPath);

				// usedCount is 0 here, so updatePriority leaves the priority at 0.
				bitmapCacheObject.updatePriority();

				mCacheKeyList.set(index, bitmapCacheObject);

			}

		}

		// Returns true whether an entry was refreshed, appended or replaced.
		return true;
	}

	@Override
	public CacheObject<Bitmap> getCache(String key, String localPath) {

		BitmapCacheObject bitmapCacheObject = null;

		for (CacheObject<Bitmap> cacheObject : mCacheKeyList) {

			bitmapCacheObject = (BitmapCacheObject) cacheObject;

			// For each entry the http URL is checked before the local path, and the first entry
			// matching either one is returned.
			if (key != null && key.equals(bitmapCacheObject.getHttpUrl())) {

				bitmapCacheObject.setUsedCount(bitmapCacheObject.getUsedCount() + 1);

				bitmapCacheObject.setLastUsedTime(System.currentTimeMillis());

				bitmapCacheObject.updatePriority();

				break;

			} else if (localPath != null
					&& localPath.equals(bitmapCacheObject.getLocalUrl())) {

				bitmapCacheObject.setUsedCount(bitmapCacheObject.getUsedCount() + 1);

				bitmapCacheObject.setLastUsedTime(System.currentTimeMillis());

				bitmapCacheObject.updatePriority();

				break;

			}

			// Reset so that a loop that ends without a match returns null.
			bitmapCacheObject = null;

		}

		return bitmapCacheObject;
	}

	@Override
	public boolean removeCache(String key, String localPath) {

		boolean isBeginRemove = false;

		// Recycles the bitmap of the first entry whose http URL, else local path, matches, and
		// drops that entry from the list; returns whether one matched.
		for (CacheObject<Bitmap> cacheObject : mCacheKeyList) {

			BitmapCacheObject bitmapCacheObject = (BitmapCacheObject) cacheObject;

			if (key != null && key.equals(bitmapCacheObject.getHttpUrl())) {

				bitmapCacheObject.getData().recycle();

				mCacheKeyList.remove(cacheObject);

				isBeginRemove = true;

				// Breaking right after remove stops the for-each over the changed list, which
				// could otherwise throw ConcurrentModificationException.
				break;

			} else if (localPath != null
					&& localPath.equals(bitmapCacheObject.getLocalUrl())) {

				bitmapCacheObject.getData().recycle();

				mCacheKeyList.remove(cacheObject);

				isBeginRemove = true;

				break;

			}

		}

		return isBeginRemove;
	}
}
