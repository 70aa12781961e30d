package com.alvatia.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.alvatia.af.BaseApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Pictures kept as files, one per URL, in the folder getDirectory names (under
 * BaseApplication.SD_DIR).
 */
public class ImageFileCache {

	private static final String CACHE_DIR = "imgCache";

	/** The picture saved for url, or null when there is none or it cannot be decoded. */
	public Bitmap getImage(String url) {
		File file = new File(getDirectory(), convertUrlToFileName(url));
		if (!file.exists()) {
			return null;
		}
		Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
		if (bitmap == null) {
			file.delete();
		}
		return bitmap;
	}

	/** Saves bm as the picture of url (PNG, replacing an older one). */
	public void saveBitmap(Bitmap bm, String url) {
		if (bm == null) {
			return;
		}
		File dir = new File(getDirectory());
		if (!dir.exists()) {
			dir.mkdirs();
		}
		File file = new File(dir, convertUrlToFileName(url));
		OutputStream out = null;
		try {
			out = new FileOutputStream(file);
			bm.compress(Bitmap.CompressFormat.PNG, 100, out);
			out.flush();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (out != null) {
				try {
					out.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

	/** The cache folder's path. */
	public String getDirectory() {
		return BaseApplication.SD_DIR + "/" + CACHE_DIR;
	}

	/** The file name kept for url: the MD5 of the url. */
	private String convertUrlToFileName(String url) {
		return MD5.Md5(url);
	}
}
