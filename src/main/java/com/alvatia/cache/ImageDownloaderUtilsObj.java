/*
 * Lazily builds at most two BitmapUtils and returns one per call. When caching is requested and
 * external storage is mounted, it returns a memory-plus-disk instance under the external storage
 * directory. Otherwise it returns a memory-only instance. Each instance is created once and then
 * reused with fixed sizes and five loader threads.
 */
package com.alvatia.cache;

import android.content.Context;
import android.os.Environment;

import com.lidroid.xutils.BitmapUtils;

public class ImageDownloaderUtilsObj {
	
    private static final int MAX_THREAD_COUNT      = 5; //最大线程数
	/**
	 * 1024*1024*4 = 4,194,304 bytes. Both instances get this memory cache size.
	 */
	private static final int MEMORY_CACHE_SIZE     = 1024*1024*4;  //图片内存缓存大小.4M
	private static final int DISK_CACHE_SIZE       = 1024*1024*10;  //图片磁盘缓存占用磁盘空间.10M
	/**
	 * This field is static, so it is shared by every ImageDownloaderUtilsObj. It is rewritten on
	 * each call while storage is mounted.
	 */
	private static String           DISK_CACHE_SUBDIR    = ""; //图片磁盘缓存子目录名字
	private BitmapUtils         bitmapUtils = null; 
	private BitmapUtils         bitmapUtilsDisk = null; 
	
	public ImageDownloaderUtilsObj(){
	}
	
	// 获取BitmapUtils对象，不使用磁盘缓存则bCache传false；没有SD卡时只在内存中缓存
	
    public BitmapUtils getBitmapUtils(Context mContext,boolean bCache){
    	
    	// Storage state is re-read on every call. After a card is removed, caching requests fall
    	// back to the memory-only instance, while a disk instance that was already built keeps its
    	// path.
    	boolean sdCardExist=Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    	if(sdCardExist)
    		DISK_CACHE_SUBDIR = Environment.getExternalStorageDirectory().toString()+ "/sampleapp/cache";
    	
    	if(bCache){
    		if(sdCardExist){
    			if(bitmapUtilsDisk == null ){  	    			
    				bitmapUtilsDisk = new BitmapUtils(mContext,DISK_CACHE_SUBDIR,MEMORY_CACHE_SIZE,DISK_CACHE_SIZE);
    				bitmapUtilsDisk.configThreadPoolSize(MAX_THREAD_COUNT);
    				bitmapUtilsDisk.configDiskCacheEnabled(true);
    			}
    			return bitmapUtilsDisk;
    		}else{
    			if(bitmapUtils == null ){  	    			
    				// The no-card branch and the bCache-false branch both fill and return this
    				// same field. They therefore share one memory-only cache, with a null
    				// directory and a disk size of 0.
    				bitmapUtils = new BitmapUtils(mContext,null,MEMORY_CACHE_SIZE,0);
    				bitmapUtils.configThreadPoolSize(MAX_THREAD_COUNT);
    				bitmapUtils.configDiskCacheEnabled(false);
    			}
    			return bitmapUtils;
    		}
    	}else{
    		if(bitmapUtils == null ){  	    			
        		bitmapUtils = new BitmapUtils(mContext,null,MEMORY_CACHE_SIZE,0);
        		bitmapUtils.configThreadPoolSize(MAX_THREAD_COUNT);
        		bitmapUtils.configDiskCacheEnabled(false);
    		}
    		return bitmapUtils;
    	}
    }

}
