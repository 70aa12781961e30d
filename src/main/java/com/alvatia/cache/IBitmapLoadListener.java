/*
 * Callback interface whose single method, load, receives a loaded Bitmap.
 */
package com.alvatia.cache;

import android.graphics.Bitmap;

/**
 * 视图加载时的响应方法
 * 
 */
public interface IBitmapLoadListener {
	public void load(Bitmap btp);
}
