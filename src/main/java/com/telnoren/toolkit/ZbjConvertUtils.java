/*
 * Converts using the context's display metrics. Each method adds 0.5 before the int cast, which
 * rounds positive values to the nearest whole number.
 */
package com.telnoren.toolkit;

import android.content.Context;

/**
 * Converts between dp, sp and pixels with the context's display metrics.
 */
public class ZbjConvertUtils {

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // At density 2.75, 10 dp gives 27.5 + 0.5, which is 28 px.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int px2dip(Context context, float pxValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    public static int sp2px(Context context, float spValue) {
        float scale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * scale + 0.5f);
    }
}
