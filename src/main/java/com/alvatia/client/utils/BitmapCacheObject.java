/*
 * Cache entry for a bitmap that also records the http URL and local path it was stored under, so
 * lookups can match on either one.
 */
package com.alvatia.client.utils;

import android.graphics.Bitmap;

public class BitmapCacheObject extends CacheObject<Bitmap> {

	private static final long serialVersionUID = 1L;

	private String httpUrl = null;

	private String localUrl = null;

	public BitmapCacheObject() {

		super();

	}

	@Override
	public int compareTo(CacheObject<Bitmap> other) {

		return super.compareTo(other);

	}

	public String getHttpUrl() {

		return httpUrl;
	}

	public String getLocalUrl() {

		return localUrl;
	}

	public void setHttpUrl(String httpUrl) {

		this.httpUrl = httpUrl;
	}

	public void setLocalUrl(String localUrl) {

		this.localUrl = localUrl;
	}

	// Average time between uses since the entry was added; unused entries keep their priority.
	public void updatePriority() {

		if (this.usedCount == 0) {
			return;
		}

		// Example: an entry added at 1000 ms and last used at 7000 ms after 3 uses gets priority
		// (7000 - 1000) / 3 = 2000.
		this.priority = (int) ((this.lastUsedTime - this.enterTime) / this.usedCount);

	}

}
