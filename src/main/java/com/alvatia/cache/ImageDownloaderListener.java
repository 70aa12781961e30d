/*
 * A load callback that can swap the loaded bitmap for a grayscale copy made by ImageTools before
 * the default completion handling shows it.
 */
package com.alvatia.cache;

import android.graphics.Bitmap;
import android.view.View;

import com.lidroid.xutils.bitmap.BitmapDisplayConfig;
import com.lidroid.xutils.bitmap.callback.BitmapLoadFrom;
import com.lidroid.xutils.bitmap.callback.DefaultBitmapLoadCallBack;
import com.alvatia.utils.ImageTools;

public class ImageDownloaderListener<T extends View> extends DefaultBitmapLoadCallBack<T> {
	private boolean putGray=false;//是否置灰
	
	public ImageDownloaderListener(){
	}
	
	public ImageDownloaderListener(boolean putGray) {
		this.putGray = putGray;
	}

	@Override
    public void onLoadCompleted(T container, String uri, Bitmap bitmap,BitmapDisplayConfig config, BitmapLoadFrom from) {
        // With putGray false, which is the default and what the no-argument constructor keeps, the
        // bitmap passes through unchanged.
        super.onLoadCompleted(container, uri, putGray?ImageTools.toGrayscale(bitmap):bitmap, config, from);
    }
	
}
