/*
 * Loads an image URL into an ImageView as a bitmap with rounded corners, then resizes the view so
 * the image fills the given width. The URL is first passed through ZbjImageCache.getUrl, and the
 * memory cache is skipped. When the bitmap arrives, the height is scaled to keep its aspect ratio
 * and capped at height when that is positive. The view then gets new LinearLayout params with that
 * size.
 */
package com.alvatia.utils;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.Glide;
import com.telnoren.toolkit.cache.ZbjImageCache;

public class GlideImageUtils {

    /**
     * 加载圆角图片
     *
     * @param image    目标控件
     * @param url      图片地址
     * @param errorImg 占位图
     */
    public static void loadRoundedCorners(ImageView image, String url, int errorImg, float dip, int width, int height,
                                          GlideRoundedCornersTransform.CornerType cornerType) {
        url = ZbjImageCache.getUrl(url);
        // Returns without loading when the view or its context is missing.
        if (image == null || image.getContext() == null) {
            return;
        }
        Glide.with(image.getContext())
                .asBitmap()
                .load(url)
                .skipMemoryCache(true)
                .placeholder(errorImg)
                .transform(new GlideRoundedCornersTransform(dip, cornerType))
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        /**计算出显示比例，使图片宽度撑满容器，高度做相应的调整*/
                        int bitmapWidth = resource.getWidth();
                        int bitmapHeight = resource.getHeight();
                        // Multiplies before dividing to keep integer precision. For example, a
                        // 400-by-300 bitmap at width 200 gives 300 * 200 / 400 = 150.
                        int finalHeight = bitmapHeight * width / bitmapWidth;

                        /**高度大于0时限制最大高度*/
                        if (height > 0) {
                            // Continuing that example, a height of 100 caps it to 100, while 0 or
                            // less leaves 150.
                            finalHeight = Math.min(height, finalHeight);
                        }

                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, finalHeight);
                        // Replaces the view's existing layout params with width and finalHeight
                        // before the bitmap is set.
                        image.setLayoutParams(params);
                        image.setImageBitmap(resource);
                    }
                });
    }
}
