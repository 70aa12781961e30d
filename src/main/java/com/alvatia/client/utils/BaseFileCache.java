/*
 * Abstract base for a size-limited cache whose entries are found or removed by an http path or a
 * local path; subclasses read the size limit through getCacheLength.
 */
package com.alvatia.client.utils;

public abstract class BaseFileCache<V> {

	private int saveTime = 0;

	private int cacheLength = 0;

	public BaseFileCache(String saveFilePath, int cacheLength) {

		this.cacheLength = cacheLength;

	}

	public abstract boolean addCache(V value, String httpPath, String localPath);

	public abstract CacheObject<V> getCache(String key, String localPath);

	public int getCacheLength() {

		return cacheLength;
	}

	public abstract boolean removeCache(String httpPath, String localPath);
}
