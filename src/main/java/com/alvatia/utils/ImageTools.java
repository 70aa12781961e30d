/*
 * Static bitmap helpers. One decodes a drawable resource into a compact bitmap, and the other
 * draws a picture through a zero-saturation filter into a new grey copy.
 */
package com.alvatia.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

/**
 * Bitmap helpers: read a drawable resource, and a grey copy of a picture.
 */
public class ImageTools {

	protected ImageTools() {
	}

	public static Bitmap readBitmap(Context context, int resId) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		// RGB_565 uses two bytes per pixel instead of four and has no alpha channel.
		options.inPreferredConfig = Bitmap.Config.RGB_565;
		return BitmapFactory.decodeResource(context.getResources(), resId, options);
	}

	public static Bitmap toGrayscale(Bitmap source) {
		if (source == null) {
			return null;
		}
		Bitmap gray = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
		ColorMatrix matrix = new ColorMatrix();
		// Zero saturation turns each pixel grey; the source bitmap is left unchanged.
		matrix.setSaturation(0);
		Paint paint = new Paint();
		paint.setColorFilter(new ColorMatrixColorFilter(matrix));
		new Canvas(gray).drawBitmap(source, 0, 0, paint);
		return gray;
	}
}
