package com.alvatia.utils;

import android.app.Activity;
import android.widget.Toast;

import com.alvatia.af.BaseApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * File helpers for uploads and shares: the upload size check and writing a stream to a file under
 * BaseApplication.SD_DIR.
 */
public class FileDownLoadUtils {
	public static int FILESIZE = 4 * 1024;

	/** Largest file an upload takes: 5 MB. */
	private static final long MAX_UPLOAD_SIZE = 5 * 1024 * 1024;

	/**
	 * 上传文件限制: false (with a toast) when the file is larger than 5 MB.
	 */
	public static boolean setValidateFile(Activity activity, File file) {
		if (file.length() > MAX_UPLOAD_SIZE) {
			Toast.makeText(activity, "上传文件大于5M,请重新上传", Toast.LENGTH_LONG).show();
			return false;
		}
		return true;
	}

	/**
	 * 写入sd卡: copies input to SD_DIR/path/fileName (the folder made if needed) and returns the
	 * file, or null when it could not be created.
	 */
	public static File write2SDFromInput(String path, String fileName, InputStream input) {
		File file = null;
		OutputStream output = null;
		try {
			File dir = new File(BaseApplication.SD_DIR + "/" + path);
			dir.mkdirs();
			file = new File(dir, fileName);
			file.createNewFile();
			output = new FileOutputStream(file);
			byte buffer[] = new byte[FILESIZE];
			int read;
			while ((read = input.read(buffer)) != -1) {
				output.write(buffer, 0, read);
			}
			output.flush();
		} catch (Exception e) {
			e.printStackTrace();
			file = null;
		} finally {
			try {
				if (output != null) {
					output.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return file;
	}
}
