/*
 * Loads images into ImageViews through a single shared helper that is created on the UI thread.
 * Init must run first with a non-null context, because both display paths read resources from the
 * stored application context. displayImage always uses the memory-only BitmapUtils. downloadImage
 * asks for the disk-backed BitmapUtils, which is used only when external storage is mounted. Each
 * call builds a fresh display config from one drawable resource.
 */
package com.alvatia.cache;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Looper;
import android.widget.ImageView;

import com.lidroid.xutils.bitmap.BitmapDisplayConfig;
import com.lidroid.xutils.bitmap.callback.BitmapLoadCallBack;

@SuppressLint("NewApi")
public class ImageDownloader {
	
	private static ImageDownloader   imageHelper     = null;   //单例
	private ImageDownloaderUtilsObj  helperBitmapUtils = new ImageDownloaderUtilsObj();
	private Context                  mContext; 
	
	//静态工厂方法 
    public static ImageDownloader getInstance() {
    	// The main-thread check keeps the unsynchronized lazy creation below on a single thread,
    	// so only one instance is built.
    	if(Looper.myLooper()!=Looper.getMainLooper()){
            throw new RuntimeException("Cannot instantiate outside UI thread.");
    	}
    	if (imageHelper == null) {
    		imageHelper = new ImageDownloader();
    	}  
	    return imageHelper;
    }
	
    public void Init(Context context) {
    	// A null context leaves mContext unchanged, so without an earlier successful Init the
    	// display calls fail on mContext.getResources().
    	if(context!=null){
    		mContext = context.getApplicationContext();
    	}
 	}

    
    // 显示图片，只使用内存缓存
    public void displayImage(ImageView container, String url, int defaultRes){
		displayImage(container,url,defaultRes,null);
    }
    public void displayImage(ImageView container, String url,int defaultRes,BitmapLoadCallBack<ImageView> callBack){
 		BitmapDisplayConfig displayConfig = new BitmapDisplayConfig();
 		// The same resource serves as both the failure image and the loading placeholder. It is
 		// resolved again on every call.
 		displayConfig.setLoadFailedDrawable(mContext.getResources().getDrawable(defaultRes)); 
 		displayConfig.setLoadingDrawable(mContext.getResources().getDrawable(defaultRes)); 	
 		helperBitmapUtils.getBitmapUtils(mContext,false).display(container, url, displayConfig, callBack);
    }

	
    // 下载图片，有SD卡时使用磁盘缓存
	public void downloadImage(ImageView container, String url,int defaultRes){
		downloadImage(container,url,defaultRes,null);
	}
	public void downloadImage(ImageView container, String url,int defaultRes,BitmapLoadCallBack<ImageView> callBack){
		BitmapDisplayConfig displayConfig = new BitmapDisplayConfig();
		displayConfig.setLoadFailedDrawable(mContext.getResources().getDrawable(defaultRes)); 
 		displayConfig.setLoadingDrawable(mContext.getResources().getDrawable(defaultRes)); 	
		// Passing true requests disk caching. Without a mounted SD card this still returns the
		// shared memory-only instance.
		helperBitmapUtils.getBitmapUtils(mContext,true).display(container, url, displayConfig, callBack);
    }
	
}
