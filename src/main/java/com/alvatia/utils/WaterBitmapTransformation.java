/*
 * Glide transformation that copies the picture into a pooled bitmap of the same size and draws the
 * watermark_icon resource over its centre. The resource is decoded again on every call, and the
 * mark is skipped if decoding gives null. equals, hashCode and the disk cache key depend only on
 * the constant ID, so Glide treats all instances as one transformation.
 */
package com.alvatia.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.annotation.NonNull;

import com.alvatia.client.R;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide transformation that draws the watermark (watermark_icon) over the picture, stretched into
 * a centred rectangle half the picture's width wide and a quarter of it high.
 */
public class WaterBitmapTransformation extends BitmapTransformation {

    private static final String ID = "com.alvatia.utils.WaterBitmapTransformation";

    private final Context mContext;

    public WaterBitmapTransformation(Context context) {
        // Keeps the application context when there is one instead of the given context.
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // The output keeps the source's size; outWidth and outHeight are not used.
        int w = toTransform.getWidth();
        int h = toTransform.getHeight();
        Bitmap result = pool.get(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(toTransform, 0, 0, null);

        Bitmap mark = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.watermark_icon);
        if (mark != null) {
            int width = w / 2;
            // For w = 400 and h = 300, width is 200 and height is 100, so dst is (100, 100, 300,
            // 200); the height is a quarter of the picture's width, not of its height.
            int height = (int) (width * 0.5);
            Rect dst = new Rect(w / 2 - width / 2, h / 2 - height / 2, w / 2 + width / 2, h / 2 + height / 2);
            canvas.drawBitmap(mark, null, dst, null);
        }
        return result;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof WaterBitmapTransformation;
    }

    @Override
    public int hashCode() {
        return ID.hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(Charset.forName("UTF-8")));
    }
}
