package com.zaldarel.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.util.HashMap;

/**
 * Bitmaps of the sprites, decoded once and kept by path or resource id. The screen hands in its
 * context before building the scene; options carries the target density the sprites measure with.
 */
public class BmFactory {

	public static BitmapFactory.Options options = new BitmapFactory.Options();

	private static Context context;
	private static final HashMap<String, Bitmap> pathCache = new HashMap<String, Bitmap>();
	private static final HashMap<Integer, Bitmap> resourceCache = new HashMap<Integer, Bitmap>();

	public static void setContext(Context ctx) {
		context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
		options.inTargetDensity = context.getResources().getDisplayMetrics().densityDpi;
	}

	/** The bitmap of a file; reload decodes it afresh instead of using the cached one. */
	public static synchronized Bitmap getBitmap(String path, boolean reload) {
		Bitmap bitmap = reload ? null : pathCache.get(path);
		if (bitmap == null || bitmap.isRecycled()) {
			bitmap = BitmapFactory.decodeFile(path, options);
			if (bitmap != null) {
				pathCache.put(path, bitmap);
			}
		}
		return bitmap;
	}

	/**
	 * The bitmap of a drawable; reload decodes it afresh. copy hands out a mutable copy of its own
	 * (for sprites that draw on their image) instead of the shared one.
	 */
	public static synchronized Bitmap getBitmapResource(int resourceId, boolean reload, boolean copy) {
		Bitmap bitmap = reload ? null : resourceCache.get(resourceId);
		if ((bitmap == null || bitmap.isRecycled()) && context != null) {
			bitmap = BitmapFactory.decodeResource(context.getResources(), resourceId, options);
			if (bitmap != null) {
				resourceCache.put(resourceId, bitmap);
			}
		}
		if (copy && bitmap != null) {
			return bitmap.copy(Bitmap.Config.ARGB_8888, true);
		}
		return bitmap;
	}
}
