/*
 * Generic cache entry that wraps one value with its entry time, last-use time, use count, priority
 * and expiry flags; subclasses such as the bitmap entry recompute priority from the timestamps and
 * the count.
 */
package com.alvatia.client.utils;
import com.alvatia.utils.ProjectUtils;

import java.io.Serializable;

public class CacheObject<V> implements Serializable,
		Comparable<CacheObject<V>> {

	private static final long serialVersionUID = 1L;

	/**
	 * Both timestamps are taken at construction, so a new entry starts with lastUsedTime about
	 * equal to enterTime.
	 */
	protected long enterTime = System.currentTimeMillis();

	protected long lastUsedTime = System.currentTimeMillis();

	protected long usedCount = 0;

	protected int priority = 0;

	protected boolean isExpired = false;

	protected boolean isForever = true;

	protected V data;

	public CacheObject() {

	}

	public CacheObject(V value) {

		// Only the field initializers run here, so the timestamps are set before the data is
		// assigned.
		this();

		this.data = value;

	}

	@Override
	public int compareTo(CacheObject<V> other) {

		// A null other sorts below this entry; otherwise the order comes from ProjectUtils.compare
		// on the data.
		if (other == null) {

			return 1;

		}

		return ProjectUtils.compare(this.getData(), other.getData());

	}

	@Override
	public boolean equals(Object o) {

		boolean result = false;

		if (o != null) {

			CacheObject<V> cacheObject = (CacheObject<V>) o;

			// Equality compares data, entry time, priority and both flags, but ignores last-use
			// time and use count.
			if (ProjectUtils.isEquals(this.getData(), cacheObject.getData())
					&& this.getEnterTime() == cacheObject.getEnterTime()
					&& this.getPriority() == cacheObject.getPriority()
					&& this.isExpired == cacheObject.isExpired
					&& this.isForever == cacheObject.isForever) {

				result = true;

			}

		}

		return result;
	}

	public V getData() {

		return data;
	}

	public long getEnterTime() {

		return enterTime;
	}

	public long getLastUsedTime() {

		return lastUsedTime;
	}

	public int getPriority() {

		return priority;
	}

	public long getUsedCount() {

		return usedCount;
	}

	public boolean isExpired() {

		return isExpired;
	}

	public boolean isForever() {

		return isForever;
	}

	public void setData(V data) {

		this.data = data;
	}

	public void setEnterTime(long enterTime) {

		this.enterTime = enterTime;
	}

	public void setExpired(boolean isExpired) {

		this.isExpired = isExpired;
	}

	public void setForever(boolean isForever) {

		this.isForever = isForever;
	}

	public void setLastUsedTime(long lastUsedTime) {

		this.lastUsedTime = lastUsedTime;
	}

	public void setPriority(int priority) {

		this.priority = priority;
	}

	public void setUsedCount(long usedCount) {

		this.usedCount = usedCount;
	}

}
