package com.alvatia.utils;

import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Saves downloaded bytes to files; opts are the options pictures saved this way are decoded with.
 */
public class FileUtils {

	/** Decoding options for saved pictures (default decoding). */
	public static BitmapFactory.Options opts = new BitmapFactory.Options();

	private static FileUtils instance;

	public static synchronized FileUtils getInstance() {
		if (instance == null) {
			instance = new FileUtils();
		}
		return instance;
	}

	/** Writes buf to file, replacing what it held. */
	public void saveFile(byte[] buf, File file) throws IOException {
		FileOutputStream fos = new FileOutputStream(file);
		try {
			fos.write(buf);
			fos.flush();
		} finally {
			fos.close();
		}
	}
}
