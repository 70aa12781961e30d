/*
 * Runs apk downloads on the IntentService worker thread, one intent at a time. startActionFoo
 * packs url and title into an Intent, onHandleIntent picks the folder and file name, and download
 * streams the HTTP body into that file through the OkHttp client held by ZbjNetManager.
 */
package com.alvatia.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;

import com.alvatia.log.ZbjLog;
import com.alvatia.net.ZbjNetManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads an app's installer (an apk at url) into the app's download folder, named after its
 * title, off the main thread.
 */
public class DownloadApkService extends IntentService {

	/**
	 * These keys tie startActionFoo to onHandleIntent; both must use the same names.
	 */
	private static final String EXTRA_URL = "url";
	private static final String EXTRA_TITLE = "title";

	public DownloadApkService() {
		super("DownloadApkService");
	}

	/** Starts downloading the apk at url, saved as title.apk. */
	public static void startActionFoo(Context context, String url, String title) {
		Intent intent = new Intent(context, DownloadApkService.class);
		intent.putExtra(EXTRA_URL, url);
		intent.putExtra(EXTRA_TITLE, title);
		context.startService(intent);
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		if (intent == null) {
			return;
		}
		String url = intent.getStringExtra(EXTRA_URL);
		String title = intent.getStringExtra(EXTRA_TITLE);
		if (url == null) {
			return;
		}
		// getExternalFilesDir gives null when external storage is unavailable, so the internal
		// files folder is used instead.
		File dir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
		if (dir == null) {
			dir = getFilesDir();
		}
		// An existing file of the same name is overwritten, because FileOutputStream truncates it.
		File file = new File(dir, (title == null ? "app" : title) + ".apk");
		try {
			download(url, file);
		} catch (IOException e) {
			ZbjLog.e("DownloadApkService", "download failed: " + url + " " + e);
			// Removes whatever was written so far, so no partial apk is left behind.
			file.delete();
		}
	}

	private static void download(String url, File file) throws IOException {
		Response response = ZbjNetManager.getInstance().getOkHttpClient()
				.newCall(new Request.Builder().url(url).build()).execute();
		try {
			if (!response.isSuccessful()) {
				throw new IOException("HTTP " + response.code());
			}
			InputStream in = response.body().byteStream();
			FileOutputStream out = new FileOutputStream(file);
			try {
				byte[] buffer = new byte[8192];
				int read;
				while ((read = in.read(buffer)) != -1) {
					out.write(buffer, 0, read);
				}
			} finally {
				out.close();
			}
		} finally {
			// The outer finally closes the response even when the status is not a success.
			response.close();
		}
	}
}
