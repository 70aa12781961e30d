package com.alvatia.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.telnoren.toolkit.ZbjFileManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.regex.Pattern;

/**
 * Picture helpers of the editors (read a photo scaled down, cut, rotate and save it, the camera
 * and album intents, the path of a picked picture) and a few value checks.
 */
public class ProjectUtils {

	private static final int SMALL_SIZE = 800;
	private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");

	private ProjectUtils() {
	}

	/** The picture at path, read scaled down to about 800 pixels; null when it cannot be read. */
	public static Bitmap getSmallBitmap(String path) {
		if (path == null) {
			return null;
		}
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, options);
		int sample = 1;
		while (options.outWidth / (sample * 2) >= SMALL_SIZE || options.outHeight / (sample * 2) >= SMALL_SIZE) {
			sample *= 2;
		}
		options.inJustDecodeBounds = false;
		options.inSampleSize = sample;
		return BitmapFactory.decodeFile(path, options);
	}

	/** The small picture at path, turned by angle degrees. */
	public static Bitmap getSmallBitmap(String path, int angle) {
		Bitmap bitmap = getSmallBitmap(path);
		if (bitmap == null || angle % 360 == 0) {
			return bitmap;
		}
		Matrix matrix = new Matrix();
		matrix.postRotate(angle);
		return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
	}

	public static Bitmap getBitmapFromPath(String path) {
		return getSmallBitmap(path);
	}

	public static Bitmap getLocalBitmapFromPath(String path) {
		return getSmallBitmap(path);
	}

	public static Bitmap getimage(String path) {
		return getSmallBitmap(path);
	}

	public static Bitmap getimageRlease(String path) {
		return getSmallBitmap(path);
	}

	/**
	 * bitmap scaled to width x height; with keepRatio the whole picture fits, else its centre is
	 * cut to fill.
	 */
	public static Bitmap getCutImage(Bitmap bitmap, int width, int height, boolean keepRatio) {
		if (bitmap == null) {
			return null;
		}
		float scaleX = width / (float) bitmap.getWidth();
		float scaleY = height / (float) bitmap.getHeight();
		if (keepRatio) {
			float scale = Math.min(scaleX, scaleY);
			return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
					Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
		}
		float scale = Math.max(scaleX, scaleY);
		Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.max(width, Math.round(bitmap.getWidth() * scale)),
				Math.max(height, Math.round(bitmap.getHeight() * scale)), true);
		return Bitmap.createBitmap(scaled, (scaled.getWidth() - width) / 2, (scaled.getHeight() - height) / 2,
				width, height);
	}

	/** Writes bitmap to path as a JPEG; the file, or null when it cannot be written. */
	public static File saveBitmap(String path, Bitmap bitmap) {
		File file = new File(path);
		if (file.getParentFile() != null) {
			file.getParentFile().mkdirs();
		}
		try {
			FileOutputStream out = new FileOutputStream(file);
			try {
				bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
			} finally {
				out.close();
			}
			return file;
		} catch (IOException e) {
			return null;
		}
	}

	/**
	 * The camera intent, saving the photo as name.jpg ("photo.jpg" when null) in the app's folder
	 * under dir; null when there is no external storage.
	 */
	public static Intent usesCamera(String dir, String name) {
		if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
			return null;
		}
		String root = ZbjFileManager.getInstance().getDir();
		File folder = new File(root == null ? Environment.getExternalStorageDirectory().getPath() : root,
				dir == null ? "" : dir);
		folder.mkdirs();
		File file = new File(folder, (name == null ? "photo" : name) + ".jpg");
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
		return intent;
	}

	/** The intent that picks one picture from the album. */
	public static Intent usesAlbum() {
		Intent intent = new Intent(Intent.ACTION_PICK);
		intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
		return intent;
	}

	/** The file path of a picked picture's uri, or null. */
	public static String getPath(Context context, Uri uri) {
		if (uri == null) {
			return null;
		}
		if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
			return uri.getPath();
		}
		Cursor cursor = context.getContentResolver().query(uri,
				new String[] { MediaStore.Images.Media.DATA }, null, null, null);
		if (cursor == null) {
			return null;
		}
		try {
			return cursor.moveToFirst() ? cursor.getString(0) : null;
		} finally {
			cursor.close();
		}
	}

	/** The address of the picture to load on this device: the address as given. */
	public static String getDeviceImageUrl(String url) {
		return url;
	}

	/** The address of the picture to open: the address as given. */
	public static String getToImageUrl(String url) {
		return url;
	}

	public static boolean isPhone(String text) {
		return text != null && PHONE.matcher(text.trim()).matches();
	}

	/** Whether a and b are equal (both null counts as equal). */
	public static boolean isEquals(Object a, Object b) {
		return a == null ? b == null : a.equals(b);
	}

	/** Compares a and b as texts: negative, 0 or positive; null comes first. */
	public static int compare(Object a, Object b) {
		if (a == null || b == null) {
			return a == null ? (b == null ? 0 : -1) : 1;
		}
		return a.toString().compareTo(b.toString());
	}
}
