/* Stand-in for the Tencent IM TUIKit (not served by any registry): converts dp to pixels with the screen's density. */
package com.tencent.qcloud.tim.uikit.utils;

import android.content.res.Resources;

public class ScreenUtil {

    public static int getPxByDp(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
