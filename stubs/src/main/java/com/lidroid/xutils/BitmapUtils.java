/* Stand-in for xUtils 2 (com.lidroid.xutils, not served by any registry): loads an image from a
 * URI into a view through Glide (memory cache always, disk cache when enabled), showing the
 * loading drawable meanwhile, and reports the outcome to the callback (by default the image or the
 * failure drawable is shown). Glide runs its own thread pool, so the pool size is not used. */
package com.lidroid.xutils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lidroid.xutils.bitmap.BitmapDisplayConfig;
import com.lidroid.xutils.bitmap.callback.BitmapLoadCallBack;
import com.lidroid.xutils.bitmap.callback.BitmapLoadFrom;
import com.lidroid.xutils.bitmap.callback.DefaultBitmapLoadCallBack;

public class BitmapUtils {

    private final Context context;
    private boolean diskCacheEnabled = true;

    public BitmapUtils(Context context, String diskCachePath, int memoryCacheSize, int diskCacheSize) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public BitmapUtils configThreadPoolSize(int threadPoolSize) {
        return this;
    }

    public BitmapUtils configDiskCacheEnabled(boolean enabled) {
        diskCacheEnabled = enabled;
        return this;
    }

    public <T extends View> void display(final T container, final String uri,
                                         final BitmapDisplayConfig config, BitmapLoadCallBack<T> callBack) {
        final BitmapDisplayConfig displayConfig = config == null ? new BitmapDisplayConfig() : config;
        final BitmapLoadCallBack<T> callback = callBack == null ? new DefaultBitmapLoadCallBack<T>() : callBack;
        Glide.with(context)
                .asBitmap()
                .load(uri)
                .diskCacheStrategy(diskCacheEnabled ? DiskCacheStrategy.AUTOMATIC : DiskCacheStrategy.NONE)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onLoadStarted(Drawable placeholder) {
                        Drawable loading = displayConfig.getLoadingDrawable();
                        if (loading != null) {
                            if (container instanceof ImageView) {
                                ((ImageView) container).setImageDrawable(loading);
                            } else {
                                container.setBackground(loading);
                            }
                        }
                    }

                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        callback.onLoadCompleted(container, uri, resource, displayConfig, BitmapLoadFrom.URI);
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        callback.onLoadFailed(container, uri, displayConfig.getLoadFailedDrawable());
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {
                    }
                });
    }
}
