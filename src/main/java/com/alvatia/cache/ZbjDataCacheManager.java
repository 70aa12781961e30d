/*
 * Keeps one shared ASimpleCache behind a lazily created singleton and exposes typed save, read and
 * remove calls for serializable models, strings and bitmaps. One of the init methods must run
 * before any other call, because until then the cache field is null and every save, remove and
 * clear returns false while every read returns null. Save methods return true once their
 * preconditions pass, and removeData returns the cache's own result.
 */
package com.alvatia.cache;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import java.io.Serializable;

public class ZbjDataCacheManager {

	private static ZbjDataCacheManager mInstance;
	
	private ASimpleCache mDataCache;
	
	/**
	 * Synchronized so two threads cannot both see a null instance and each build one.
	 */
	public static synchronized ZbjDataCacheManager getInstance() {
		if (mInstance == null) {
			mInstance = new ZbjDataCacheManager();
		}
		return mInstance;
	}
	
	public void init(Context ctx) {
		mDataCache = ASimpleCache.get(ctx);
	}
	
	/**
	 * An empty or null path falls back to the default cache, the same as the one-argument init.
	 */
	public void init(Context ctx, String path) {
		if (TextUtils.isEmpty(path)) {
			mDataCache = ASimpleCache.get(ctx);
		} else {
			mDataCache = ASimpleCache.get(ctx, path);
		}
	}
	
	/**
	 * Only the cache and the model are checked; the key is passed to the cache as given, even when
	 * empty.
	 */
	public boolean saveModelData(String key, Serializable cacheModel, int saveSeconds) {
		boolean resCode = true;
		if (mDataCache == null || cacheModel == null) {
			resCode = false;
		} else {
			mDataCache.put(key, cacheModel, saveSeconds);
		}
		return resCode;
	}
	
	public boolean removeData(String key) {
		boolean resCode = true;
		if (mDataCache == null) {
			resCode = false;
		} else {
			resCode = mDataCache.remove(key);
		}
		return resCode;
	}
	
	public boolean clear() {
		boolean resCode = true;
		if (mDataCache == null) {
			resCode = false;
		} else {
			mDataCache.clear();
		}
		return resCode;
	}
	
	/**
	 * An empty key returns null before the cache is queried, so null also means the key was
	 * rejected, not only that nothing was stored.
	 */
	public Object getModelData(String key) {
		Object resObj = null;
		if (mDataCache == null || TextUtils.isEmpty(key)) {
			return resObj;
		}
		resObj = mDataCache.getAsObject(key);
		
		return resObj;
	}
	
	public boolean saveStringData(String key, String cacheData, int saveSeconds) {
		boolean resCode = true;
		// Unlike the model save, an empty string is refused here, so an empty value can never be
		// cached through this method.
		if (mDataCache == null || TextUtils.isEmpty(cacheData)) {
			resCode = false;
		} else {
			mDataCache.put(key, cacheData, saveSeconds);
		}
		return resCode;
	}
	
	public String getStringData(String key) {
		String resObj = null;
		if (mDataCache == null || TextUtils.isEmpty(key)) {
			return resObj;
		}
		resObj = mDataCache.getAsString(key);
		
		return resObj;
	}
	
	/**
	 * This overload passes no lifetime to the cache, unlike the three-argument one.
	 */
	public boolean saveBitmapData(String key, Bitmap bitmap) {
		boolean resCode = true;
		if (mDataCache == null || bitmap == null) {
			resCode = false;
		} else {
			mDataCache.put(key, bitmap);
		}
		return resCode;
	}
	
	public boolean saveBitmapData(String key, Bitmap bitmap, int saveSeconds) {
		boolean resCode = true;
		if (mDataCache == null || bitmap == null) {
			resCode = false;
		} else {
			mDataCache.put(key, bitmap, saveSeconds);
		}
		
		return resCode;
	}
	
	public Bitmap getBitmapgData(String key) {
		Bitmap resObj = null;
		if (mDataCache == null || TextUtils.isEmpty(key)) {
			return resObj;
		}
		resObj = mDataCache.getAsBitmap(key);
		
		return resObj;
	}
	
}
