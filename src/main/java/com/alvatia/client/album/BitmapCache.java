/*
 * An Activity subclass that decodes downscaled bitmaps from files and keeps loaded bitmaps in a
 * soft-reference cache keyed by file path. loadImage shows a cached bitmap at once if it is still
 * alive; otherwise it blanks the view and starts an ImageLoadTask for that path. cacheBitmap
 * stores a bitmap under its path.
 */
package com.alvatia.client.album;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.ImageView;

import com.alvatia.log.Log;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.ref.SoftReference;
import java.util.HashMap;

public class BitmapCache extends Activity {
	/**
	 * Created when the object is constructed, so it posts to the looper of the thread that built
	 * it.
	 */
	public Handler handler = new Handler();
	public final String logTag = getClass().getSimpleName();

	public Bitmap decodeSampledBitmap(String pathName) throws IOException {
		// Read really image size
		BufferedInputStream bis1 = new BufferedInputStream(new FileInputStream(
				new File(pathName)));
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		// With inJustDecodeBounds set, this only fills in outWidth and outHeight and allocates no
		// pixels, which is why the file is opened a second time for the real decode.
		BitmapFactory.decodeStream(bis1, null, options);
		bis1.close();

		// Calculate sample
		int sample = 0;
		int outWidth = options.outWidth;
		int outHeight = options.outHeight;
		// Finds the smallest power-of-two shift that brings both sides to 256 or less; for
		// 1000x600 the loop stops at sample 2, giving 250x150.
		while ((outWidth >> sample) > 256 || (outHeight >> sample) > 256) {
			sample++;
		}
		// Decode with new sample size
		BufferedInputStream bis2 = new BufferedInputStream(new FileInputStream(
				new File(pathName)));
		// Turns the shift into a power-of-two sample size; sample 2 becomes 4, so the decoded
		// bitmap is about a quarter as wide and a quarter as high.
		options.inSampleSize = (int) Math.pow(2.0D, sample);
		options.inJustDecodeBounds = false;
		Bitmap bm = BitmapFactory.decodeStream(bis2, null, options);
		bis2.close();
		return bm;
	}

	public interface OnBitmapLoadedListener {
		public void onBitmapLoaded(ImageView image, Bitmap bitmap,
				Object... objs);
	}

	// for soft-reference bitmap
	private HashMap<String, SoftReference<Bitmap>> softCache = new HashMap<String, SoftReference<Bitmap>>();

	public void loadImage(ImageView view, String path, OnBitmapLoadedListener listener){
		if(TextUtils.isEmpty(path)){
			Log.e(logTag, "no paths pass in");
			return;
		}else if(TextUtils.isEmpty(path)){
			return;
		}
		
		// The garbage collector can clear a soft reference under memory pressure, so a key that is
		// present can still return null; that case falls through to a fresh load.
		if(softCache.containsKey(path)){
			Bitmap cachedBitmap = softCache.get(path).get();
			if(cachedBitmap != null){
				if(listener != null){
					// The listener runs before the view gets the bitmap.
					listener.onBitmapLoaded(view, cachedBitmap, path);
				}
				view.setImageBitmap(cachedBitmap);
				Log.d(logTag, "hit cache");
				return;
			}
		}
		
		// Clears the view so that an old image does not show while the new one loads.
		view.setImageBitmap(null);
		new ImageLoadTask(this, path, path, listener, view).start();
	}
	
	public void cacheBitmap(String path, Bitmap bitmap){
		if(TextUtils.isEmpty(path) || bitmap == null){
			return;
		}
		
		// Storing the same path again replaces the earlier entry.
		softCache.put(path, new SoftReference<Bitmap>(bitmap));
	}
}
