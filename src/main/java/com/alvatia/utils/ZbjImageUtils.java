package com.alvatia.utils;

import android.graphics.Bitmap;

/**
 * Bitmap helpers of the platform layer; the same as ImageTools.
 */
public class ZbjImageUtils extends ImageTools {

	private ZbjImageUtils() {
	}

	public static Bitmap toGrayBitmap(Bitmap source) {
		return toGrayscale(source);
	}
}
