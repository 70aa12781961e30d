/*
 * Downloads a new APK in the background to update.apk in the configured directory. Once the file
 * carries this app's package name and signatures, it posts a notification whose tap opens the
 * installer. doInBackground sets downPath and writes the file while publishing progress,
 * onProgressUpdate cancels the task whenever WiFi is off, and onPostExecute posts the notification
 * only on a true result.
 */
package com.alvatia.client.net.downloadAPK;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;

import com.alvatia.client.R;
import com.alvatia.config.ZbjConfigManager;
import com.alvatia.log.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;

// 在后台下载新版本APK，下载完成后通过通知栏提示安装
public class ApkDownload extends AsyncTask<Object, Integer, Boolean> {
	/**
	 * Empty until doInBackground sets it, so setNotification only builds a correct install Uri
	 * after the download step.
	 */
	private String downPath = "";// 下载存放于本地的路径
	private String urlStr = "";// 下载地址
	private Context _context = null;

	private NotificationManager notificationManager = null;
	private Notification notification = null;

	public ApkDownload(Context context, String urlStr) {
		this._context = context;
		this.urlStr = urlStr;
	}

	// 设置通知栏通知
	private void setNotification() {
		notificationManager =  (NotificationManager) _context.getSystemService(Context.NOTIFICATION_SERVICE);
		long when = System.currentTimeMillis();

		notification = new Notification(R.drawable.ic_launcher, "好帮手", when);
		notification.defaults = Notification.DEFAULT_ALL;
		// 叠加效果常量
		notification.flags |= Notification.FLAG_NO_CLEAR;

		notification.flags |= Notification.FLAG_SHOW_LIGHTS;
		notification.flags |= Notification.FLAG_AUTO_CANCEL;
		// 创建一个启动安装界面的Intent
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(Uri.fromFile(new File(downPath)),
				"application/vnd.android.package-archive");
		PendingIntent pendingIntent = PendingIntent.getActivity(_context, 0,
				intent, 0);

		notification.setLatestEventInfo(_context, "好帮手", "最新版本已经下载好了，点击安装",
				pendingIntent);
		// Uses id 0, so a later call replaces this notice instead of adding another.
		notificationManager.notify(0, notification);
	}

	@Override
	protected Boolean doInBackground(Object... params) {
		FileOutputStream fos = null;
		InputStream is = null;
		// The fixed name means each run writes over the same file, which also lets a complete
		// earlier download be reused.
		downPath = ZbjConfigManager.getInstance().getDir() + "/update.apk";
		File file = new File(downPath);
		try {
			if (!file.exists()) {
				file.createNewFile();
			}
		} catch (IOException e1) {
			e1.printStackTrace();
		}

		try {
			//使用URL和URLConnection根据网络地址获取数据
			URL ne = new URL(urlStr);
			HttpURLConnection conn = (HttpURLConnection) ne.openConnection();
			is = conn.getInputStream();
			int count = conn.getContentLength(); 
			// Reuse check: a 5,000,000-byte file against a Content-Length of 5,000,000, with
			// matching signatures, returns true without reading the body. An unknown length of -1
			// never matches.
			if (file.length() == count && isSignedLikeThisApp(file)) {
				return true;
			} else if (file.delete()) {
				file.createNewFile();
			}

			// 将文件写入Stream
			try {
				fos = new FileOutputStream(file);
			} catch (FileNotFoundException e) {
				e.printStackTrace();
				return false;
			}
			
			byte[] bs = new byte[16384]; // 每次最多读16384个字节
			int len = 0; // 真正读到的字节数
			int total = 0;
			// isCancelled is tested before each read, so a cancel issued from onProgressUpdate
			// ends the loop at the next check.
			while (!isCancelled() && (len = is.read(bs)) != -1) {
				fos.write(bs, 0, len);
				total = total + len;

				// Passes the bytes read so far and the total length. onProgressUpdate ignores both
				// and only checks WiFi.
				publishProgress(total, count);
			}
			fos.flush();
			return isSignedLikeThisApp(file);
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		} finally {
			// 所有流必须关闭
			try {
				if (is != null) {
					is.close();
				}
				if (fos != null) {
					fos.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}

		}
	}

	// 校验下载的APK与当前应用包名及签名一致
	private boolean isSignedLikeThisApp(File apk) {
		// Returns true only when the archive parses, has signatures and names this app's package,
		// and its signature array equals the installed app's element by element.
		PackageManager pm = _context.getPackageManager();
		PackageInfo archive = pm.getPackageArchiveInfo(apk.getAbsolutePath(),
				PackageManager.GET_SIGNATURES);
		if (archive == null || archive.signatures == null
				|| !_context.getPackageName().equals(archive.packageName)) {
			return false;
		}
		try {
			PackageInfo installed = pm.getPackageInfo(_context.getPackageName(),
					PackageManager.GET_SIGNATURES);
			return installed.signatures != null
					&& Arrays.equals(installed.signatures, archive.signatures);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			return false;
		}
	}

	@Override
	protected void onPostExecute(Boolean result) {
		if (result) {

			setNotification();
		}
		super.onPostExecute(result);
	}

	@Override
	protected void onProgressUpdate(Integer... values) {
		// WiFi未连接时取消下载
		ConnectivityManager conn = (ConnectivityManager) _context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo netWorkInfo = conn.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

		Log.w("versionDownload", "versionDownload");
		// After a cancel, AsyncTask calls onCancelled instead of onPostExecute, so no install
		// notice is posted.
		if (!netWorkInfo.isConnected()) {
			this.cancel(true);
		}

		super.onProgressUpdate(values);
	}

}
