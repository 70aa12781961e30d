package com.alvatia.client;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Shows an attached file as an icon: a picture file as its own small thumbnail (decoded off the main
 * thread), any other file as the given default icon. The file's view is tagged with its path and the
 * path is added to the caller's list of attached paths, so removing the view can remove the path.
 */
public class FileIconLoader {

	private static final int THUMB_SIZE = 120;
	private static FileIconLoader instance;

	private final ExecutorService executor = Executors.newSingleThreadExecutor();
	private final Handler mainHandler = new Handler(Looper.getMainLooper());
	private Context context;

	public static synchronized FileIconLoader getInstance() {
		if (instance == null) {
			instance = new FileIconLoader();
		}
		return instance;
	}

	public void initLoader(Context context) {
		this.context = context.getApplicationContext();
	}

	public void loadIcon(final ImageView image, View fileView, List<String> paths, final String path, final int defaultRes) {
		if (fileView != null) {
			fileView.setTag(path);
		}
		if (paths != null && path != null && !paths.contains(path)) {
			paths.add(path);
		}
		image.setImageResource(defaultRes);
		if (!isPicture(path)) {
			return;
		}
		image.setTag(path);
		executor.execute(new Runnable() {
			@Override
			public void run() {
				final Bitmap bitmap = decodeThumb(path);
				if (bitmap == null) {
					return;
				}
				mainHandler.post(new Runnable() {
					@Override
					public void run() {
						if (path.equals(image.getTag())) {
							image.setImageBitmap(bitmap);
						}
					}
				});
			}
		});
	}

	static boolean isPicture(String path) {
		if (path == null) {
			return false;
		}
		String p = path.toLowerCase(Locale.US);
		return p.endsWith(".jpg") || p.endsWith(".jpeg") || p.endsWith(".png") || p.endsWith(".gif")
				|| p.endsWith(".bmp") || p.endsWith(".webp");
	}

	private static Bitmap decodeThumb(String path) {
		BitmapFactory.Options bounds = new BitmapFactory.Options();
		bounds.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, bounds);
		if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
			return null;
		}
		int sample = 1;
		while (bounds.outWidth / (sample * 2) >= THUMB_SIZE && bounds.outHeight / (sample * 2) >= THUMB_SIZE) {
			sample *= 2;
		}
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inSampleSize = sample;
		return BitmapFactory.decodeFile(path, options);
	}
}
