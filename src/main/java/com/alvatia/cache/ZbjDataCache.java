package com.alvatia.cache;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import java.io.Serializable;

/**
 * 缓存数据
 *
 */
public class ZbjDataCache {

	private ASimpleCache mDataCache;
	private static ZbjDataCache mInstance;

	/**
	 * Lazily creates the shared instance. Call init before any save or get; until then saves
	 * return false and gets return null.
	 */
	public static ZbjDataCache getInstance(){
		if(mInstance == null){
			synchronized (ZbjDataCache.class) {
				if(mInstance == null){
					mInstance = new ZbjDataCache();
				}
			}
		}
		return mInstance;
	}

	public void init(Context context){
		mDataCache = ASimpleCache.get(context);
    }
	
	/**
	 * A null or empty cacheDir falls back to the default cache location.
	 */
	public void init(Context context, String cacheDir){
		if (TextUtils.isEmpty(cacheDir))
			mDataCache = ASimpleCache.get(context);
		else
			mDataCache = ASimpleCache.get(context, cacheDir);
	}

	/**
	 * 缓存实体对象
	 * @param key
	 * @param model
	 * @param saveTime 秒为单位
	 * @return
	 */
	public boolean saveModelData(String key, Serializable model, int saveTime){
		// A null model is not stored. True only means put was reached.
		if(mDataCache == null || model == null)
			return false;
		mDataCache.put(key, model ,saveTime);
		return true;
	}

	/**
	 * 删除cache中key对应的值
	 * @param key
	 * @return
	 */
	public boolean removeData(String key){
		if(mDataCache == null)
			return false;
		return mDataCache.remove(key);
	}
	
	/**
	 * 清空cache
	 * @return
	 */
	public boolean clear(){
		if(mDataCache == null){
			return false;
		}
		mDataCache.clear();
		return true;
	}

	/**
	 * 获取实体对象数据
	 * @param key
	 * @return
	 */
	public Object getModelData(String key){
		if(mDataCache == null || TextUtils.isEmpty(key))
			return null;
		return mDataCache.getAsObject(key);
	}

	/**
	 * 缓存string
	 * @param key
	 * @param data
	 * @param saveTime 秒为单位
	 * @return
	 */
	public boolean saveStringData(String key, String data, int saveTime){
		// Null or empty data is never stored and gives false. The key is not checked here, unlike
		// in the getters.
		if(mDataCache == null || TextUtils.isEmpty(data))
			return false;
		mDataCache.put(key, data, saveTime);
		return true;
	}

	/**
	 * 缓存string
	 * @param key
	 * @param data
	 * @return
	 */
	public boolean saveStringData(String key, String data){
		if(mDataCache == null || TextUtils.isEmpty(data))
			return false;
		mDataCache.put(key, data);
		return true;
	}

	/**
	 * 获取string
	 * @param key
	 * @return
	 */
	public String getStringData(String key){
		if(mDataCache == null || TextUtils.isEmpty(key))
			return null;
		return mDataCache.getAsString(key);
	}

	/** saveModelData with the time given as a long (-1 keeps it without end). */
	public boolean saveModelData(String key, Serializable model, long saveTime){
		return saveModelData(key, model, (int) saveTime);
	}

	/** Short form of getStringData. */
	public String get(String key){
		return getStringData(key);
	}

	/** Short form of saveStringData. */
	public boolean put(String key, String data){
		return saveStringData(key, data);
	}

	/**
	 * 缓存bitmap
	 * @param key
	 * @param btp
	 * @return
	 */
	public boolean saveBitmapData(String key, Bitmap btp){
		if(mDataCache == null || btp == null)
			return false;
		mDataCache.put(key, btp);
		return true;
	}

	/**
	 * 缓存bitmap
	 * @param key
	 * @param btp
	 * @param saveTime 秒为单位
	 * @return
	 */
	public boolean saveBitmapData(String key, Bitmap btp, int saveTime){
		if(mDataCache == null || btp == null)
			return false;
		mDataCache.put(key, btp, saveTime);
		return true;
	}

	/**
	 * 获取bitmap
	 * @param key
	 * @return
	 */
	public Bitmap getBitmapgData(String key){
		if(mDataCache == null || TextUtils.isEmpty(key))
			return null;
		return mDataCache.getAsBitmap(key);
	}

}
