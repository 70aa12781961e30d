package com.alvatia.client.album;

import android.graphics.Bitmap;

import java.util.HashMap;
import java.util.Map;

/**
 * Thumbnails of the album screens, by image path; cleared whenever the album opens.
 */
public class ImageCache {
	public static final Map<String, Bitmap> cache = new HashMap<String, Bitmap>();
}
