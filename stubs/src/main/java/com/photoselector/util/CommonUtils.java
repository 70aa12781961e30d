/* Stand-in for the PhotoSelector library (com.photoselector, not served by any registry): screen
 * helpers. */
package com.photoselector.util;

import android.content.Context;

public class CommonUtils {
    public static int getWidthPixels(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
