package com.telnoren.toolkit.cache;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Loads network images into views through Glide. A default resource (0 or -1 for none) is shown
 * while loading and when the url is empty or fails. Protocol-relative urls get "https:".
 */
public class ZbjImageCache {

    private static final ZbjImageCache INSTANCE = new ZbjImageCache();

    public static ZbjImageCache getInstance() {
        return INSTANCE;
    }

    /** The url as it is loaded: "//host/x" becomes "https://host/x". */
    public static String getUrl(String url) {
        if (url == null) {
            return null;
        }
        url = url.trim();
        return url.startsWith("//") ? "https:" + url : url;
    }

    /** Asks the image host for a scaled copy (imageView2 mode, width, height). */
    public static String getModeImageView2Url(String url, int mode, int width, int height) {
        String u = getUrl(url);
        if (TextUtils.isEmpty(u) || !u.startsWith("http") || u.contains("?")) {
            return u;
        }
        return u + "?imageView2/" + mode + "/w/" + width + "/h/" + height;
    }

    public void downloadImage(ImageView imageView, String url) {
        load(imageView, getUrl(url), 0, null, null);
    }

    /** An ImageView gets the image as its content, any other view as its background. */
    public void downloadImage(View view, String url, int defaultRes) {
        if (view instanceof ImageView) {
            load((ImageView) view, getUrl(url), defaultRes, null, null);
        } else {
            loadBackground(view, url, defaultRes);
        }
    }

    public void downloadImage(ImageView imageView, String url, RequestListener<Drawable> listener, int defaultRes) {
        load(imageView, getUrl(url), defaultRes, null, listener);
    }

    /**
     * As downloadImage with a listener, for callers written for Universal Image Loader: start,
     * failure (no reason given) and completion (the bitmap when the image is a bitmap) are told to
     * the older listener.
     */
    public void downloadImage(final ImageView imageView, final String url,
                              final com.nostra13.universalimageloader.core.listener.ImageLoadingListener listener,
                              int defaultRes) {
        if (listener == null) {
            downloadImage(imageView, url, defaultRes);
            return;
        }
        listener.onLoadingStarted(url, imageView);
        downloadImage(imageView, url, new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(com.bumptech.glide.load.engine.GlideException e, Object model,
                                        com.bumptech.glide.request.target.Target<Drawable> target, boolean isFirstResource) {
                listener.onLoadingFailed(url, imageView, null);
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model,
                                           com.bumptech.glide.request.target.Target<Drawable> target,
                                           com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
                Bitmap bitmap = resource instanceof android.graphics.drawable.BitmapDrawable
                        ? ((android.graphics.drawable.BitmapDrawable) resource).getBitmap() : null;
                listener.onLoadingComplete(url, imageView, bitmap);
                return false;
            }
        }, defaultRes);
    }

    /** As downloadImage with a listener, the bitmap first passed through transformation. */
    public void downloadImage(ImageView imageView, String url, RequestListener<Drawable> listener, int defaultRes,
                              Transformation<Bitmap> transformation) {
        RequestOptions options = transformation == null ? null : new RequestOptions().transform(transformation);
        load(imageView, getUrl(url), defaultRes, options, listener);
    }

    public void downloadAdverImage(ImageView imageView, String url) {
        load(imageView, getUrl(url), 0, null, null);
    }

    public void downloadInfoImage(ImageView imageView, String url) {
        load(imageView, getUrl(url), 0, null, null);
    }

    public void downloadImageBySize(ImageView imageView, String url, int width, int height, int defaultRes) {
        load(imageView, getModeImageView2Url(url, 1, width, height), defaultRes, new RequestOptions().override(width, height), null);
    }

    public void downloadImage2BySize(ImageView imageView, String url, int width, int height, int defaultRes) {
        load(imageView, getModeImageView2Url(url, 2, width, height), defaultRes, new RequestOptions().override(width, height), null);
    }

    public void downloadImage2BySizeCenterCrop(ImageView imageView, String url, int width, int height, int defaultRes) {
        load(imageView, getModeImageView2Url(url, 1, width, height), defaultRes, new RequestOptions().override(width, height).centerCrop(), null);
    }

    public void downloadImage2BySizeCenterCrop(ImageView imageView, String url, int width, int height, int defaultRes, int mode) {
        load(imageView, getModeImageView2Url(url, mode, width, height), defaultRes, new RequestOptions().override(width, height).centerCrop(), null);
    }

    public void downloadImageBySizeNotDealUrl(ImageView imageView, String url, int width, int height, int defaultRes) {
        load(imageView, url, defaultRes, new RequestOptions().override(width, height), null);
    }

    /** Scales to the width and shows the top part, leaving spaceHeight for the view's own spacing. */
    public void downloadImageBySizeCropTop(ImageView imageView, String url, int width, int height, int spaceHeight, int defaultRes) {
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        load(imageView, getUrl(url), defaultRes, new RequestOptions().override(width, Math.max(1, height - spaceHeight)), null);
    }

    public void loadRoundedCorners(ImageView imageView, String url, int defaultRes, int radius) {
        RequestOptions options = radius > 0 ? RequestOptions.bitmapTransform(new RoundedCorners(radius)) : new RequestOptions();
        load(imageView, getUrl(url), defaultRes, options, null);
    }

    /** Loads the image as the view's background. */
    public void loadBackground(final View view, String url, int defaultRes) {
        if (view == null || !usable(view.getContext())) {
            return;
        }
        if (defaultRes > 0) {
            view.setBackgroundResource(defaultRes);
        }
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Glide.with(view).load(getUrl(url)).into(new CustomViewTarget<View, Drawable>(view) {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                view.setBackground(resource);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
            }

            @Override
            protected void onResourceCleared(Drawable placeholder) {
            }
        });
    }

    private void load(ImageView imageView, String url, int defaultRes, RequestOptions options, RequestListener<Drawable> listener) {
        if (imageView == null || !usable(imageView.getContext())) {
            return;
        }
        if (TextUtils.isEmpty(url)) {
            Glide.with(imageView).clear(imageView);
            if (defaultRes > 0) {
                imageView.setImageResource(defaultRes);
            }
            return;
        }
        RequestOptions o = options == null ? new RequestOptions() : options;
        if (defaultRes > 0) {
            o = o.placeholder(defaultRes).error(defaultRes);
        }
        RequestBuilder<Drawable> builder = Glide.with(imageView).load(url).apply(o);
        if (listener != null) {
            builder = builder.listener(listener);
        }
        builder.into(imageView);
    }

    /** Glide refuses a destroyed activity; such a load is dropped. */
    private static boolean usable(Context context) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return context != null;
    }
}
