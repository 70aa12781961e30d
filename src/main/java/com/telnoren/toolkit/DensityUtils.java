/*
 * Gives four names to one dp-to-pixel conversion. Every method delegates to ZbjConvertUtils, so
 * the density and rounding come from there.
 */
package com.telnoren.toolkit;

import android.content.Context;

/**
 * dp/px conversions under the names the screens use; all go through ZbjConvertUtils.
 */
public class DensityUtils {

    public static int dip2px(Context context, float dp) {
        return ZbjConvertUtils.dip2px(context, dp);
    }

    public static int dp2px(Context context, float dp) {
        return ZbjConvertUtils.dip2px(context, dp);
    }

    public static int dpToPx(Context context, float dp) {
        return ZbjConvertUtils.dip2px(context, dp);
    }

    public static int dipToPx(Context context, float dp) {
        return ZbjConvertUtils.dip2px(context, dp);
    }

    /**
     * Pixels back to dp, rounded the same way.
     */
    public static int px2dip(Context context, float px) {
        return ZbjConvertUtils.px2dip(context, px);
    }
}
