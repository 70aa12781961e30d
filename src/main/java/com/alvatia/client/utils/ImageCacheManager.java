/*
 * Loads images into a shared bitmap cache, downloading missing ones to a local folder first.
 * addImageUrl queues (container, URL) pairs on the ImageDownloadTask tied to this manager and
 * executeImageDownloadTask starts it; each saved file comes back through onDownloadBack, which
 * decodes it with getFileToCache, stores it under its file name and then fires the ImageCallBack.
 * getImageCache reads that cache and falls back to a default image. The cache and the stop flag
 * are static, so all instances share them.
 */
package com.alvatia.client.utils;
import com.alvatia.utils.ProjectUtils;
import com.alvatia.log.Log;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.AsyncTask;
import android.os.Environment;

import com.alvatia.af.BaseApplication;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * 图片读取缓存管理器
 * 包含内存缓存及本地缓存
 */
public class ImageCacheManager implements ImageDownloadTask.OnDownActionListener { 
	
	/** 日志标示*/
	public static String tag = ImageCacheManager.class.getSimpleName();
	
	/** 当前页面所有缓存池*/
	public static BitmapFileCache imageCache = null;
	
	/** 多线程下载时像中断功能中获取中断点*/
	private static boolean isStop = false;
	
	public static String defaultKey = "defaultImage";
	
	/** 上下文*/
	private Context context = null;
	
	/** 是否压缩*/
	private boolean usesZIP = true;
	private boolean usesRound = false;
	/**
	 * Target width for sampling when usesZIP is on; it holds the app's WIDTH until setUsesZIP
	 * changes it.
	 */
	private float	zipWidth = BaseApplication.WIDTH;
	
	/** 图片下载队列*/
	private List<Long> taskList = null;
	
	private ImageDownloadTask downImageTask = null;
	
	/** 图片下载ID*/
	private long imageTaskId = 0;
	
	/** 图片下载回调*/
	private ImageCallBack callBack = null;
	
	/** 本地缓存配置*/
	private String SDPath = null; 
	
	/** 默认图*/
	private int defaultBitmapId = 0;
	
	/** 默认图*/
	private Bitmap defaultBitmap = null;
	
	public ImageCacheManager() {
		// The static cache is created only by the first instance; later instances reuse it and its
		// contents.
		if (imageCache == null) {
			Log.i(tag, "初始化imageCache");
		    imageCache = new BitmapFileCache("default",30);
		}
		taskList = new ArrayList<Long>();
		
		// A no-op callback so onDownloadBack can call it without a null check when setCallBack was
		// never used.
		callBack = new ImageCallBack() {
			
			@Override
			public void callBack(Object holder, Object key) {
			}
		};
		
	}
	
	private void getFileToCache(File file) {
		Bitmap sourceBitmap = null;
		Bitmap targetBitmap = null;
		if (usesZIP) {
			BitmapFactory.Options option = getZIPOption(file);
			// Decoding with the sampled options keeps large images from being loaded at full size.
			sourceBitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), option);
			if (sourceBitmap == null) {
				return;
			}
			
			Matrix matrix = new Matrix();  
			
			float rate = zipWidth / sourceBitmap.getWidth();
			matrix.setScale(rate, rate);
			
			targetBitmap = ProjectUtils.getCutImage(sourceBitmap, sourceBitmap.getWidth(), sourceBitmap.getHeight(), true);
		} else {
			sourceBitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
			if (sourceBitmap == null) {
				return;
			}
			targetBitmap = ProjectUtils.getCutImage(sourceBitmap, sourceBitmap.getWidth(), sourceBitmap.getHeight(), true);
		}
		
		// An existing, non-recycled entry under the same name is kept, so decoding the same file
		// again does not replace it.
		if (!containsKey(file.getName())) {
			setImageCache(file.getName(), targetBitmap);
		}
	}
	
	public static int getImageFromURLLength(String pngUrl) {
		int length = 0;
		   URL url = null;           
	       try  {  
	           url = new URL(pngUrl);  
	           // Gives the server's Content-Length, which is -1 when unknown; 0 means the URL was
	           // malformed or the connection failed.
	           length = url.openConnection().getContentLength();
	       } catch (MalformedURLException e) {  
	           e.printStackTrace();  
	       } catch (IOException e) {  
	           e.printStackTrace();  
	       }  
	       return length;  
	   }  
	
	/**
	 * 按压缩宽度计算采样率
	 */
	private BitmapFactory.Options getZIPOption(File file) {
		BitmapFactory.Options opts = new BitmapFactory.Options();
		opts.inJustDecodeBounds = true;
		try {
			BitmapFactory.decodeFile(file.getAbsolutePath(), opts);
			int zipSize = 1;
			// The sample size is the whole-number ratio of image width to zipWidth: a
			// 2000-pixel-wide image with zipWidth 720 gives 2000/720 = 2.77, truncated to 2;
			// images no wider than zipWidth use 1.
			if (opts.outWidth > zipWidth) {
				zipSize = (int) (opts.outWidth / zipWidth);
			}
			opts.inSampleSize = zipSize;
			opts.outHeight = opts.outHeight / zipSize;
			// Cleared so the same options now decode pixels; if reading the bounds throws, the
			// options are returned as they stand.
			opts.inJustDecodeBounds = false;
		} catch (Exception e) {
		}
		return opts;
	} 
	
	/**
	 * 
	 *<p>Title: isStop</p>
	 *<p>Description:获取中断点 </p>
	 *@return isStop
	 */
	public static boolean isStop() {
		return isStop;
	}

	/**
	 * 
	 *<p>Title: setStop</p>
	 *<p>Description:设置中断点 </p>
	 *@param isStop 设置isStop
	 */
	public static void setStop(boolean isStop) {
		ImageCacheManager.isStop = isStop;
	}

	/**
	 * 参数按 (容器, 图片地址) 成对传入
	 */
	public void addImageUrl(Object ... imageURL ) {
		// The task is looked up by this manager's hash code, so repeated calls add to the same
		// task until it finishes and leaves the map.
		downImageTask = ImageDownloadTask.addNewImageDownloadTask(this);
		downImageTask.setOnDownActionListener(this);
		int length = imageURL.length;
		// Arguments are read two at a time, container then URL; with fewer than two nothing is
		// queued. Each URL is saved under SDPath, which is null unless setLocalCachePath found
		// mounted storage.
		if (length > 1) {
			for(int i = 0; i < length; i += 2) {
				Log.i(tag, "....:" + imageURL[i + 1].toString());
				downImageTask.addUrl(imageURL[i], SDPath, imageURL[i + 1].toString());
			}
		}
	}

	/**
	 * 
	 *<p>Title: containsKey</p>
	 *<p>Description: 当前缓存是否存在</p>
	 *@param key
	 *@return
	 */
	public boolean containsKey(String key) {
		CacheObject<Bitmap> cache = imageCache.getCache(null, key);
		if (cache != null) {
			// A recycled bitmap counts as absent, the same test getImageCache uses.
			if (cache.getData() != null && !cache.getData().isRecycled()) {
				return true;
			} else {
				return false;
			}
		} else {
			return false;
		}
	}
	
	public void executeImageDownloadTask() {
		// An AsyncTask can run only once, so execution starts only while the task is still
		// PENDING; a running or finished task is left alone.
		if (downImageTask != null && downImageTask.getStatus() == AsyncTask.Status.PENDING) {
			downImageTask.execute();
		}
	}
	
	/**
	 * 
	 *<p>Title: getImageCache</p>
	 *<p>Description: 获取缓存图片</p>
	 *@param key
	 *@return
	 */
	public Bitmap getImageCache(String key) {
		Bitmap bitMap = null;
		CacheObject<Bitmap> cache = imageCache.getCache(null, key);
		if (cache != null) {
			if (cache.getData() != null && !cache.getData().isRecycled()) {
				bitMap = cache.getData();
			} else {
				bitMap = null;
			}
		} else {
			bitMap = null;
		}
		
		if (bitMap == null) {
			// A nonzero id is set only through setDefaultImage, which also sets context, so the
			// resource can be decoded here; it is decoded again on every miss. With id 0 a miss
			// returns null.
			if (defaultBitmapId != 0) {
				defaultBitmap = BitmapFactory.decodeResource(context.getResources(), defaultBitmapId);
			}
			bitMap = defaultBitmap;
		}
		return bitMap;
	}

	/**
	 * 
	 *<p>Title: setImageCache</p>
	 *<p>Description: 添加图片缓存</p>
	 *@param key
	 *@param bitmap
	 */
	public void setImageCache(String key, Bitmap bitmap) {
		imageCache.addCache(bitmap, null, key);
	}
	
	public String getLocalCachePath() {
		return SDPath;
	}

	public void setLocalCachePath(String path) {
		String state = Environment.getExternalStorageState();
		// The path is kept only when external storage is mounted; otherwise it is cleared to null.
		if (state.equals(Environment.MEDIA_MOUNTED)) {  
			SDPath = path;
		} else {
			SDPath = null;
		}
	}

	public boolean isUsesZIP() {
		return usesZIP;
	}

	public void setUsesZIP(boolean usesZIP, float zipWidth) {
		this.usesZIP = usesZIP;
		this.zipWidth = zipWidth;
	}

	public void setCallBack(ImageCallBack callBack) {
		this.callBack = callBack;
	}

	public void setDefaultImage(Context context, int id) {
		this.context = context;
		defaultBitmapId = id;
	}

	public void setOnDownActionListener(ImageDownloadTask.OnDownActionListener listener) {
		// Needs addImageUrl to have run first, because downImageTask is obtained there.
		downImageTask.setOnDownActionListener(listener);
	}
	
	public void setRoundImage(boolean usesRound) {
		this.usesRound = usesRound;
	}
	
	public interface ImageCallBack {
		public void callBack(Object holder, Object key);
	}

	@Override
	public void onDownloadBack(ImageDownloadTask.ObjectHolder holder) {
		Log.i(tag, holder.key);
		// The file name is the key produced by ImageDownloadTask, and getFileToCache stores the
		// bitmap under that same name, so callers read it back with holder.key.
		File file = new File(holder.savePath + "/" + holder.key);
		// The callback fires only for files that exist on disk.
		if (file.exists()) {
			getFileToCache(file);
			callBack.callBack(holder.container, holder.key);
		}
	}	
}
