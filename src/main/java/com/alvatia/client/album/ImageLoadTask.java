package com.alvatia.client.album;

import android.graphics.Bitmap;
import android.widget.ImageView;

/**
 * Decodes one picture of the album off the main thread (down-sampled to at most 256 pixels a side),
 * keeps it in the album's cache and shows it, unless the view has been reused for another picture
 * meanwhile. The listener, if any, is told first.
 */
public class ImageLoadTask extends Thread {

	private final BitmapCache cache;
	private final String path;
	private final Object tag;
	private final BitmapCache.OnBitmapLoadedListener listener;
	private final ImageView view;

	public ImageLoadTask(BitmapCache cache, String path, Object tag,
			BitmapCache.OnBitmapLoadedListener listener, ImageView view) {
		this.cache = cache;
		this.path = path;
		this.tag = tag;
		this.listener = listener;
		this.view = view;
		view.setTag(tag);
	}

	@Override
	public void run() {
		Bitmap decoded;
		try {
			decoded = cache.decodeSampledBitmap(path);
		} catch (Exception e) {
			decoded = null;
		}
		final Bitmap bitmap = decoded;
		if (bitmap == null) {
			return;
		}
		cache.cacheBitmap(path, bitmap);
		cache.handler.post(new Runnable() {
			@Override
			public void run() {
				if (tag != null && !tag.equals(view.getTag())) {
					return;
				}
				if (listener != null) {
					listener.onBitmapLoaded(view, bitmap, path);
				}
				view.setImageBitmap(bitmap);
			}
		});
	}
}
