/*
 * Runs one background queue of image downloads per listener. addNewImageDownloadTask returns the
 * task registered under the listener's hash code, addUrl either reports an already saved file at
 * once or queues it, and doInBackground drains the queue, saving each image as savePath/MD5(url)
 * and publishing it so the listener is called on the main thread. When the queue is empty the task
 * removes itself from the static map.
 */
package com.alvatia.client.utils;
import com.alvatia.utils.StringUtils;
import com.alvatia.utils.ProjectUtils;
import com.alvatia.log.Log;

import android.os.AsyncTask;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 图片下载队列
 * 采用异步队列模式
 */
public class ImageDownloadTask extends AsyncTask<Object, ImageDownloadTask.ObjectHolder, String> {
	private static final int URL_LENGTH = 10;
	/**
	 * Tasks keyed by the listener's hash code as a string; onPostExecute removes the entry using
	 * the same string returned from doInBackground.
	 */
	private static Map<String,ImageDownloadTask> downTaskMap = null;
	private List<ObjectHolder> urlList = null;

	/**
	 * Starts at URL_LENGTH and moves up with each addUrl and down with each dequeue; it chooses
	 * which slot a full queue overwrites.
	 */
	private int addLength = URL_LENGTH;
	private OnDownActionListener listener = null;
	
	class ObjectHolder {
		Object container;
		String url;
		String savePath;
		String key;
	}
	
	private ImageDownloadTask() {
		urlList = new ArrayList<ObjectHolder>();
	}

	public static ImageDownloadTask addNewImageDownloadTask(OnDownActionListener listener) {
		if (downTaskMap == null) {
			downTaskMap = new HashMap<String, ImageDownloadTask>();
		}
		ImageDownloadTask result = null;
		String key = "" + listener.hashCode();
		if (downTaskMap.containsKey(key)) {
			result = downTaskMap.get(key);
		} else {
			result = new ImageDownloadTask();
			downTaskMap.put(key,result);
		}
		return result;
	}
	
	private boolean getImageFromURL(String savePath, String urlString) {
		boolean is = false;
		InputStream input = null;
		FileOutputStream out = null;
		Log.i("卡在哪里", "1:" + urlString);
		try {
			URL url = new URL(urlString);//加载所要显示的图片
			// A missing or unreadable image returns false before the target file is created.
			input = url.openStream();
			Log.i("打开完成", "2");
		} catch (FileNotFoundException e) {
			Log.i("没有图片！","-2");
			return is;
		} catch (IOException e) {
			Log.i("读取失败！","-2");
			return is;
		}
		File tagetFile = new File(savePath);
		try {
			out = new FileOutputStream(tagetFile);
			byte buf[] = new byte[1024];
			int size = 0;
			while((size = input.read(buf)) != -1) {
				out.write(buf, 0, size);
			}
		} catch (IOException e) {
			e.printStackTrace();
			// A failed copy deletes the partial file, so addUrl will not treat it as already
			// downloaded.
			tagetFile.delete();
			return is;
		} finally {
			try {
				if (out != null) {
					out.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
			try {
				input.close();
			} catch (IOException e) {
				e.printStackTrace();
				return is;
			}
		}
		is = true;
		Log.i("写入完成","3");
		return is;
	}
	
	/**
	 * 文件已存在时直接回调，否则加入下载队列
	 */
	public void addUrl(Object container, String savePath, String urlString) {
		synchronized (urlList) {
			addLength++;
		}
		urlString = ProjectUtils.getDeviceImageUrl(urlString);
		
		// The file name on disk is the MD5 of the adjusted URL, which also becomes the cache key.
		String key = StringUtils.MD5(urlString.toString());
		
		File file = new File(savePath + "/" + key);
		ObjectHolder objectHolder = new ObjectHolder();
		objectHolder.container = container;
		objectHolder.savePath = savePath;
		objectHolder.url = urlString;
		objectHolder.key = key;
		// An existing file is reported straight away on the caller's thread instead of being
		// queued.
		if (file.exists()) {
			if (listener != null) {
				listener.onDownloadBack(objectHolder);
			}
		} else {
			synchronized (urlList) {
				if (urlList.size() < URL_LENGTH) {
					urlList.add(objectHolder);
				} else {
					// Once ten entries are waiting, a new one overwrites a slot instead of growing
					// the list: on a fresh task ten adds raise addLength from 10 to 20, so the
					// eleventh gives 21 % 10 = 1 and replaces the entry at index 1.
					urlList.set((addLength % URL_LENGTH), objectHolder);
				}
			}
		}
		
	}

	@Override
	protected String doInBackground(Object ... strings) {
		// While ImageCacheManager's stop flag is set, the task waits in one-second steps before
		// downloading anything.
		while(ImageCacheManager.isStop()) {
			Log.i("image down", "sleep: 1s");
			try {
				Thread.sleep(1000);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		
		while (true) {
			ObjectHolder objectHolder = null;
			synchronized (urlList) {
				// Checked under the lock, so the loop ends only when nothing is queued at that
				// moment.
				if (urlList.size() == 0) {
					break;
				}
				objectHolder = urlList.get(0);
				urlList.remove(0);
				addLength--;
			}
			
			File file = new File(objectHolder.savePath + "/" + objectHolder.key);
			long start = System.currentTimeMillis();
			boolean is = getImageFromURL(file.getAbsolutePath(), objectHolder.url);
			long end = System.currentTimeMillis();
			
			if (is) {
				// Only successful saves are published; onProgressUpdate then calls the listener on
				// the main thread.
				publishProgress(objectHolder);
			}
		}
		// This string is the map key only when the same listener was passed to
		// addNewImageDownloadTask and setOnDownActionListener, as ImageCacheManager does.
		return listener.hashCode() + "";
	}
	
	protected void onPostExecute(String result) {
		super.onPostExecute(result);
		downTaskMap.remove(result);
	}

	protected void onCancelled() {
		super.onCancelled();
	}
	
	protected void onProgressUpdate(ObjectHolder ... objectHolders) {
		if (listener != null) {
			listener.onDownloadBack(objectHolders[0]);
		}
		super.onProgressUpdate(objectHolders);
	}
	
	/**
	 * 
	 *<p>Title: setOnDownActionListener</p>
	 *<p>Description: 设置下载监听</p>
	 *@param listener
	 */
	public void setOnDownActionListener(OnDownActionListener listener) {
		this.listener = listener;
	}
	
	public interface OnDownActionListener {
		public void onDownloadBack(ObjectHolder objectHolder);
	}
}
