/* Stand-in for the Pangle short-drama (DJX) SDK (not served by any registry): no drama service runs. */
package com.bytedance.sdk.djx.utils;

import android.content.Context;
import android.util.DisplayMetrics;

public final class UIUtil {
    private UIUtil() {
    }

    /** Screen width in dp. */
    public static float getScreenWidth(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels / dm.density;
    }
}
