package com.alvatia.bundle.im.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

/**
 * Conversions for the IM screens.
 */
public class ConvertUtils {

    private ConvertUtils() {
    }

    /** The android.resource:// address of a drawable, for APIs that take a picture by Uri. */
    public static Uri drawableToUri(Context context, int resId) {
        return Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://"
                + context.getResources().getResourcePackageName(resId) + "/"
                + context.getResources().getResourceTypeName(resId) + "/"
                + context.getResources().getResourceEntryName(resId));
    }

    /** dp in pixels of the given context's screen, rounded. */
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
