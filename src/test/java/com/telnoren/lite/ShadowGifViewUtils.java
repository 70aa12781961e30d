package com.telnoren.lite;

import android.widget.ImageView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for android-gif-drawable's native decoder under Robolectric: its libpl_droidsonroids_gif.so is built
 * for Android devices and can't load on this JVM host. This shadow (registered in robolectric.properties, with
 * pl.droidsonroids.gif instrumented) answers that a resource is no GIF it can decode, so a GifImageView shows the
 * resource as a plain image, as the library itself does for a resource it can't decode.
 */
@Implements(className = "pl.droidsonroids.gif.GifViewUtils")
public class ShadowGifViewUtils {

    @Implementation
    protected static boolean setResource(ImageView view, boolean isSrc, int resId) {
        return false;
    }
}
